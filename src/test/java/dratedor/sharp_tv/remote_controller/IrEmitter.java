package dratedor.sharp_tv.remote_controller;

import android.content.Context;
import android.hardware.IConsumerIrService;
import android.os.IBinder;

import org.robolectric.shadows.ShadowServiceManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the phone's infrared emitter: Robolectric has none, so this is registered as the
 * "consumer_ir" system service. The platform ConsumerIrManager then reports an emitter and hands
 * each transmit here; it prints and records the frequency and the pulse pattern.
 */
public class IrEmitter implements IConsumerIrService {
    /**
     * Frames are appended in transmit order, so a test compares the whole list; a fresh emitter
     * per test starts it empty.
     */
    public final List<String> sent = new ArrayList<>();

    public static IrEmitter install() {
        IrEmitter emitter = new IrEmitter();
        ShadowServiceManager.addBinderService(Context.CONSUMER_IR_SERVICE, IConsumerIrService.class, emitter);
        return emitter;
    }

    // Robolectric's reset keeps added services, so a run that plays a phone without an emitter
    // removes it first.
    public static void remove() {
        Services.remove(Context.CONSUMER_IR_SERVICE);
    }

    /**
     * Shared with the tests so expected and recorded frames compare as equal strings, e.g.
     * frame(38000, {1, 2}) is "38000 [1, 2]".
     */
    public static String frame(int frequency, int[] pattern) {
        return frequency + " " + Arrays.toString(pattern);
    }

    @Override
    public boolean hasIrEmitter() {
        return true;
    }

    @Override
    public void transmit(String packageName, int frequency, int[] pattern) {
        String frame = frame(frequency, pattern);
        System.out.println("IR transmit: " + frame);
        sent.add(frame);
    }

    @Override
    public int[] getCarrierFrequencies() {
        // Fixed range list; transmit records any frequency, in or out of it.
        return new int[] {30000, 60000};
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    private static class Services extends ShadowServiceManager {
        static void remove(String name) {
            // A subclass is how this reaches the shadow's map of added services.
            binderServices.remove(name);
        }
    }
}
