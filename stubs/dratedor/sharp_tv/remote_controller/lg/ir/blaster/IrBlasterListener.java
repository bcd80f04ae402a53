// Stand-in for the LG IR blaster SDK's listener (see LgIrBlaster): the callbacks the screens get.
package dratedor.sharp_tv.remote_controller.lg.ir.blaster;

public interface IrBlasterListener {
    void onStatus(int status);

    void onReady();

    void onResult(int result);
}
