// Stand-in for the host app's DrawerLayoutContainer: the layout that holds the drawer.
package org.telegram.ui.ActionBar;

import android.content.Context;
import android.widget.FrameLayout;

public class DrawerLayoutContainer extends FrameLayout {

    /**
     * A bare FrameLayout in this stub; Telegram's also handles opening and closing the drawer.
     */
    public DrawerLayoutContainer(Context context) {
        super(context);
    }
}
