/*
 * Maps each drawer option to a string read from the preferences on every call, with nothing
 * cached, so a value saved while the app runs counts from the next lookup; flags are those strings
 * compared with "true".
 */
package features;

import android.app.Activity;

import org.telegram.messenger.ApplicationLoader;

/**
 * The drawer's feature flags and values, saved in SharedPreferences "features" under each
 * constant's name; a value not saved there takes the constant's default.
 */
public class DrawerFeatures {

    /**
     * Constants without an argument default to "true", so only the first three start off or carry
     * another value.
     */
    public enum Feature {
        show_button_demo("false"),
        use_vpn_inter_dis("false"),
        tag_main_channel("xx"),
        show_contact_drawer,
        show_calls_drawer,
        show_my_space2_drawer,
        show_favourite_icon,
        show_dex_setting,
        show_feed_post_drawer,
        show_my_channel_drawer,
        show_themes_drawer,
        show_online_contact_drawer,
        show_user_change_drawer,
        show_special_drawer,
        show_near_people_drawer,
        show_analytics_drawer,
        show_cache_cleaner_drawer,
        show_icon_tv,
        show_id_finder_drawer,
        show_download_manager_drawer,
        show_off2_drawer,
        active_reward_in_menu,
        show_file_manager_drawer,
        show_nice_writer_drawer,
        show_date_drawer,
        show_version_drawer,
        show_set_status_drawer;

        private final String defaultValue;

        Feature() {
            this("true");
        }

        Feature(String defaultValue) {
            this.defaultValue = defaultValue;
        }
    }

    public static String getFeatureValue(Feature feature) {
        // ApplicationLoader.applicationContext must be set before the first call, since it is
        // dereferenced here; a key saved with a non-string type makes getString throw
        // ClassCastException.
        return ApplicationLoader.applicationContext.getSharedPreferences("features", Activity.MODE_PRIVATE).getString(feature.name(), feature.defaultValue);
    }

    public static boolean isFeatureEnabled(Feature feature) {
        // Only the exact lowercase "true" turns a feature on; "True", "1" or the "xx" default all
        // count as off.
        return "true".equals(getFeatureValue(feature));
    }
}
