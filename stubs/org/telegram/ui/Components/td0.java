// Stand-in for the host app's list view td0: a RecyclerView, its adapter base and view holder.
package org.telegram.ui.Components;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class td0 extends RecyclerView {

    public td0(Context context) {
        super(context);
    }

    public static abstract class s_2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        /**
         * Whether the row reacts to taps.
         */
        public abstract boolean I(RecyclerView.ViewHolder holder);
    }

    public static class j_2 extends RecyclerView.ViewHolder {

        public j_2(View itemView) {
            super(itemView);
        }
    }
}
