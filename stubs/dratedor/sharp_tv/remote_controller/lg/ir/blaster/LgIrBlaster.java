// Stand-in for the LG IR blaster SDK wrapper, which can't be had here. There is no LG IR hardware
// on this machine: isSupported answers false and the screens take their "no blaster" branch.
package dratedor.sharp_tv.remote_controller.lg.ir.blaster;

import android.content.Context;

public class LgIrBlaster {
    private LgIrBlaster() {
    }

    public static boolean isSupported(Context context) {
        return false;
    }

    public static LgIrBlaster create(Context context, IrBlasterListener listener) {
        return null;
    }

    public void transmit(int frequency, int[] pattern) {
        throw new IllegalStateException("No LG IR blaster on this device");
    }
}
