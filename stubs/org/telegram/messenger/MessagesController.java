// Stand-in for the host app's MessagesController: the main settings, and each account's own user.
package org.telegram.messenger;

import android.content.Context;
import android.content.SharedPreferences;

public class MessagesController {

    public static class User {
        public long id;
        public String firstName;
    }

    private final int account;

    private MessagesController(int account) {
        this.account = account;
    }

    public static SharedPreferences getGlobalMainSettings() {
        return ApplicationLoader.applicationContext.getSharedPreferences("mainconfig", Context.MODE_PRIVATE);
    }

    public static MessagesController getInstance(int account) {
        return new MessagesController(account);
    }

    /**
     * Only the account's own user is found in this stub; Telegram's looks up any loaded user by
     * id.
     */
    public User getUser(long id) {
        UserConfig userConfig = UserConfig.getInstance(account);
        if (!userConfig.isClientActivated() || userConfig.getClientUserId() != id) {
            return null;
        }
        User user = new User();
        user.id = id;
        user.firstName = userConfig.firstName;
        return user;
    }
}
