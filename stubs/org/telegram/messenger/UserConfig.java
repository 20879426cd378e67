// Stand-in for the host app's UserConfig: each account is kept in SharedPreferences
// "userconfig<N>", and each getInstance reads that account's saved state.
package org.telegram.messenger;

import android.content.Context;
import android.content.SharedPreferences;

public class UserConfig {

    public static final int MAX_ACCOUNT_COUNT = 3;
    public static int selectedAccount;

    public int loginTime;
    String firstName;
    private final SharedPreferences preferences;
    private final long clientUserId;
    private final boolean premium;
    private final long emojiStatus;

    private UserConfig(int account) {
        preferences = ApplicationLoader.applicationContext.getSharedPreferences("userconfig" + account, Context.MODE_PRIVATE);
        clientUserId = preferences.getLong("clientUserId", 0);
        firstName = preferences.getString("firstName", "");
        loginTime = preferences.getInt("loginTime", 0);
        premium = preferences.getBoolean("premium", false);
        emojiStatus = preferences.getLong("emojiStatus", 0);
    }

    public static UserConfig getInstance(int account) {
        // A new object reading the preferences on each call in this stub; Telegram keeps one
        // UserConfig per account.
        return new UserConfig(account);
    }

    public static int getActivatedAccountsCount() {
        int count = 0;
        for (int a = 0; a < MAX_ACCOUNT_COUNT; a++) {
            if (getInstance(a).isClientActivated()) {
                count++;
            }
        }
        return count;
    }

    public boolean isClientActivated() {
        return clientUserId != 0;
    }

    public long getClientUserId() {
        return clientUserId;
    }

    public boolean isPremium() {
        return premium;
    }

    public Long getEmojiStatus() {
        return emojiStatus != 0 ? emojiStatus : null;
    }

    public void saveConfig(boolean withFile) {
        preferences.edit().putLong("clientUserId", clientUserId).putString("firstName", firstName).putInt("loginTime", loginTime)
                .putBoolean("premium", premium).putLong("emojiStatus", emojiStatus).commit();
    }
}
