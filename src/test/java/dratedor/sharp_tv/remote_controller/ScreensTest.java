/*
 * Robolectric tests of the device list, the instructions screen, the policy page and the exit
 * screen. The device list's tiles are tapped by position and each started intent is checked for
 * its target class and "Device" extra, and back must open Exit. Instructions dots are sized from
 * the screen width, the policy WebView loads a bundled asset and shows a dialog while the page
 * loads, and the exit screen's OK is checked through a subclass that records finishAffinity.
 */
package dratedor.sharp_tv.remote_controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;

import dratedor.sharp_tv.remote_controller.New.Activity.Device_List_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.Fav_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.Instructions_Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    @Test
    public void deviceListTilesOpenTheirScreensAndBackOpensExit() {
        Device_List_Activity deviceList = Screens.open(Device_List_Activity.class, Screens.intent(Device_List_Activity.class));
        RecyclerView grid = deviceList.findViewById(R.id.rc_list_device);
        // Row n is what tile n opens: the first five open the model list with a device name as in
        // TYPES, and null means the intent carries no "Device" extra.
        Object[][] opens = {
                {dratedor_Main2Activity.class, "TV"}, {dratedor_Main2Activity.class, "DVDPlayers"},
                {dratedor_Main2Activity.class, "BluRayPlayers"}, {dratedor_Main2Activity.class, "Set-top-box"},
                {dratedor_Main2Activity.class, "Projectors"}, {Fav_Activity.class, null},
                {Instructions_Activity.class, null}, {dratedor_Policy.class, null},
        };
        for (int position = 0; position < opens.length; position++) {
            Screens.tap(grid, position);
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent from its own tap.
            Intent next = shadowOf(deviceList).getNextStartedActivity();
            assertEquals(((Class<?>) opens[position][0]).getName(), next.getComponent().getClassName());
            assertEquals(opens[position][1], next.getStringExtra("Device"));
        }

        deviceList.onBackPressed();
        assertEquals(Exit.class.getName(), shadowOf(deviceList).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void instructionsShowTheirTitleAndFourSizedDots() {
        Instructions_Activity instructions = Screens.open(Instructions_Activity.class, Screens.intent(Instructions_Activity.class));
        assertEquals("Instruction", ((TextView) instructions.findViewById(R.id.topbar_text)).getText().toString());
        // Integer math, multiply first: a width of 320 pixels gives 320 × 56 = 17920, and 17920 /
        // 1080 = 16.
        int size = instructions.getResources().getDisplayMetrics().widthPixels * 56 / 1080;
        for (int dot : new int[] {R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4}) {
            assertEquals(size, instructions.findViewById(dot).getWidth());
            assertEquals(size, instructions.findViewById(dot).getHeight());
        }
    }

    @Test
    public void policyLoadsTheBundledPageWithALoadingDialog() throws Exception {
        dratedor_Policy policy = Screens.open(dratedor_Policy.class, Screens.intent(dratedor_Policy.class));
        WebView web = policy.findViewById(R.id.web);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals("file:///android_asset/policy.html", url);
        // The asset named after the prefix must exist and its first byte must be positive, so a
        // missing or empty page fails.
        try (InputStream page = policy.getAssets().open(url.substring("file:///android_asset/".length()))) {
            assertTrue(page.read() > 0);
        }
        // The client's callbacks are called by hand as a page load would call them: the dialog
        // must show on start and be gone on finish.
        shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    // Robolectric finishes only the calling screen on finishAffinity: this records the call.
    public static class ClosingExit extends Exit {
        /**
         * Set when OK reaches finishAffinity.
         */
        boolean closedEveryScreen;

        @Override
        public void finishAffinity() {
            closedEveryScreen = true;
            super.finishAffinity();
        }
    }

    @Test
    public void exitShowsTheAdSlotAndOkClosesTheApp() {
        // The subclass is opened instead of Exit, so the OK click can be observed.
        ClosingExit exit = Screens.open(ClosingExit.class, Screens.intent(ClosingExit.class));
        ViewGroup adSlot = exit.findViewById(R.id.banner_container);
        // The banner slot's first child must be an AdView.
        assertTrue(adSlot.getChildAt(0) instanceof AdView);
        exit.findViewById(R.id.ivok).performClick();
        assertTrue(exit.closedEveryScreen);
        assertTrue(exit.isFinishing());
    }
}
