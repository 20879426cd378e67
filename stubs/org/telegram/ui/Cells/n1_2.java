// Stand-in for the host app's divider row n1_2: a one-pixel line.
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.View;

import org.telegram.ui.ActionBar.d3_2;

public class n1_2 extends View {

    public n1_2(Context context) {
        super(context);
        setBackgroundColor(d3_2.E1("divider"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 1);
    }
}
