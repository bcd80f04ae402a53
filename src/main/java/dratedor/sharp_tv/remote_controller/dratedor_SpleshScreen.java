package dratedor.sharp_tv.remote_controller;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import dratedor.sharp_tv.remote_controller.New.Activity.Device_List_Activity;

/**
 * Splash screen that moves to the device list after a fixed delay.
 */
public class dratedor_SpleshScreen extends Activity {
    private final Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dratedor_activity_splesh_screen);

        // After 4000 ms it opens the device list and finishes itself so Back does not return here;
        // leaving with Back first cancels it in onDestroy.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                Intent intent = new Intent(dratedor_SpleshScreen.this, Device_List_Activity.class);
                startActivity(intent);
                finish();

            }
        }, 4000);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }
}
