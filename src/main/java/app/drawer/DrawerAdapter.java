/*
 * Feeds the side drawer's list by keeping two lists, the indices of activated accounts ordered by
 * login time and the menu entries, and mapping adapter positions onto them. Positions 0 and 1 are
 * fixed rows. When accounts are shown, the account rows come next, then a type 5 row if another
 * account can still be added, then a type 2 row, and the menu entries after that. rebuildItems
 * fills both lists from UserConfig, MenuRegistry and DrawerFeatures, and the overridden
 * notifyDataSetChanged calls it, so every full refresh reads them again. The position arithmetic
 * in getItemViewType, getDrawerItemId and onBindViewHolder must stay in step with getItemCount and
 * getAccountRowCount.
 */
package app.drawer;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import proxy.ProxyCell;

import menu.MenuRegistry;

import features.DrawerFeatures;

import org.telegram.messenger.AndroidUtilities;
import org.telegram.messenger.ApplicationLoader;
import org.telegram.messenger.FileLog;
import org.telegram.messenger.LocaleController;
import org.telegram.messenger.MessagesController;
import org.telegram.messenger.NotificationCenter;
import org.telegram.messenger.R;
import org.telegram.messenger.UserConfig;
import org.telegram.ui.ActionBar.DrawerLayoutContainer;
import org.telegram.ui.ActionBar.d3_2;
import org.telegram.ui.Cells.a2_2;
import org.telegram.ui.Cells.b2_2;
import org.telegram.ui.Cells.d2_2;
import org.telegram.ui.Cells.n1_2;
import org.telegram.ui.Cells.n6_2;
import org.telegram.ui.Cells.p1_2;
import org.telegram.ui.Cells.q1_2;
import org.telegram.ui.Components.td0;
import org.telegram.ui.Components.xj0;

public class DrawerAdapter extends td0.s_2 {

    /**
     * One menu row: an id used to tell rows apart (getDrawerItemId returns it), a title, a static
     * icon and, for the status row only, an animation resource that is set while the icon stays 0.
     */
    private static class DrawerItem {
        public int iconRes;
        public int id;
        public String title;
        public int animationRes;

        public DrawerItem(int id, String title, int iconRes) {
            this.iconRes = iconRes;
            this.id = id;
            this.title = title;
        }

        public DrawerItem(int id, String title, int iconRes, int animationRes) {
            this.iconRes = iconRes;
            this.animationRes = animationRes;
            this.id = id;
            this.title = title;
        }

        public void bind(p1_2 cell) {
            cell.d(id, title, iconRes, animationRes);
        }

        /**
         * Only the badge text and listener are forwarded. The item's own fields are not used here,
         * so bind must be called first to set the row's content.
         */
        public void bindWithBadge(p1_2 cell, String badge, View.OnClickListener onClickListener) {
            cell.c(badge, onClickListener);
        }
    }

    /**
     * Holds DrawerItem rows, VersionItem markers and null entries. A null entry is a divider and
     * is reported as view type 2. The capacity of 11 is only an initial size hint.
     */
    private ArrayList<Object> drawerItems = new ArrayList<>(11);
    /**
     * Account indices in ascending loginTime order. When accounts are shown, account index k
     * appears at adapter position k + 2.
     */
    private ArrayList<Integer> accountIds = new ArrayList<>();
    private Context context;
    private a2_2 headerView;
    private DrawerLayoutContainer drawerLayout;
    private boolean accountsShown;
    private xj0 itemAnimator;
    private View.OnClickListener headerClickListener;

    /**
     * accountsShown starts true only if more than one account is activated and the saved
     * "accountsShown" flag, which defaults to true, is set. A single account therefore never
     * starts expanded.
     */
    public DrawerAdapter(Context context, xj0 itemAnimator, DrawerLayoutContainer layoutContainer) {
        this.context = context;
        drawerLayout = layoutContainer;
        this.itemAnimator = itemAnimator;
        accountsShown = UserConfig.getActivatedAccountsCount() > 1 && MessagesController.getGlobalMainSettings().getBoolean("accountsShown", true);
        d3_2.Q0(this.context);

        // Both lists must be filled before the first getItemCount call, or the adapter would
        // report only the two fixed rows.
        rebuildItems();

        try {
            ApplicationLoader.applicationContext.getPackageManager().hasSystemFeature(PackageManager.FEATURE_LOCATION_GPS);
        } catch (Throwable ignore) {
        }
    }

