/*
 * Robolectric tests of the model list, the favourite star on every remote screen and the
 * favourites list, each checked against the installed "sharp" database read through Screens.rows.
 * TYPES drives most tests: a row gives the "Device" extra for the model list, the remote screen
 * class, the two model names and the expected thumbnail. Each test opens a screen that copies the
 * bundled database before it reads or writes favourites. An IrEmitter is registered before every
 * test and removed after it.
 */
package dratedor.sharp_tv.remote_controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import dratedor.sharp_tv.remote_controller.New.Activity.Fav_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_BluRayPlayers_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_DVDPlayers_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_Projectors_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_Set_top_box_Activity;
import dratedor.sharp_tv.remote_controller.model.database.RemoteDatabase;
import dratedor.sharp_tv.remote_controller.model.util.UiHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ModelsAndFavouritesTest {
    // Each device type: its remote screen, its two models and its thumbnail.
    static final Object[][] TYPES = {
            {"TV", dratedor_TV_Activity.class, "TV-100", "TV-200", R.drawable.tv_ctgry_thumb},
            {"DVDPlayers", dratedor_DVDPlayers_Activity.class, "DVD-100", "DVD-200", R.drawable.dvd_ctgry_thumb},
            {"BluRayPlayers", dratedor_BluRayPlayers_Activity.class, "BD-100", "BD-200", R.drawable.bluray_ctgry_thumb},
            {"Set-top-box", dratedor_Set_top_box_Activity.class, "STB-100", "STB-200", R.drawable.settopbox_ctgry_thumb},
            {"Projectors", dratedor_Projectors_Activity.class, "PJ-100", "PJ-200", R.drawable.projector_ctgry_thumb},
    };

    /**
     * Registered before any screen opens, so the remote screens find an emitter when they start.
     */
    @Before
    public void phoneWithEmitter() {
        IrEmitter.install();
    }

    @After
    public void removeEmitter() {
        // Robolectric's reset keeps added services, so without this removal the emitter would stay
        // registered for tests that expect a phone without one.
        IrEmitter.remove();
    }

    /**
     * The model goes under the "acname" extra, the same extra that the model list's started intent
     * carries (checked in the first test).
     */
    private static Activity openRemote(Class<? extends Activity> screen, String model) {
        return Screens.open(screen, Screens.intent(screen, "acname", model));
    }

    /**
     * One string per stored favourite, model then type joined by "|": a star pressed on "TV-100"
     * gives "TV-100|TV".
     */
    private static List<String> favourites() {
        return Screens.rows("SELECT sub_type, brand FROM fav_Table");
    }

    @Test
    public void modelListShowsTheTypesModelsAndOpensItsRemote() throws Exception {
        // For each type, the list opened with the "Device" extra must hold the type's two models
        // in order, and the second tile must show the type's thumbnail. Tapping that tile must
        // start the type's remote screen with the second model, for example "TV-200" on the TV
        // remote.
        for (Object[] type : TYPES) {
            dratedor_Main2Activity models = Screens.open(dratedor_Main2Activity.class,
                    Screens.intent(dratedor_Main2Activity.class, "Device", (String) type[0]));
            RecyclerView grid = models.findViewById(R.id.consol);
            assertEquals(List.of(type[2], type[3]), Screens.items(grid));
            // tile scrolls to the position and lays the grid out, so the holder exists before its
            // image is read.
            ImageView thumbnail = Screens.tile(grid, 1).thumbnail;
            assertEquals(type[4], shadowOf(thumbnail.getDrawable()).getCreatedFromResId());

            // The second tile is tapped, not the first, so a screen that always passed the first
            // model would fail the "acname" check.
            Screens.tap(grid, 1);
            Activity remote = Screens.follow(models);
            assertEquals(type[1], remote.getClass());
            assertEquals(type[3], remote.getIntent().getStringExtra("acname"));
        }
    }

    @Test
    public void starOnEachRemoteStoresAndRemovesTheModel() {
        // Opened once, only to copy the database; every remote below then writes to that copy.
        Screens.open(dratedor_Main2Activity.class, Screens.intent(dratedor_Main2Activity.class, "Device", "TV"));
        for (Object[] type : TYPES) {
            // Each remote opens with its first model. The star starts unpressed; one click stores
            // exactly one "model|type" row, such as "DVD-100|DVDPlayers", and shows the pressed
            // drawable. A second click removes the row and restores the unpressed drawable, so
            // favourites() holds at most one row when the next type begins.
            Activity remote = openRemote((Class<? extends Activity>) type[1], (String) type[2]);
            ImageView star = remote.findViewById(R.id.fav_btn);
            assertEquals(R.drawable.unfavourite_unpress, shadowOf(star.getDrawable()).getCreatedFromResId());

            star.performClick();
            assertEquals(List.of(type[2] + "|" + type[0]), favourites());
            assertEquals(R.drawable.favourite_press, shadowOf(star.getDrawable()).getCreatedFromResId());

            star.performClick();
            assertEquals(List.of(), favourites());
            assertEquals(R.drawable.unfavourite_unpress, shadowOf(star.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void favouritesListOpensTheRemoteAndReloadsOnReturn() throws Exception {
        // The two stars below write to the copied database, and the list opened next must show
        // both rows.
        Screens.open(Fav_Activity.class, Screens.intent(Fav_Activity.class)); // copies the database
        openRemote(dratedor_DVDPlayers_Activity.class, "DVD-200").findViewById(R.id.fav_btn).performClick();
        openRemote(dratedor_Projectors_Activity.class, "PJ-100").findViewById(R.id.fav_btn).performClick();
        // start keeps the controller, so the list can later be paused and resumed as it would be
        // after returning from a remote.
        ActivityController<Fav_Activity> screen = Screens.start(Fav_Activity.class, Screens.intent(Fav_Activity.class));
        Fav_Activity favourites = screen.get();
        RecyclerView grid = favourites.findViewById(R.id.rc_FavList);
        assertEquals(List.of("DVD-200", "PJ-100"), Screens.items(grid));

        // The first tile is the DVD model; following its intent must open the DVD remote with
        // "DVD-200".
        Screens.tap(grid, 0);
        Activity remote = Screens.follow(favourites);
        assertEquals(dratedor_DVDPlayers_Activity.class, remote.getClass());
        assertEquals("DVD-200", remote.getIntent().getStringExtra("acname"));

        // The star on the opened remote removes "DVD-200"; the list must reload on resume and keep
        // only "PJ-100".
        remote.findViewById(R.id.fav_btn).performClick();
        screen.pause().resume();
        assertEquals(List.of("PJ-100"), Screens.items(grid));
        // Laying the grid out again shows that its views were redrawn and not only its adapter:
        // one child remains for one item.
        Screens.layout(grid);
        assertEquals(1, grid.getChildCount());
    }

    @Test
    public void installedDatabaseIsNeverReplacedByTheCopy() {
        // The first list open copies the database. The star then stores "TV-100|TV". The later
        // opens of the model list and the favourites list must leave that row in place, which they
        // do only if they keep the installed file.
        Screens.open(dratedor_Main2Activity.class, Screens.intent(dratedor_Main2Activity.class, "Device", "TV"));
        openRemote(dratedor_TV_Activity.class, "TV-100").findViewById(R.id.fav_btn).performClick();
        Screens.open(dratedor_Main2Activity.class, Screens.intent(dratedor_Main2Activity.class, "Device", "TV"));
        Screens.open(Fav_Activity.class, Screens.intent(Fav_Activity.class));
        assertEquals(List.of("TV-100|TV"), favourites());
    }

    @Test
    public void everyDatabaseReadClosesItsCursor() {
        Screens.open(dratedor_Main2Activity.class, Screens.intent(dratedor_Main2Activity.class, "Device", "TV")); // copies the database
        // Errors recorded during the copy are cleared, so only reads from the steps below are
        // counted.
        ShadowCloseGuard.reset();
        Screens.open(dratedor_Main2Activity.class, Screens.intent(dratedor_Main2Activity.class, "Device", "TV"));
        openRemote(dratedor_TV_Activity.class, "TV-100").findViewById(R.id.fav_btn).performClick();
        Screens.open(Fav_Activity.class, Screens.intent(Fav_Activity.class));
        // Any CloseGuard error whose message names AbstractCursor.close marks a cursor that was
        // opened and never closed.
        assertEquals(0, ShadowCloseGuard.getErrors().stream()
                .filter(open -> open.getMessage().contains("AbstractCursor.close")).count());
    }

    @Test
    public void favouriteRules() {
        Screens.open(Fav_Activity.class, Screens.intent(Fav_Activity.class));
        // UiHelper is called directly on a RemoteDatabase built over the application context,
        // after Fav_Activity has copied the database file.
        RemoteDatabase database = new RemoteDatabase(Screens.app());
        // the same model is stored once
        UiHelper.addFavorite(database, "BD-100", "BluRayPlayers");
        UiHelper.addFavorite(database, "BD-100", "BluRayPlayers");
        assertEquals(List.of("BD-100|BluRayPlayers"), favourites());
        // removing needs both the model and its type
        UiHelper.removeFavorite(database, "BD-100", "TV");
        assertEquals(List.of("BD-100|BluRayPlayers"), favourites());
        UiHelper.removeFavorite(database, "BD-100", "BluRayPlayers");
        assertEquals(List.of(), favourites());
    }

    @Test
    public void modelOfUnknownTypeOpensNothing() {
        Screens.open(Fav_Activity.class, Screens.intent(Fav_Activity.class));
        // "Radio" is not a type in TYPES, so no remote screen belongs to it.
        UiHelper.addFavorite(new RemoteDatabase(Screens.app()), "XR-1", "Radio");
        // Opened again after the insert, so the list loads the new row.
        Fav_Activity favourites = Screens.open(Fav_Activity.class, Screens.intent(Fav_Activity.class));
        RecyclerView grid = favourites.findViewById(R.id.rc_FavList);
        assertEquals(List.of("XR-1"), Screens.items(grid));
        Screens.tap(grid, 0);
        // The tile is still listed, but tapping it must start no activity.
        assertNull(shadowOf(favourites).getNextStartedActivity());
    }
}
