/*
 * Robolectric tests that start DrawerActivity with accounts and options written straight into
 * SharedPreferences, then check the adapter's item count, view types, ids and the text of freshly
 * bound rows. UserConfig and DrawerFeatures read the preferences on each call, so a later edit
 * followed by notifyDataSetChanged is enough to see a change. With accounts shown the rows run
 * header, space, accounts, an add row when fewer than three accounts exist, a divider, then the
 * menu.
 */
package app.drawer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import features.DrawerFeatures.Feature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.telegram.messenger.NotificationCenter;
import org.telegram.ui.ActionBar.DrawerLayoutContainer;
import org.telegram.ui.Components.xj0;

@RunWith(RobolectricTestRunner.class)
public class DrawerAdapterTest {

    /**
     * Menu ids expected with every default feature and no premium status; -1 marks a divider and 0
     * the version row. 30 ids, so two shown accounts give 2 + 4 + 30 = 36 rows.
     */
    private static final List<Integer> DEFAULT_MENU = Arrays.asList(2, 3, 4, 19, 26, 9, 11, -1, 18, 16, 17, 21, 23, 12,
            -1, 100, 40, 97, -1, 28, 34, 33, 24, 98, 22, 30, -1, 29, 14, 0);

    private RecyclerView list;

    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Signs in accounts 0, 1, … as Alice, Bob, Carol with these login times. */
    private static void accounts(int... loginTimes) {
        // The account index picks the name, so at most three login times can be given.
        String[] names = {"Alice", "Bob", "Carol"};
        for (int account = 0; account < loginTimes.length; account++) {
            // A non-zero clientUserId is what makes UserConfig count the account as activated; ids
            // start at 100.
            prefs("userconfig" + account).edit().putLong("clientUserId", 100 + account).putString("firstName", names[account])
                    .putInt("loginTime", loginTimes[account]).commit();
        }
    }

    private static void feature(Feature feature, String value) {
        prefs("features").edit().putString(feature.name(), value).commit();
    }

