// Stand-in for the HTC IR blaster SDK wrapper, which can't be had here. There is no HTC IR hardware
// on this machine: starting or sending fails, and the screens show their HTC error toast.
package dratedor.sharp_tv.remote_controller.htc;

import android.content.Context;

public class HtcIrBlaster {
    private HtcIrBlaster() {
    }

    public static HtcIrBlaster getInstance(Context context) {
        return new HtcIrBlaster();
    }

    public void start() {
        throw new IllegalStateException("No HTC IR blaster on this device");
    }

    public void transmit(int frequency, int[] pattern) {
        throw new IllegalStateException("No HTC IR blaster on this device");
    }
}
