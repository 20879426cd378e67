// Stand-in for the host app's item animator xj0: RecyclerView's DefaultItemAnimator.
package org.telegram.ui.Components;

import androidx.recyclerview.widget.DefaultItemAnimator;

public class xj0 extends DefaultItemAnimator {

    private boolean delayAnimations;

    public boolean z() {
        return isRunning();
    }

    public void A0(boolean delay) {
        delayAnimations = delay;
    }
}
