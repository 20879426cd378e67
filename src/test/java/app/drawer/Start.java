/*
 * Prints the drawer as it first lays out: the saved preference files are copied into the app's
 * data folder, DrawerActivity is built and the main looper idled, and each laid-out row is printed
 * with its type name and the visible text that describe collects. DrawerAdapterTest reuses
 * describe to read single rows.
 */
package app.drawer;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Starts the app under Robolectric, Android's host here: `mvn -q test -Dtest=Start`. The saved
 * settings come from the SharedPreferences files in example/shared_prefs (or -Dprefs=FOLDER);
 * the drawer then prints each row it shows, top to bottom.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h2400dp")
public class Start {

    /**
     * Indexed by view type; types 6 to 9 print as null, and a type above 11 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final String[] ROWS = {"header", "space", "divider", "item", "account", "add account",
            null, null, null, null, "proxy", "version"};

    @Test
    public void start() throws Exception {
        // listFiles gives null when the folder is missing, which the loop turns into nothing
        // copied.
        File[] saved = new File(System.getProperty("prefs", "example/shared_prefs")).listFiles();
        File folder = new File(RuntimeEnvironment.getApplication().getDataDir(), "shared_prefs");
        folder.mkdirs();
        for (File file : saved != null ? saved : new File[0]) {
            // The files must be in place before the activity is built so the first preference
            // reads see them.
            Files.copy(file.toPath(), new File(folder, file.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        DrawerActivity activity = Robolectric.buildActivity(DrawerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = (RecyclerView) ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        // Only laid-out children are printed, which is why the configured screen is 2400dp tall.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            System.out.println(String.format("%-12s%s", ROWS[list.getAdapter().getItemViewType(list.getChildAdapterPosition(row))], describe(row)));
        }
    }

    static String describe(View view) {
        // Checked before TextView because a Switch is also a TextView; the switch prints its
        // state, not its text.
        if (view instanceof Checkable) {
            return ((Checkable) view).isChecked() ? " [on]" : " [off]";
        }
        if (view instanceof TextView) {
            // Each visible text gets a leading space, so a header with Alice and an up arrow gives
            // " Alice ▲", which callers trim; hidden text adds nothing.
            return view.getVisibility() == View.VISIBLE ? " " + ((TextView) view).getText() : "";
        }
        StringBuilder text = new StringBuilder();
        // Other views recurse through their children in order; a view that is neither gives an
        // empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            text.append(describe(((ViewGroup) view).getChildAt(i)));
        }
        return text.toString();
    }
}
