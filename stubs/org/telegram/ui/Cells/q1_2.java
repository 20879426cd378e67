// Stand-in for the host app's add-account row q1_2, laid out as an account row.
package org.telegram.ui.Cells;

import android.content.Context;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;

public class q1_2 extends b2_2 {

    public q1_2(Context context) {
        super(context);
        setText(LocaleController.getString("AddAccount", R.string.AddAccount));
    }
}
