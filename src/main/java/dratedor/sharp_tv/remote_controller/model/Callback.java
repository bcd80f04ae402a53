/*
 * Listener interface with one callback that receives an int position.
 */
package dratedor.sharp_tv.remote_controller.model;

public interface Callback {
    public void onItem(int pos);
}
