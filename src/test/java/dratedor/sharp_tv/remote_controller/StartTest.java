/*
 * Checks that the launcher activity is the splash screen, that it waits four seconds before
 * starting the device list and finishing, and that the device list shows its eight tiles in two
 * columns.
 */
package dratedor.sharp_tv.remote_controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dratedor.sharp_tv.remote_controller.New.Activity.Device_List_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherSplashOpensDeviceListAfterFourSeconds() throws Exception {
        // The manifest's launcher intent must name the splash screen.
        Intent launch = Screens.app().getPackageManager().getLaunchIntentForPackage(Screens.app().getPackageName());
        assertEquals(dratedor_SpleshScreen.class.getName(), launch.getComponent().getClassName());
        dratedor_SpleshScreen splash = Screens.open(dratedor_SpleshScreen.class, launch);

        // At 3900 ms nothing is started yet; the next 100 ms reach four seconds, and the splash
        // must then be finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900));
        assertNull(shadowOf(splash).peekNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(splash.isFinishing());

        // Following the started intent must open the device list.
        Device_List_Activity deviceList = (Device_List_Activity) Screens.follow(splash);
        RecyclerView grid = deviceList.findViewById(R.id.rc_list_device);
        assertEquals(2, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // Same order as ScreensTest taps the tiles.
        assertEquals(List.of("TV", "DVDPlayers", "BluRayPlayers", "Set-top-box", "Projectors", "Favourite", "Instruction", "Policy"),
                Screens.items(grid));
    }
}
