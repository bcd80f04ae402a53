package dratedor.sharp_tv.remote_controller.model.util;

import android.content.Context;
import android.view.View;
import dratedor.sharp_tv.remote_controller.model.database.RemoteDatabase;

public class UiHelper {
    /**
     * Forwards both strings in the same order, unchecked.
     */
    public static void addFavorite(RemoteDatabase database, String first, String second) {
        database.addFavorite(first, second);
    }

    public static void removeFavorite(RemoteDatabase database, String first, String second) {
        database.deleteFavorite(first, second);
    }

    // Scales a size measured against a 1920-unit reference to the screen width.
    public static int scaleTo1920(Context context, int i) {
        // Truncates: width 1080 and i 100 give 108000 / 1920 = 56. The product must fit in an int.
        return (context.getResources().getDisplayMetrics().widthPixels * i) / 1920;
    }

    // Width always uses the 1080 reference; height uses 1920 when useTallScale is set.
    public static void setViewSize(Context context, View view, int width, int height, boolean useTallScale) {
        // Needs non-null layout params. The sizes take effect on the next layout pass.
        view.getLayoutParams().width = scaleTo1080(context, width);
        view.getLayoutParams().height = useTallScale ? scaleTo1920(context, height) : scaleTo1080(context, height);
    }

    // Scales a size measured against a 1080-unit reference to the screen width.
    public static int scaleTo1080(Context context, int i) {
        return (context.getResources().getDisplayMetrics().widthPixels * i) / 1080;
    }
}
