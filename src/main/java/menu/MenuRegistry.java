/*
 * Serves a fixed table of menu rows by index: getCount gives its size with dividers included, and
 * getEntry turns one row into a key plus a title looked up afresh through LocaleController on
 * every call.
 */
package menu;

import org.telegram.messenger.LocaleController;
import org.telegram.messenger.R;

/**
 * The drawer's menu in its order: each entry's key and the string resource of its title (0 for
 * rows whose title the drawer does not take from the registry).
 */
public class MenuRegistry {

    /**
     * title is null when the row's resource is 0, so callers must supply the text of those rows
     * themselves.
     */
    public static class MenuEntry {
        public final String key;
        public final String title;

        MenuEntry(String key, String title) {
            this.key = key;
            this.title = title;
        }
    }

    /**
     * Each row is a String key then an Integer resource; getEntry casts both, so any other type
     * throws ClassCastException. Keys need not be unique: "divider" appears five times, so the
     * index, not the key, tells rows apart.
     */
    private static final Object[][] ENTRIES = {
            {"set_status_", 0},
            {"divider", 0},
            {"NewGroup_", R.string.NewGroup},
            {"NewSecretChat_", R.string.NewSecretChat},
            {"_NewChannel_", R.string.NewChannel},
            {"Contacts_", R.string.Contacts},
            {"Calls_", R.string.Calls},
            {"SavedMessages_", R.string.SavedMessages},
            {"FavChannel_", R.string.FavChannel},
            {"divider", 0},
            {"OnlineContact_", R.string.OnlineContact},
            {"ContactsChanges_", R.string.ContactsChanges},
            {"SpecificContacts_", R.string.SpecificContacts},
            {"FindNearPeople_", R.string.FindNearPeople},
            {"IdFinder_", R.string.IdFinder},
            {"ChatAnalysis_", R.string.ChatAnalysis},
            {"divider", 0},
            {"channel_feed_", R.string.ChannelFeed},
            {"ChannelUs_", R.string.ChannelUs},
            {"LiveTV_", R.string.LiveTV},
            {"RewardVideo_", R.string.RewardVideo},
            {"divider", 0},
            {"Theme_", R.string.Theme},
            {"NameNicer_", R.string.NameNicer},
            {"LocalDate_", R.string.LocalDate},
            {"DownloadManager_", R.string.DownloadManager},
            {"MyFile_", R.string.MyFile},
            {"IncreasingSpeed_", R.string.IncreasingSpeed},
            {"OffApp_", R.string.OffApp},
            {"divider", 0},
            {"Settings_", R.string.Settings},
            {"_Setting_", R.string.DrawerSettings},
            {"VersionItem_", 0},
    };

    /**
     * 33 entries, the five dividers among them.
     */
    public static int getCount() {
        return ENTRIES.length;
    }

    public static MenuEntry getEntry(int index) {
        // An out-of-range index gives null rather than an exception.
        if (index < 0 || index >= ENTRIES.length) {
            return null;
        }
        String key = (String) ENTRIES[index][0];
        int titleRes = (Integer) ENTRIES[index][1];
        // The registry key, not a resource name, is passed along with the resource id.
        return new MenuEntry(key, titleRes != 0 ? LocaleController.getString(key, titleRes) : null);
    }
}
