// Stand-in for the host app's drawer header cell a2_2: the current user's name and an arrow that
// tells whether the account list is shown; a click runs A().
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessagesController;
import org.telegram.ui.ActionBar.DrawerLayoutContainer;
import org.telegram.ui.ActionBar.d3_2;

public class a2_2 extends LinearLayout {

    private final TextView nameTextView;
    private final TextView arrowView;

    public a2_2(Context context, DrawerLayoutContainer drawerLayoutContainer) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.BOTTOM);
        setMinimumHeight(AndroidUtilities.dp(148));
        setPadding(AndroidUtilities.dp(16), 0, AndroidUtilities.dp(16), AndroidUtilities.dp(16));
        setBackgroundColor(d3_2.E1("chats_menuTopBackground"));
        nameTextView = new TextView(context);
        nameTextView.setTextColor(d3_2.E1("chats_menuName"));
        nameTextView.setTextSize(15);
        addView(nameTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        arrowView = new TextView(context);
        arrowView.setTextColor(d3_2.E1("chats_menuName"));
        addView(arrowView);
        setOnClickListener(v -> A());
    }

    protected void A() {
    }

    public void B(boolean accountsShown, boolean animated) {
        arrowView.setText(accountsShown ? "\u25B2" : "\u25BC");
        if (animated) {
            arrowView.setAlpha(0);
            arrowView.animate().alpha(1).start();
        }
    }

    public void C(MessagesController.User user, boolean accountsShown) {
        nameTextView.setText(user != null ? user.firstName : "");
        B(accountsShown, false);
    }
}
