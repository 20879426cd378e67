// Stand-in for the host app's AndroidUtilities: only the dp to pixel conversion.
package org.telegram.messenger;

import android.content.res.Resources;

public class AndroidUtilities {

    public static int dp(float value) {
        return (int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * value);
    }
}