    private DrawerAdapter start() {
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        // Runs the tasks posted during setup so the list is laid out before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Content view, then its DrawerLayoutContainer, then the list as that container's first
        // child.
        list = (RecyclerView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        return (DrawerAdapter) list.getAdapter();
    }

    private String row(DrawerAdapter adapter, int position) {
        // A fresh holder bound to the position, so rows that are not laid out on screen can still
        // be read.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return Start.describe(holder.itemView).trim();
    }

    /** Menu ids from position 2 (accounts hidden): -1 a divider, 0 the version row. */
    private static List<Integer> menu(DrawerAdapter adapter) {
        List<Integer> ids = new ArrayList<>();
        for (int position = 2; position < adapter.getItemCount(); position++) {
            // Rows of type 11 are recorded as 0, matching DEFAULT_MENU.
            ids.add(adapter.getItemViewType(position) == 11 ? 0 : adapter.getDrawerItemId(position));
        }
        return ids;
    }

    private static List<Integer> types(DrawerAdapter adapter, int count) {
        List<Integer> types = new ArrayList<>();
        for (int position = 0; position < count; position++) {
            types.add(adapter.getItemViewType(position));
        }
        return types;
    }

    // start

    @Test
    public void startShowsDrawerAndDragsAccounts() {
        // Alice logs in at 2 and Bob at 1, and Bob is expected first at position 2, so accounts
        // are listed by rising login time.
        accounts(2, 1);
        DrawerAdapter adapter = start();
        assertTrue(list.getParent() instanceof DrawerLayoutContainer);
        assertTrue(list.getItemAnimator() instanceof xj0);
        assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) list.getLayoutManager()).getOrientation());
        assertTrue(list.getItemDecorationAt(0) instanceof ItemTouchHelper);
        assertEquals("Bob", Start.describe(list.getChildAt(2)).trim());

        DrawerActivity.AccountsDragCallback callback = new DrawerActivity.AccountsDragCallback(adapter);
        RecyclerView.ViewHolder bob = list.findViewHolderForAdapterPosition(2);
        RecyclerView.ViewHolder alice = list.findViewHolderForAdapterPosition(3);
        RecyclerView.ViewHolder newGroup = list.findViewHolderForAdapterPosition(6);
        // Bob at 2 lies in the account range and gets drag flags; New Group at 6 gets none.
        assertTrue(callback.getMovementFlags(list, bob) != 0);
        assertEquals(0, callback.getMovementFlags(list, newGroup));
        assertFalse(callback.canDropOver(list, bob, newGroup));
        // Swaps Bob and Alice, so the rebind shows Alice at position 2.
        assertTrue(callback.onMove(list, bob, alice));
        adapter.notifyDataSetChanged();
        assertEquals("Alice", row(adapter, 2));

        // Two accounts start with the list shown, so one header click hides it.
        list.getChildAt(0).performClick();
        assertFalse(adapter.isAccountsShown());
    }

    // menu

    @Test
    public void menuFollowsRegistryOrderWithoutLeadingDivider() {
        accounts(1);
        // With one account the list is hidden and the menu starts at position 2 with id 2: no
        // status row, and the divider after it in the registry is not shown either.
        assertEquals(DEFAULT_MENU, menu(start()));
    }

    @Test
    public void ourChannelNeedsTagOtherThanXx() {
        accounts(1);
        // Any tag other than the default xx adds id 32, expected right after 100.
        feature(Feature.tag_main_channel, "news");
        List<Integer> menu = menu(start());
        assertEquals(100, (int) menu.get(menu.indexOf(32) - 1));
    }

    @Test
    public void setStatusOnlyForPremiumTitledByEmojiStatus() {
        accounts(1);
        // Premium adds the status row 15 and its divider ahead of id 2.
        prefs("userconfig0").edit().putBoolean("premium", true).commit();
        DrawerAdapter adapter = start();
        assertEquals(Arrays.asList(15, -1, 2), menu(adapter).subList(0, 3));
        assertEquals("Set Emoji Status", row(adapter, 2));

        // A non-zero emojiStatus changes the title from Set to Change.
        prefs("userconfig0").edit().putLong("emojiStatus", 7).commit();
        adapter.notifyDataSetChanged();
        assertEquals("Change Emoji Status", row(adapter, 2));
    }

    @Test
    public void noActivatedAccountGivesMenuOnlyInDemo() {
        DrawerAdapter adapter = start();
        // With no activated account only the header and the space row remain.
        assertEquals(2, adapter.getItemCount());
        feature(Feature.show_button_demo, "true");
        adapter.notifyDataSetChanged();
        assertEquals(DEFAULT_MENU, menu(adapter));
    }

    // rows

    @Test
    public void rowsByPositionAreBuiltAndBound() {
        accounts(2, 1);
        DrawerAdapter adapter = start();
        assertEquals(2 + 4 + DEFAULT_MENU.size(), adapter.getItemCount());
        // By position: header, space, two accounts, add row, divider, first menu item.
        assertEquals(Arrays.asList(0, 1, 4, 4, 5, 2, 3), types(adapter, 7));
        assertEquals("Alice \u25B2", row(adapter, 0));
        assertEquals("", row(adapter, 1));
        assertEquals("Bob", row(adapter, 2));
        assertEquals("Add Account", row(adapter, 4));
        assertEquals("New Group", row(adapter, 6));
        assertEquals("Version v1.2 (1235) arm64-v8a", row(adapter, adapter.getItemCount() - 1));
    }

    @Test
    public void fullAccountListHasNoAddRow() {
        accounts(1, 2, 3);
        DrawerAdapter adapter = start();
        // Three accounts fill every slot, so the add row gives way to a third account and the
        // count stays the same.
        assertEquals(Arrays.asList(0, 1, 4, 4, 4, 2, 3), types(adapter, 7));
        assertEquals(4, adapter.getAccountsEndPosition());
        assertEquals(2 + 4 + DEFAULT_MENU.size(), adapter.getItemCount());
    }

    @Test
    public void universalBuildShowsDeviceAbi() {
        accounts(1);
        Context context = RuntimeEnvironment.getApplication();
        // Changing only the version code turns the ABI part into universal followed by the device
        // ABI, where the default package shows 1235 arm64-v8a.
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).versionCode = 1240;
        DrawerAdapter adapter = start();
        assertTrue(row(adapter, adapter.getItemCount() - 1).startsWith("Version v1.2 (1240) universal "));
    }

    // badges

    @Test
    public void onlineBadgeShowsCountAndOpensOnlineContacts() {
        accounts(1);
        prefs("plusconfig").edit().putInt("DrawerOnlineContactsBadge", 7).putInt("DrawerContactChangesCount", 3).commit();
        DrawerAdapter adapter = start();
        // The Online Contacts row sits at 2 for header and space plus its menu index, since one
        // account keeps the list hidden.
        int online = 2 + DEFAULT_MENU.indexOf(18);
        assertEquals("Online Contacts 7 online", row(adapter, online));
        assertEquals("Contact Changes 3", row(adapter, online + 1));
        assertEquals("Special Contacts", row(adapter, online + 2));

        List<Integer> posted = new ArrayList<>();
        NotificationCenter.getGlobalInstance().addObserver((id, args) -> posted.add(id), NotificationCenter.superOpenOnlineContactsActivity);
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 3);
        adapter.bindViewHolder(holder, online);
        ((ViewGroup) holder.itemView).getChildAt(2).performClick();
        assertEquals(Arrays.asList(NotificationCenter.superOpenOnlineContactsActivity), posted);
    }

    @Test
    public void zeroCountsShowNoBadge() {
        accounts(1);
        DrawerAdapter adapter = start();
        int online = 2 + DEFAULT_MENU.indexOf(18);
        assertEquals("Online Contacts", row(adapter, online));
        assertEquals("Contact Changes", row(adapter, online + 1));
    }

    // account list

    @Test
    public void accountsShownAtStartOnlyWithSeveralAccountsAndSavedChoice() {
        // Each start() builds a new activity over the same preferences: one account hides the
        // list, two show it, and a saved accountsShown false wins over two accounts.
        accounts(1);
        assertFalse(start().isAccountsShown());
        accounts(1, 2);
        assertTrue(start().isAccountsShown());
        prefs("mainconfig").edit().putBoolean("accountsShown", false).commit();
        assertFalse(start().isAccountsShown());
    }

    @Test
    public void headerClickTogglesSavesAndWaitsForAnimator() {
        accounts(1, 2);
        DrawerAdapter adapter = start();
        List<String> changes = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                changes.add("removed " + positionStart + "+" + itemCount);
            }
        });
        View header = list.getChildAt(0);
        header.performClick();
        // Hiding two accounts removes positions 2 to 5: the accounts, the add row and the divider.
        assertEquals(Arrays.asList("removed 2+4"), changes);
        assertFalse(prefs("mainconfig").getBoolean("accountsShown", true));
        assertEquals("Alice \u25BC", Start.describe(header).trim());

        // After one posted task xj0's z() reports true, and the click made then leaves the list
        // hidden.
        shadowOf(Looper.getMainLooper()).runOneTask();
        assertTrue(((xj0) list.getItemAnimator()).z());
        header.performClick();
        assertFalse(adapter.isAccountsShown());

        // Once a second has passed on the main looper the click works again and all 36 rows
        // return.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        header.performClick();
        assertTrue(adapter.isAccountsShown());
        assertEquals(2 + 4 + DEFAULT_MENU.size(), adapter.getItemCount());
    }

    // reorder

    @Test
    public void swapKeepsOrderAfterRebuildAndIgnoresOutOfRange() {
        accounts(1, 2, 3);
        DrawerAdapter adapter = start();
        // With logins 1, 2, 3 the order is Alice, Bob, Carol; swapping 2 and 4 gives Carol, Bob,
        // Alice and moves Carol's login time 3 into userconfig0.
        adapter.swapAccounts(2, 4);
        // Position 1 is the space row and 5 the divider, both outside the account range, so
        // nothing moves.
        adapter.swapAccounts(1, 5);
        adapter.notifyDataSetChanged();
        assertEquals(Arrays.asList("Carol", "Bob", "Alice"), Arrays.asList(row(adapter, 2), row(adapter, 3), row(adapter, 4)));
        assertEquals(3, prefs("userconfig0").getInt("loginTime", 0));
    }

    // ids and taps

    @Test
    public void drawerItemIdsAndTappableRows() {
        accounts(1, 2);
        DrawerAdapter adapter = start();
        // The header, the divider at 5 and the menu dividers all give -1; position 6 gives the
        // first menu id, 2.
        assertEquals(-1, adapter.getDrawerItemId(0));
        assertEquals(-1, adapter.getDrawerItemId(5));
        assertEquals(2, adapter.getDrawerItemId(6));
        assertEquals(-1, adapter.getDrawerItemId(6 + DEFAULT_MENU.indexOf(-1)));
        List<Boolean> tappable = new ArrayList<>();
        // Only the item, account and add-account types, 3, 4 and 5, are expected to give true.
        for (int type : new int[] {0, 1, 2, 3, 4, 5, 11}) {
            tappable.add(adapter.I(adapter.createViewHolder(list, type)));
        }
        assertEquals(Arrays.asList(false, false, false, true, true, true, false), tappable);
    }

    // refresh

    @Test
    public void refreshRereadsFlags() {
        accounts(1);
        DrawerAdapter adapter = start();
        // Turning show_version_drawer off drops the final 0 after a plain notifyDataSetChanged,
        // since DrawerFeatures reads the preferences on each call.
        feature(Feature.show_version_drawer, "false");
        adapter.notifyDataSetChanged();
        assertEquals(DEFAULT_MENU.subList(0, DEFAULT_MENU.size() - 1), menu(adapter));
    }

    // proxy

    @Test
    public void proxyCellShowsTitleAndState() {
        accounts(1);
        // With use_vpn_inter_dis true, a proxy holder bound at position 2 shows Proxy with its
        // switch on.
        feature(Feature.use_vpn_inter_dis, "true");
        DrawerAdapter adapter = start();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 10);
        adapter.bindViewHolder(holder, 2);
        assertEquals("Proxy [on]", Start.describe(holder.itemView).trim());
    }
}
