// Stand-in for the host app's empty row d2_2: blank space of the given height.
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.View;

public class d2_2 extends View {

    private final int height;

    public d2_2(Context context, int height) {
        super(context);
        this.height = height;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height);
    }
}
