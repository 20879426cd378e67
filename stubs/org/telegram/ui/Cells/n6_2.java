// Stand-in for the host app's text row n6_2: one text view with the given side padding in dp.
package org.telegram.ui.Cells;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;

public class n6_2 extends FrameLayout {

    private final TextView textView;

    public n6_2(Context context, int padding) {
        super(context);
        textView = new TextView(context);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setPadding(AndroidUtilities.dp(padding), 0, AndroidUtilities.dp(padding), 0);
    }

    public TextView getTextView() {
        return textView;
    }

    public void setText(CharSequence text) {
        textView.setText(text);
    }
}
