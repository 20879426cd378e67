// Stand-in for the host app's menu row p1_2: icon (or the animation's image), title and badge.
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.ui.ActionBar.d3_2;

public class p1_2 extends LinearLayout {

    private final ImageView imageView;
    private final TextView textView;
    private final TextView badgeView;

    public p1_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(AndroidUtilities.dp(48));
        imageView = new ImageView(context);
        LayoutParams iconParams = new LayoutParams(AndroidUtilities.dp(24), AndroidUtilities.dp(24));
        iconParams.setMargins(AndroidUtilities.dp(19), 0, AndroidUtilities.dp(29), 0);
        addView(imageView, iconParams);
        textView = new TextView(context);
        textView.setTextColor(d3_2.E1("chats_menuItemText"));
        textView.setTextSize(15);
        addView(textView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        badgeView = new TextView(context);
        badgeView.setTextColor(d3_2.E1("chats_unreadCounterText"));
        badgeView.setBackgroundColor(d3_2.E1("chats_unreadCounter"));
        badgeView.setPadding(AndroidUtilities.dp(6), 0, AndroidUtilities.dp(6), 0);
        badgeView.setVisibility(GONE);
        LayoutParams badgeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        badgeParams.rightMargin = AndroidUtilities.dp(16);
        addView(badgeView, badgeParams);
    }

    public void d(int id, String title, int iconRes, int animationRes) {
        textView.setText(title);
        imageView.setImageResource(iconRes != 0 ? iconRes : animationRes);
    }

    public void c(String badge, View.OnClickListener onClickListener) {
        badgeView.setText(badge);
        badgeView.setVisibility(badge == null || badge.isEmpty() ? GONE : VISIBLE);
        badgeView.setOnClickListener(onClickListener);
        badgeView.setClickable(onClickListener != null);
    }
}
