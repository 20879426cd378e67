// Stand-in for the host app's LocaleController: strings come from the app's resources.
package org.telegram.messenger;

public class LocaleController {

    /**
     * key is ignored in this stub; Telegram's looks it up in the loaded language first.
     */
    public static String getString(String key, int res) {
        return ApplicationLoader.applicationContext.getString(res);
    }

    public static String formatString(String key, int res, Object... args) {
        return ApplicationLoader.applicationContext.getString(res, args);
    }
}