    /**
     * Empty marker. Its instances in drawerItems make getItemViewType return 11, and that row then
     * shows the version text built in onCreateViewHolder.
     */
    public class VersionItem {

    }

    /**
     * Number of rows in the accounts block: one per account, one type 2 row, and one type 5 row
     * while fewer than MAX_ACCOUNT_COUNT accounts exist. Example: with 2 accounts and room for
     * more, 2 + 1 + 1 = 4.
     */
    private int getAccountRowCount() {
        return accountIds.size() + 1 + (accountIds.size() < UserConfig.MAX_ACCOUNT_COUNT ? 1 : 0);
    }

    /**
     * Orders accounts by ascending loginTime. Comparing with < and > instead of subtracting keeps
     * the sign correct even when the difference would overflow.
     */
    private static int compareLoginTime(Integer a, Integer b) {
        long loginTime1 = UserConfig.getInstance(a).loginTime;
        long loginTime2 = UserConfig.getInstance(b).loginTime;
        if (loginTime1 > loginTime2) {
            return 1;
        } else if (loginTime1 < loginTime2) {
            return -1;
        }
        return 0;
    }
    /**
     * The view argument is ignored. The click only posts a global notification, so whatever
     * observes superOpenOnlineContactsActivity does the navigation.
     */
    private static void openOnlineContacts(View view){
        NotificationCenter.getGlobalInstance().postNotificationName(NotificationCenter.superOpenOnlineContactsActivity);
    }
    private void rebuildItems() {
        // The account list is rebuilt before the early return below. Account rows stay valid even
        // when no menu entries are produced.
        accountIds.clear();
        for (int a = 0; a < UserConfig.MAX_ACCOUNT_COUNT; a++) {
            if (UserConfig.getInstance(a).isClientActivated()) {
                accountIds.add(a);
            }
        }
        // The sort is stable. Accounts with equal loginTime keep their index order, and
        // swapAccounts relies on this sort when it exchanges login times.
        Collections.sort(accountIds, (o1, o2) -> compareLoginTime(o1, o2));

        drawerItems.clear();

        // If the selected account is not activated and the demo feature is off, drawerItems stays
        // empty and only the fixed and account rows remain.
        if (!UserConfig.getInstance(UserConfig.selectedAccount).isClientActivated() && !DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_button_demo)) {
            return;
        }
        UserConfig userConfig = UserConfig.getInstance(UserConfig.selectedAccount);

