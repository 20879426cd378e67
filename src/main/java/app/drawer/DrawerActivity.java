/*
 * Builds the drawer screen in code: a td0 list laid out vertically with an xj0 item animator,
 * filled by a DrawerAdapter and set as the only child of a DrawerLayoutContainer that becomes the
 * content view. The adapter holds the account state. The activity wires a header click to flip
 * that state with animation, and attaches an ItemTouchHelper whose callback keeps dragging inside
 * the adapter's account range.
 */
package app.drawer;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.telegram.ui.ActionBar.DrawerLayoutContainer;
import org.telegram.ui.ActionBar.d3_2;
import org.telegram.ui.Components.td0;
import org.telegram.ui.Components.xj0;

/**
 * The launcher: the side drawer's list inside its layout. A header click shows or hides the
 * accounts, and account rows can be dragged among themselves.
 */
public class DrawerActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DrawerLayoutContainer drawerLayoutContainer = new DrawerLayoutContainer(this);
        td0 sideMenu = new td0(this);
        xj0 itemAnimator = new xj0();
        sideMenu.setItemAnimator(itemAnimator);
        sideMenu.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // The adapter gets the very animator set on the list; the tests expect a header click to
        // be ignored while xj0's z() returns true.
        DrawerAdapter adapter = new DrawerAdapter(this, itemAnimator, drawerLayoutContainer);
        sideMenu.setAdapter(adapter);
        sideMenu.setBackgroundColor(d3_2.E1("chats_menuBackground"));
        adapter.setHeaderClickListener(v -> adapter.setAccountsShown(!adapter.isAccountsShown(), true));
        // Attaching adds the helper as the list's first item decoration, which the tests check.
        new ItemTouchHelper(new AccountsDragCallback(adapter)).attachToRecyclerView(sideMenu);
        drawerLayoutContainer.addView(sideMenu, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        setContentView(drawerLayoutContainer);
    }

    /**
     * Lets an account row be dragged up or down, and dropped only over another account row.
     */
    static class AccountsDragCallback extends ItemTouchHelper.SimpleCallback {

        private final DrawerAdapter adapter;

        AccountsDragCallback(DrawerAdapter adapter) {
            // Up and down drags only, with no swipe directions, so onSwiped is never reached.
            super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
            this.adapter = adapter;
        }

        private boolean isAccountRow(RecyclerView.ViewHolder holder) {
            int position = holder.getAdapterPosition();
            return position >= adapter.getAccountsHeaderPosition() && position <= adapter.getAccountsEndPosition();
        }

        @Override
        public int getDragDirs(RecyclerView recyclerView, RecyclerView.ViewHolder holder) {
            // Zero drag directions together with zero swipe directions make getMovementFlags 0, so
            // rows outside the account range cannot be picked up.
            return isAccountRow(holder) ? super.getDragDirs(recyclerView, holder) : 0;
        }

        @Override
        public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
            // Only the target is checked; the source already had to be an account row to start a
            // drag.
            return isAccountRow(target);
        }

        @Override
        public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
            adapter.swapAccounts(source.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }

        @Override
        public void onSwiped(RecyclerView.ViewHolder holder, int direction) {
        }
    }
}
