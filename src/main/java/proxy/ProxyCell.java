/*
 * Extends the p1_2 row with a Switch that reports the proxy state and is set only through
 * setProxyInfo.
 */
package proxy;

import android.content.Context;
import android.widget.Switch;

import org.telegram.ui.Cells.p1_2;

/**
 * The drawer's proxy row: a menu row with a switch that shows whether the proxy is on.
 */
public class ProxyCell extends p1_2 {

    private final Switch checkBox;

    public ProxyCell(Context context) {
        super(context);
        checkBox = new Switch(context);
        // Not clickable, so touches are left to the row instead of toggling the switch.
        checkBox.setClickable(false);
        addView(checkBox);
    }

    public void setProxyInfo(String title, int iconRes, boolean enabled) {
        d(0, title, iconRes, 0);
        checkBox.setChecked(enabled);
    }
}