        // Menu order follows MenuRegistry order. Each known key maps to a fixed id and icon, and
        // most keys are also gated by a DrawerFeatures flag. Unknown keys and null entries add
        // nothing.
        for (int i = 0, len = MenuRegistry.getCount(); i < len; i++) {
            MenuRegistry.MenuEntry item = MenuRegistry.getEntry(i);
            if (item == null) {
                continue;
            }
            switch (item.key) {
                case "NewGroup_":
                    drawerItems.add(new DrawerItem(2, item.title, R.drawable.menu_groups));
                    break;
                case "NewSecretChat_":
                    drawerItems.add(new DrawerItem(3, item.title, R.drawable.menu_secret));
                    break;
                case "_NewChannel_":
                    drawerItems.add(new DrawerItem(4, item.title, R.drawable.menu_broadcast));
                    break;
                case "Contacts_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_contact_drawer)) {
                        drawerItems.add(new DrawerItem(19, item.title, R.drawable.menu_contacts));
                    }
                    break;
                case "Calls_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_calls_drawer)) {
                        drawerItems.add(new DrawerItem(26, item.title, R.drawable.menu_calls));
                    }
                    break;
                case "SavedMessages_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_my_space2_drawer)) {
                        drawerItems.add(new DrawerItem(9, item.title, R.drawable.menu_cloud));
                    }
                    break;
                case "FavChannel_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_favourite_icon)) {
                        drawerItems.add(new DrawerItem(11, item.title, R.drawable.ic_ab_fave));
                    }
                    break;
                case "divider":
                    // skip a divider that would lead the list or follow another divider
                    boolean isPreviousDivider = false;
                    // The check looks at the previous registry entry, not at the last item
                    // actually added.
                    if (i > 0) {
                        MenuRegistry.MenuEntry previousItem = MenuRegistry.getEntry(i - 1);
                        if (previousItem != null && previousItem.key.equals("divider")) {
                            isPreviousDivider = true;
                        }
                    }
                    // Example: registry entries [Contacts_ with its feature off, divider]. At i =
                    // 1 the list is still empty and i is not 0, so the divider is skipped.
                    if ((drawerItems.size() == 0 && i != 0) || isPreviousDivider)
                        continue;
                    drawerItems.add(null);
                    break;
                case "Settings_":
                    drawerItems.add(new DrawerItem(29, item.title, R.drawable.menu_settings));
                    break;
                case "_Setting_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_dex_setting))
                        drawerItems.add(new DrawerItem(14, item.title, R.drawable.menu_settings));
                    break;
                case "channel_feed_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_feed_post_drawer)) {
                        drawerItems.add(new DrawerItem(100, item.title, R.drawable.menu_channel_ny));
                    }
                    break;
                case "ChannelUs_":
                    // Besides the feature flag, the channel row needs the tag_main_channel value
                    // to differ from "xx".
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_my_channel_drawer) && !DrawerFeatures.getFeatureValue(DrawerFeatures.Feature.tag_main_channel).equals("xx")) {
                        drawerItems.add(new DrawerItem(32, item.title, R.drawable.menu_broadcast));
                    }
                    break;
                case "Theme_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_themes_drawer)) {
                        drawerItems.add(new DrawerItem(28, item.title, R.drawable.msg_theme));
                    }
                    break;
                case "OnlineContact_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_online_contact_drawer)) {
                        drawerItems.add(new DrawerItem(18, item.title, R.drawable.contacts_sort_time));
                    }
                    break;
                case "ContactsChanges_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_user_change_drawer)) {
                        drawerItems.add(new DrawerItem(16, item.title, R.drawable.dex_drawable_menu_change_user));
                    }
                    break;
                case "SpecificContacts_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_special_drawer)) {
                        drawerItems.add(new DrawerItem(17, item.title, R.drawable.dex_drawable_menu_user_sp));
                    }
                    break;
                case "FindNearPeople_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_near_people_drawer)) {
                        drawerItems.add(new DrawerItem(21, item.title, R.drawable.menu_location));
                    }
                    break;
                case "ChatAnalysis_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_analytics_drawer)) {
                        drawerItems.add(new DrawerItem(12, item.title, R.drawable.dex_drawable_attach_polls));
                    }
                    break;
                case "IncreasingSpeed_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_cache_cleaner_drawer)) {
                        drawerItems.add(new DrawerItem(22, item.title, R.drawable.msg_clear));
                    }
                    break;
                case "LiveTV_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_icon_tv)) {
                        drawerItems.add(new DrawerItem(40, item.title, R.drawable.dex_tv));
                    }
                    break;
                case "IdFinder_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_id_finder_drawer)) {
                        drawerItems.add(new DrawerItem(23, item.title, R.drawable.msg_usersearch));
                    }
                    break;
                case "DownloadManager_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_download_manager_drawer)) {
                        drawerItems.add(new DrawerItem(24, item.title, R.drawable.dex_drawable_menu_download));
                    }
                    break;
                case "OffApp_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_off2_drawer)) {
                        drawerItems.add(new DrawerItem(30, item.title, R.drawable.dex_drawable_menu_off));
                    }
                    break;
                case "RewardVideo_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.active_reward_in_menu)) {
                        drawerItems.add(new DrawerItem(97, item.title, R.drawable.dex_tv));
                    }
                    break;
                case "MyFile_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_file_manager_drawer)) {
                        drawerItems.add(new DrawerItem(98, item.title, R.drawable.menu_recent));
                    }
                    break;
                case "NameNicer_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_nice_writer_drawer)) {
                        drawerItems.add(new DrawerItem(34, item.title, R.drawable.msg_theme));
                    }
                    break;
                case "LocalDate_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_date_drawer)) {
                        drawerItems.add(new DrawerItem(33, item.title, R.drawable.menu_date));
                    }
                    break;
                case "VersionItem_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_version_drawer)) {
                        drawerItems.add(new VersionItem());
                    }
                    break;
                case "set_status_":
                    if (DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.show_set_status_drawer)) {
                        // The status row appears only for a premium user. Its label and animation
                        // depend on whether an emoji status is already set, and it carries no
                        // static icon (0).
                        if(userConfig != null && userConfig.isPremium()) {
                            if (userConfig.getEmojiStatus() != null) {
                                drawerItems.add(new DrawerItem(15, LocaleController.getString("ChangeEmojiStatus", R.string.ChangeEmojiStatus), 0, R.raw.emoji_status_change_to_set));
                            } else {
                                drawerItems.add(new DrawerItem(15, LocaleController.getString("SetEmojiStatus", R.string.SetEmojiStatus), 0, R.raw.emoji_status_set_to_change));
                            }
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public boolean I(RecyclerView.ViewHolder holder) {
        int type = holder.getItemViewType();
        return type == 3 || type == 4 || type == 5 || type == 6;
    }

    public int getAccountsHeaderPosition() {
        // The accounts block starts at position 2 whenever it is shown.
        return !accountsShown ? -1 : 2;
    }

    /**
     * Converts an adapter position into a drawerItems index. Example: with 2 accounts and room for
     * more, position 6 becomes 6 - 2 - 4 = 0, the first menu entry. Out-of-range positions and
     * divider entries return -1.
     */
    public int getDrawerItemId(int position) {
        int i = position - 2;
        if (accountsShown) {
            i -= getAccountRowCount();
        }
        if (i < 0 || i >= drawerItems.size()) {
            return -1;
        }
        DrawerItem item = (DrawerItem) drawerItems.get(i);
        return item != null ? item.id : -1;
    }

    public int getAccountsEndPosition() {
        // Position of the last account row. With 2 accounts this is 3, because the accounts occupy
        // positions 2 and 3.
        return !accountsShown ? -1 : accountIds.size() + 1;
    }

    public boolean isAccountsShown() {
        return accountsShown;
    }

    /**
     * No-op when the value is unchanged or while the item animator reports z().
     */
    public void setAccountsShown(boolean value, boolean animated) {
        // Nothing is persisted or notified in either of the cases this check returns on.
        if (accountsShown == value || itemAnimator.z()) {
            return;
        }
        accountsShown = value;
        if (headerView != null) {
            headerView.B(accountsShown, animated);
        }
        // commit writes the flag synchronously, so the saved value matches the state before any
        // animation begins.
        MessagesController.getGlobalMainSettings().edit().putBoolean("accountsShown", accountsShown).commit();

        // The animated path reports exactly the accounts block as inserted or removed at position
        // 2. The count is taken after accountsShown changes, but getAccountRowCount does not
        // depend on that flag, so it is the same block size.
        if (animated) {
            itemAnimator.A0(false);
            if (accountsShown) {
                notifyItemRangeInserted(2, getAccountRowCount());
            } else {
                notifyItemRangeRemoved(2, getAccountRowCount());
            }
        } else {
            // This calls the override below, so the menu list is rebuilt as well.
            notifyDataSetChanged();
        }
    }

    public void setHeaderClickListener(View.OnClickListener listener) {
        headerClickListener = listener;
    }

    /**
     * Takes adapter positions and subtracts 2 to get indices into accountIds. Pairs outside the
     * account rows are ignored.
     */
    public void swapAccounts(int index1, int index2) {
        int a1 = index1 - 2;
        int a2 = index2 - 2;
        if (a1 < 0 || a2 < 0 || a1 >= accountIds.size() || a2 >= accountIds.size()) {
            return;
        }
        UserConfig userConfig1 = UserConfig.getInstance(accountIds.get(a1));
        UserConfig userConfig2 = UserConfig.getInstance(accountIds.get(a2));

        // Exchanging login times, not just list slots, makes the loginTime sort in rebuildItems
        // reproduce the new order after the next rebuild.
        int time = userConfig1.loginTime;
        userConfig1.loginTime = userConfig2.loginTime;
        userConfig2.loginTime = time;

        // Both configs are saved so the swapped times last beyond this adapter.
        userConfig1.saveConfig(false);
        userConfig2.saveConfig(false);

        Collections.swap(accountIds, a1, a2);

        // Example: positions 2 and 3 swap accountIds[0] and [1], and the cell at 2 is reported as
        // moved to 3.
        notifyItemMoved(index1, index2);
    }

    @Override
    public int getItemCount() {
        // Two fixed rows plus every menu entry, plus the accounts block when it is shown.
        return drawerItems.size() + 2 + (accountsShown ? getAccountRowCount() : 0);
    }

    @Override
    public int getItemViewType(int i) {
        // Positions 0 and 1 always return types 0 and 1, whatever the list contents.
        if (i == 0) {
            return 0;
        } else if (i == 1) {
            return 1;
        }
        i -= 2;
        if (accountsShown) {
            // Inside the accounts block, the first accountIds.size() positions are accounts. Next
            // comes the type 5 row when there is room for another account, then one type 2 row.
            // Without room, the type 2 row follows the last account directly.
            if (i < accountIds.size()) {
                return 4;
            } else if (accountIds.size() < UserConfig.MAX_ACCOUNT_COUNT) {
                if (i == accountIds.size()) {
                    return 5;
                } else if (i == accountIds.size() + 1) {
                    return 2;
                }
            } else {
                if (i == accountIds.size()) {
                    return 2;
                }
            }
            // Skips past the whole accounts block so that i becomes a drawerItems index.
            i -= getAccountRowCount();
        }
        if (i < 0 || i >= drawerItems.size()) {
            return 2;
        }
        if (drawerItems.get(i) == null) {
            return 2;
        } else if (drawerItems.get(i) instanceof DrawerItem) {
            return 3;
        } else if (drawerItems.get(i) instanceof VersionItem) {
            return 11;
        }
        // Any other object type falls through to 50, and onCreateViewHolder's default case handles
        // it.
        return 50;
    }

    @Override
    public void notifyDataSetChanged() {
        // The lists are rebuilt before the superclass notifies, so the counts and types that
        // RecyclerView queries next already reflect the new data.
        rebuildItems();
        super.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = holder.getItemViewType();
        switch (type) {
            case 0:
                a2_2 cell = (a2_2) holder.itemView;
                // Binds the selected account's user and the current expanded state on every bind.
                cell.C(MessagesController.getInstance(UserConfig.selectedAccount).getUser(UserConfig.getInstance(UserConfig.selectedAccount).getClientUserId()), accountsShown);
                break;
            case 3: {
                p1_2 itemCell = (p1_2) holder.itemView;
                // Uses the same offset arithmetic as getDrawerItemId to find the entry in
                // drawerItems.
                int num = position - 2;
                if (accountsShown) {
                    num -= getAccountRowCount();
                }
                ((DrawerItem) drawerItems.get(num)).bind(itemCell);
                if (((DrawerItem) drawerItems.get(num)).id == 18) {
                    // The online-contacts row shows a formatted count from the "plusconfig"
                    // preferences when it is above 0, and an empty badge otherwise. Tapping the
                    // badge opens online contacts through openOnlineContacts.
                    SharedPreferences preferences=ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE);
                    int onlineCount = preferences.getInt("DrawerOnlineContactsBadge", 0);
                    String onlineBadge="";
                    if (onlineCount>0){
                        onlineBadge=LocaleController.formatString("SuperOnline",R.string.SuperOnline,onlineCount);
                    }
                    ((DrawerItem) drawerItems.get(num)).bindWithBadge(itemCell,onlineBadge,view->{
                        openOnlineContacts(view);
                    });
                } else
                if (((DrawerItem) drawerItems.get(num)).id == 16) {
                    // The contact-changes row shows the raw count as its badge when it is
                    // positive, with no click listener.
                    SharedPreferences preferences=ApplicationLoader.applicationContext.getSharedPreferences("plusconfig", Activity.MODE_PRIVATE);
                    int changeCount = preferences.getInt("DrawerContactChangesCount", 0);
                    if(changeCount>0) {
                        ((DrawerItem) drawerItems.get(num)).bindWithBadge(itemCell, "" + changeCount, null);
                    }else {
                        ((DrawerItem) drawerItems.get(num)).bindWithBadge(itemCell, "", null);
                    }

                }
                else {
                    ((DrawerItem) drawerItems.get(num)).bindWithBadge(itemCell, "", null);
                }


                // Padding is reset on every bind.
                itemCell.setPadding(0, 0, 0, 0);
                break;
            }
            case 4: {
                b2_2 accountCell = (b2_2) holder.itemView;
                // Account rows start at position 2, so position - 2 is the index into accountIds.
                accountCell.setAccount(accountIds.get(position - 2));
                break;
            }
            case 10: {
                ProxyCell proxyCell = (ProxyCell) holder.itemView;
                proxyCell.setProxyInfo(LocaleController.getString("Proxy", R.string.Proxy), R.drawable.proxy_on, DrawerFeatures.isFeatureEnabled(DrawerFeatures.Feature.use_vpn_inter_dis));
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = null;
        switch (viewType) {
            case 0:
                // The created view is kept in headerView so setAccountsShown can update it later.
                // Its overridden A forwards to headerClickListener only when one has been set.
                view = headerView = new a2_2(context, drawerLayout) {
                    @Override
                    protected void A() {
                        if (headerClickListener != null) {
                            headerClickListener.onClick(this);
                        }
                    }
                };
                break;
            case 2:
                view = new n1_2(context);
                break;
            case 3:
                view = new p1_2(context);
                break;
            case 4:
                view = new b2_2(context);
                break;
            case 5:
                view = new q1_2(context);
                break;
            case 10:
                view = new ProxyCell(context);
                break;
            case 11: {
                // Builds the version row's text once, when the view is created. onBindViewHolder
                // has no case for type 11, so the text is not refreshed on rebind.
                n6_2 cell = new n6_2(context, 10);
                cell.getTextView().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
                cell.getTextView().setTextColor(d3_2.E1("chats_menuItemText"));
                cell.getTextView().setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                cell.getTextView().setMovementMethod(null);
                try {
                    PackageInfo pInfo = ApplicationLoader.applicationContext.getPackageManager().getPackageInfo(ApplicationLoader.applicationContext.getPackageName(), 0);
                    int code = pInfo.versionCode;

                    String abi = "";
                    // The last digit of versionCode selects the ABI label. Example: code 12345
                    // ends in 5 and gives "arm64-v8a". Codes ending in 0 or 9 list the device's
                    // reported ABIs instead.
                    switch (code % 10) {
                        case 1:
                        case 3:
                            abi = "arm-v7a";
                            break;
                        case 2:
                        case 4:
                            abi = "x86";
                            break;
                        case 5:
                        case 7:
                            abi = "arm64-v8a";
                            break;
                        case 6:
                        case 8:
                            abi = "x86_64";
                            break;
                        case 0:
                        case 9:
                            abi = "universal " + Build.CPU_ABI + " " + Build.CPU_ABI2;
                            break;
                    }

                    cell.setText(LocaleController.formatString("TelegramVersion", R.string.TelegramVersion, String.format(Locale.US, "v%s (%d) %s", pInfo.versionName, code, abi)));
                } catch (Exception e) {
                    FileLog.e(e);
                }
                cell.getTextView().setPadding(0, AndroidUtilities.dp(14), 0, AndroidUtilities.dp(14));
                view = cell;
                break;
            }
            case 1:
            default:
                // Serves type 1 and any unmatched type, such as 50 from getItemViewType.
                view = new d2_2(context, AndroidUtilities.dp(8));
                break;
        }
        // Every row fills the list's width and takes its own height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new td0.j_2(view);
    }

}
