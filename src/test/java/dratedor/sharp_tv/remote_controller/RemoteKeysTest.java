/*
 * Robolectric tests of the IR codes each remote screen sends, and of the paths taken when there is
 * no emitter, when only the "irda" service exists, when a model has no code, when vibration is off
 * and when the LG preference is set. Key strings pair view ids with key names. sendsEveryKey
 * presses the keys in order and builds each expected frame with IrEmitter.frame from the row that
 * the remote table holds for that model and key, so the expected frequencies and codes come from
 * the database and not from the test. The tests register the emitter themselves, and it is removed
 * after each one.
 */
package dratedor.sharp_tv.remote_controller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Vibrator;

import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_BluRayPlayers_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_DVDPlayers_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_Projectors_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_Set_top_box_Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVibrator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class RemoteKeysTest {
    // Every key view of a screen, as "view id=key name in the database".
    static final String DIGITS = "one=1 two=2 three=3 four=4 five=5 six=6 seven=7 eight=8 nine=9 zero=0 ";
    /**
     * Pad keys, shared by the DVD, Blu-ray, set-top box and projector screens; the TV screen uses
     * its own arrow ids.
     */
    static final String PAD = "up=Navigate_Up left=Navigate_Left right=Navigate_Right down=Navigate_Down menu=Menu ";
    /**
     * The TV screen's backward and record keys are left out here; they send nothing, as a separate
     * test checks.
     */
    static final String TV = DIGITS + "power=Power ok=Select mute=Mute menu=Menu exit=Exit up_arrow=Navigate_Up "
            + "down_arrow=Navigate_Down right_arrow=Navigate_Right left_arrow=Navigate_Left vol_plus=Volume_Up "
            + "vol_minus=Volume_Down ch_minus=Channel_Down ch_plus=Channel_Up red=Red green=Green blue=Blue "
            + "yellow=Yellow back=Back play=Play stop=Stop forward=Fast_Forward";
    /**
     * View ids are matched by name, case included, so "Select" here and "select" on the Blu-ray
     * screen name different ids in different layouts.
     */
    static final String DVD = PAD + "power=Power mute=Mute PopMenu=PopMenu Display=Display Delay=Delay Select=Select "
            + "Exit=Exit Previous=Previous Pause=Pause Play=Play rewind=Rewind Record=Record stop=Stop "
            + "Fast_Forward=Fast_Forward next=Next";
    static final String BLU_RAY = DIGITS + PAD + "power=Power Previous=Previous Pause=Pause Play=Play next=Next "
            + "stop=Stop rewind=Rewind Fast_Forward=Fast_Forward Delay=Delay display=Display select=Select exit=Exit "
            + "blue=Blue red=Red yellow=Yellow green=Green";
    /**
     * Volume and channel keys on the set-top box use their own id names, such as "plus_vol" and
     * "ch_min", for the shared key names.
     */
    static final String SET_TOP_BOX = DIGITS + PAD + "power=Power mute=Mute Previous=Previous Pause=Pause play=Play "
            + "next=Next record=Record stop=Stop rewind=Rewind fastforward_btn=Fast_Forward red=Red green=Green "
            + "yellow=Yellow plus_vol=Volume_Up min=Volume_Down return_=Return ch_plus=Channel_Up "
            + "ch_min=Channel_Down guide=Guide exit=Exit Delay=Delay select=Select";
    static final String PROJECTOR = PAD + "power=Power mute=Mute plus=Volume_Up min=Volume_Down back=Back "
            + "Delay=Delay zoom=Zoom autosync=AutoSync resize=Resize picture=Picture";

    @After
    public void removeEmitter() {
        // Tests register the emitter inside their bodies, so it is removed after each test and the
        // next one starts without it.
        IrEmitter.remove();
    }

    private static Activity openRemote(Class<? extends Activity> screen, String model) {
        // the model list copies the bundled database first
        Screens.open(dratedor_Main2Activity.class, Screens.intent(dratedor_Main2Activity.class, "Device", "TV"));
        return Screens.open(screen, Screens.intent(screen, "acname", model));
    }

    private static void press(Activity remote, String id) {
        // The id name is turned into a resource id at run time, so the key strings must use the
        // layout's id names exactly.
        remote.findViewById(remote.getResources().getIdentifier(id, "id", remote.getPackageName())).performClick();
    }

    // Presses every key and checks that each sent its own row of the model, in order.
    private static void sendsEveryKey(Class<? extends Activity> screen, String model, String keys) {
        // Registered before openRemote, so the screen finds an emitter when it starts.
        IrEmitter emitter = IrEmitter.install();
        Activity remote = openRemote(screen, model);
        List<String> expected = new ArrayList<>();
        // Each "id=name" pair is split on "="; splitting the whole string on single spaces works
        // because the joined key strings have one space between pairs and none at the end.
        for (String key : keys.split(" ")) {
            String[] idAndName = key.split("=");
            press(remote, idAndName[0]);
            // The row for this model and key name comes back as "frequency|code", with the code a
            // comma list of integers. A row "38000|10,20" becomes the frame "38000 [10, 20]". If
            // no row exists, get(0) throws and the test fails.
            String[] row = Screens.rows("SELECT frequency, code FROM remote WHERE fragment=? AND button_fragment=?",
                    model, idAndName[1]).get(0).split("\\|");
            int[] pattern = Arrays.stream(row[1].split(",")).mapToInt(Integer::parseInt).toArray();
            expected.add(IrEmitter.frame(Integer.parseInt(row[0]), pattern));
        }
        // Comparing the whole list checks both order and count: each press must produce exactly
        // one transmit, carrying its own row.
        assertEquals(expected, emitter.sent);
        // Requiring as many distinct frames as keys means a key wired to another key's row would
        // show up as a duplicate.
        assertEquals(keys.split(" ").length, emitter.sent.stream().distinct().count());
        // The last vibration must have lasted 40 ms.
        assertEquals(40, vibrator().getMilliseconds());
    }

    private static ShadowVibrator vibrator() {
        // The shadow of the application's vibrator records the length of the last vibration.
        return shadowOf((Vibrator) Screens.app().getSystemService(Context.VIBRATOR_SERVICE));
    }

    @Test
    public void tvSendsEachKeysCode() {
        sendsEveryKey(dratedor_TV_Activity.class, "TV-200", TV);
    }

    @Test
    public void tvBackwardAndRecordSendNothing() {
        // backward and record have no code on the TV screen, so both presses must leave the list
        // empty.
        IrEmitter emitter = IrEmitter.install();
        Activity remote = openRemote(dratedor_TV_Activity.class, "TV-100");
        press(remote, "backward");
        press(remote, "record");
        assertEquals(List.of(), emitter.sent);
    }

    @Test
    public void dvdSendsEachKeysCode() {
        sendsEveryKey(dratedor_DVDPlayers_Activity.class, "DVD-200", DVD);
    }

    @Test
    public void bluRaySendsEachKeysCode() {
        sendsEveryKey(dratedor_BluRayPlayers_Activity.class, "BD-100", BLU_RAY);
    }

    @Test
    public void setTopBoxSendsEachKeysCode() {
        sendsEveryKey(dratedor_Set_top_box_Activity.class, "STB-200", SET_TOP_BOX);
    }

    @Test
    public void projectorSendsEachKeysCode() {
        sendsEveryKey(dratedor_Projectors_Activity.class, "PJ-100", PROJECTOR);
    }

    @Test
    public void withoutEmitterTheScreenSaysSoAndKeepsRunning() {
        // Removed before the screen opens, so it starts without an emitter. Opening must show the
        // warning toast, pressing power must show the transmit error, and the screen must stay
        // open.
        IrEmitter.remove();
        Activity remote = openRemote(dratedor_DVDPlayers_Activity.class, "DVD-100");
        assertTrue(ShadowToast.getTextOfLatestToast().contains("Maybe your phone or tablet has not IR emitter."));
        press(remote, "power");
        assertEquals("Error transmitting IR signal... Your phone or tablet has IR ?", ShadowToast.getTextOfLatestToast());
        assertFalse(remote.isFinishing());
    }

    // The older "irda" system service, which some phones have in place of the platform emitter.
    public static class IrdaService {
        final List<String> sent = new ArrayList<>();

        public void write_irsend(String frame) {
            sent.add(frame);
        }
    }

    @Test
    public void withoutEmitterEachScreenSendsThroughTheIrdaService() {
        for (Object[] type : ModelsAndFavouritesTest.TYPES) {
            Activity remote = openRemote((Class<? extends Activity>) type[1], (String) type[2]);
            IrdaService irda = new IrdaService();
            ((ShadowContextImpl) Shadow.extract(remote.getBaseContext())).setSystemService("irda", irda);
            press(remote, "power");
            String row = Screens.rows("SELECT frequency, code FROM remote WHERE fragment=? AND button_fragment='Power'",
                    (String) type[2]).get(0);
            assertEquals(List.of(row.replace('|', ',')), irda.sent);
        }
    }

    @Test
    public void keyWithNoCodeShowsTheErrorToastAndSendsNothing() {
        IrEmitter emitter = IrEmitter.install();
        // "Unknown model" has no rows in the remote table, so power finds no code, shows the error
        // toast and sends nothing.
        Activity remote = openRemote(dratedor_TV_Activity.class, "Unknown model");
        press(remote, "power");
        assertEquals("Error IR transmitting.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), emitter.sent);
    }

    @Test
    public void vibrationOffStillSends() {
        IrEmitter emitter = IrEmitter.install();
        // commit writes synchronously, so the preference is already set when the screen opens and
        // reads it.
        Screens.app().getSharedPreferences("spwremote", Context.MODE_PRIVATE).edit().putBoolean("vib", false).commit();
        Activity remote = openRemote(dratedor_BluRayPlayers_Activity.class, "BD-200");
        press(remote, "power");
        // The frame is still sent once, but no vibration is recorded.
        assertEquals(1, emitter.sent.size());
        assertEquals(0, vibrator().getMilliseconds());
    }

    @Test
    public void lgPreferenceTakesTheLgPathWhichHasNoBlasterAndTheScreenStillWorks() {
        IrEmitter emitter = IrEmitter.install();
        // With "LGIRst2" set, every screen takes the LG path. Each must show the LG opening toast
        // and the LG transmit error on power, yet its star must still store the model under its
        // type.
        Screens.app().getSharedPreferences("spwremote", Context.MODE_PRIVATE).edit().putBoolean("LGIRst2", true).commit();
        for (Object[] type : ModelsAndFavouritesTest.TYPES) {
            Activity remote = openRemote((Class<? extends Activity>) type[1], (String) type[3]);
            assertEquals("Error LG IR...Your LG has IR blaster? Visit the support website.", ShadowToast.getTextOfLatestToast());
            press(remote, "power");
            assertEquals("Error LG IR transmitting...", ShadowToast.getTextOfLatestToast());
            press(remote, "fav_btn");
            assertEquals(List.of(type[0]), Screens.rows("SELECT brand FROM fav_Table WHERE sub_type=?", (String) type[3]));
        }
        // Across all five screens nothing reaches the platform emitter, so the LG path does not
        // fall back to it.
        assertEquals(List.of(), emitter.sent);
    }
}
