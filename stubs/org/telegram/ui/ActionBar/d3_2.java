// Stand-in for the host app's theme class d3_2: a small table of the colours the drawer uses.
package org.telegram.ui.ActionBar;

import android.content.Context;

import java.util.HashMap;

public class d3_2 {

    private static final HashMap<String, Integer> colors = new HashMap<>();

    public static void Q0(Context context) {
        colors.put("chats_menuBackground", 0xffffffff);
        colors.put("chats_menuTopBackground", 0xff517da2);
        colors.put("chats_menuName", 0xffffffff);
        colors.put("chats_menuItemText", 0xff444444);
        colors.put("chats_unreadCounter", 0xff4ecc5e);
        colors.put("chats_unreadCounterText", 0xffffffff);
        colors.put("divider", 0xffd9d9d9);
    }

    public static int E1(String key) {
        Integer color = colors.get(key);
        return color != null ? color : 0xff000000;
    }
}
