// Stand-in for the host app's account row b2_2: the name of the account's user.
package org.telegram.ui.Cells;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.ActionBar.d3_2;

public class b2_2 extends TextView {

    public b2_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinHeight(AndroidUtilities.dp(48));
        setPadding(AndroidUtilities.dp(72), 0, AndroidUtilities.dp(16), 0);
        setTextColor(d3_2.E1("chats_menuItemText"));
        setTextSize(15);
    }

    public void setAccount(int account) {
        MessagesController.User user = MessagesController.getInstance(account).getUser(UserConfig.getInstance(account).getClientUserId());
        setText(user != null ? user.firstName : "");
    }
}
