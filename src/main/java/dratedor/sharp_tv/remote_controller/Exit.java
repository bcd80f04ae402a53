/*
 * Shows a full-screen exit screen with a 250-high rectangle ad and an OK button that closes the
 * app's task. onCreate loads the ad into banner_container, then sizes the button and the bottom
 * layout against a 1080×1920 reference screen. onDestroy releases the ad view that loadBannerAd
 * created.
 */
package dratedor.sharp_tv.remote_controller;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class Exit extends Activity {
    private AdView adView;
    ImageView okButton;
    LinearLayout bottomLayout;
    /**
     * Builds the ad from the rectangle placement id in string resources, adds it to
     * banner_container and starts loading. It must run after setContentView, because the container
     * comes from the inflated layout.
     */
    private void loadBannerAd() {
        adView = new AdView(this, getResources().getString(R.string.facebook_rectangle_id), AdSize.RECTANGLE_HEIGHT_250);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.loadAd();
    }

    //1080,1920
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.exit_dialog);
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        loadBannerAd();
        okButton=findViewById(R.id.ivok);
        bottomLayout=findViewById(R.id.lay);
        // Scales the 336×100 reference size to the real screen. On a 720×1280 screen, integer
        // division gives 224×66.
        LinearLayout.LayoutParams layoutParams= new LinearLayout.LayoutParams(screenWidth*336/1080,screenHeight*100/1920);
        layoutParams.gravity= Gravity.CENTER;
        okButton.setLayoutParams(layoutParams);

        // The bottom layout's 480×200 reference size becomes 320×133 on a 720×1280 screen.
        RelativeLayout.LayoutParams layoutParamsbottomLayout=new RelativeLayout.LayoutParams(screenWidth*480/1080,screenHeight*200/1920);
        layoutParamsbottomLayout.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParamsbottomLayout.addRule(RelativeLayout.END_OF);
        layoutParamsbottomLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        bottomLayout.setLayoutParams(layoutParamsbottomLayout);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finishAffinity closes this activity and the ones below it in the task that share
                // its affinity, so the app exits instead of going back to the previous screen.
                finishAffinity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        adView.destroy();
        super.onDestroy();
    }
    }
