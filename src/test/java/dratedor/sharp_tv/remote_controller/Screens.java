/*
 * Helpers shared by the test classes: intents built on the application context, screens started
 * fully set up with queued main-looper work run, started intents followed into the next screen,
 * grid tiles reached and tapped, and rows read from the installed "sharp" database. rows reads the
 * file the screens copy, so a test opens a screen before it queries.
 */
package dratedor.sharp_tv.remote_controller;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.util.ArrayList;
import java.util.List;

/** Shared steps of the tests: opening screens, following their intents, tapping grid tiles. */
class Screens {
    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static Intent intent(Class<? extends Activity> screen) {
        return new Intent(app(), screen);
    }

    static Intent intent(Class<? extends Activity> screen, String extra, String value) {
        return intent(screen).putExtra(extra, value);
    }

    // The screens copy the database in an AsyncTask: run it in place, so that a screen is ready
    // once it is set up.
    static <T extends Activity> ActivityController<T> start(Class<T> screen, Intent intent) {
        // Makes each AsyncTask run on the calling thread during setup, instead of queuing it.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        // Runs whatever the screen posted to the main looper, so its work is done when the
        // controller is returned.
        idle();
        return controller;
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return start(screen, intent).get();
    }

    /**
     * Takes the next started intent, which also removes it from the queue, and opens its target
     * class with that same intent, so the extras arrive unchanged.
     */
    static Activity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", next);
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static List<String> items(RecyclerView grid) {
        // Works only for grids whose adapter is an ItemAdapter; the list returned is the adapter's
        // own list.
        return ((ItemAdapter) grid.getAdapter()).items;
    }

    /**
     * Measures exactly at the current size and lays out at the same bounds, so a RecyclerView
     * binds its views after a data or scroll change even when its size stays the same.
     */
    static void layout(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(view.getHeight(), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
    }

    static ItemViewHolder tile(RecyclerView grid, int position) {
        // Scrolling and then laying out makes the view holder exist; before that,
        // findViewHolderForAdapterPosition can return null.
        grid.scrollToPosition(position);
        layout(grid);
        return (ItemViewHolder) grid.findViewHolderForAdapterPosition(position);
    }

    static void tap(RecyclerView grid, int position) {
        // The click goes to the holder's itemLayout, the view that carries the tile's click
        // handling.
        tile(grid, position).itemLayout.performClick();
    }

    // The rows of a query on the installed database, one string each, columns joined by "|".
    static List<String> rows(String sql, String... args) {
        List<String> rows = new ArrayList<>();
        // Opened read-only and closed in the finally block on every call, so no connection stays
        // open between queries.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(app().getDatabasePath("sharp").getPath(), null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor c = db.rawQuery(sql, args)) {
            while (c.moveToNext()) {
                // A two-column query gives strings such as "TV-100|TV"; a later NULL column is
                // appended as the text "null".
                StringBuilder row = new StringBuilder(c.getString(0));
                for (int i = 1; i < c.getColumnCount(); i++) {
                    row.append('|').append(c.getString(i));
                }
                rows.add(row.toString());
            }
        } finally {
            db.close();
        }
        return rows;
    }
}
