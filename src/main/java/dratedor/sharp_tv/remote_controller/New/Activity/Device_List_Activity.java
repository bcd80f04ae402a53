/*
 * Shows the home grid of eight categories in two columns and opens the matching screen when one is
 * tapped, with a banner, a native and an interstitial ad around it. onCreate loads all three ads
 * before building the list, so the ad fields are set by the time callbacks, the back key or
 * onDestroy use them. One interstitial instance is shared by the Favourite tile, the device tiles
 * and the back key. When it has already loaded, each of these reloads it with a listener that
 * shows it and then starts the next screen. Instruction and Policy always open at once. The logo
 * and title images stay visible only when there is no network connection.
 */
package dratedor.sharp_tv.remote_controller.New.Activity;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.MediaView;
import com.facebook.ads.MediaViewListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdBase;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;

import dratedor.sharp_tv.remote_controller.Exit;
import dratedor.sharp_tv.remote_controller.ItemAdapter;
import dratedor.sharp_tv.remote_controller.R;
import dratedor.sharp_tv.remote_controller.model.Callback;
import dratedor.sharp_tv.remote_controller.dratedor_Main2Activity;
import dratedor.sharp_tv.remote_controller.dratedor_Policy;

import java.util.ArrayList;
import java.util.List;

public class Device_List_Activity extends AppCompatActivity {

    /**
     * Grid labels in display order. The adapter position indexes this list, and onItem compares
     * the label text, so renaming an entry means changing both places. Each of the first five
     * labels is also sent on as the Device extra.
     */
    ArrayList<String> categories =new ArrayList<>();
    private RecyclerView deviceList;
    LinearLayout adChoicesContainer;
    private ItemAdapter adapter;
    private LinearLayout nativeAdView;
    private NativeAdLayout nativeAdContainer;
    private NativeAd nativeAd;
    private AdView bannerAd;
    InterstitialAd interstitialAd;
    /**
     * Set by loadNativeAd and read by bindNativeAdView to size the call-to-action button, so
     * binding depends on loadNativeAd having run first.
     */
    static int screenWidth;
    ImageView logoImage, mainTextImage;
    int displayWidth, displayHeight;

    /**
     * Clears first, so a repeated call rebuilds the same eight labels instead of appending
     * duplicates.
     */
    private void loadCategories(){
        categories.clear();
        categories.add("TV");
        categories.add("DVDPlayers");
        categories.add("BluRayPlayers");
        categories.add("Set-top-box");
        categories.add("Projectors");
        categories.add("Favourite");
        categories.add("Instruction");
        categories.add("Policy");
    }


    /**
     * Looks up banner_container, so this must run after setContentView.
     */
    private void loadBannerAd(){
        bannerAd = new AdView(this,getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
    }

    private void loadNativeAd() {
        screenWidth = getResources().getDisplayMetrics().widthPixels;
        final int screenHeight = getResources().getDisplayMetrics().heightPixels;
        nativeAdContainer = (NativeAdLayout) findViewById(R.id.native_ad_container);
        // Add the native ad view to your activity layout
        nativeAdView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.native_ad_unit, nativeAdContainer, false);
        // Starts hidden when offline. onError also hides the view, and bindNativeAdView makes it
        // visible again once an ad arrives.
        if (isNetworkConnected()==false){
            nativeAdView.setVisibility(View.GONE);
        }
        else {
            nativeAdView.setVisibility(View.VISIBLE);
        }
        nativeAdContainer.addView(nativeAdView);
        // The listener is attached through the load config below, not set on the ad separately.
        nativeAd = new NativeAd(this,getString(R.string.facebook_native_id));
        final NativeAdListener nativeAdListener = new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                nativeAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad other than the current nativeAd instance, and
                // callbacks arriving after the field was cleared.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                // Inflate Native Ad into Container
                if (nativeAdView == null){
                    return;
                }
                // Drops any earlier view registration before bindNativeAdView registers the views
                // again, so a second load does not stack registrations.
                nativeAd.unregisterView();
                bindNativeAdView(nativeAd,nativeAdView, Device_List_Activity.this);
                // Returns false, so the touch is not consumed and the ad's own click handling
                // still receives it.
                nativeAd.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_DOWN) {
                            v.getId();
                        }
                        return false;
                    }
                });
            }
            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }

        };
        nativeAd.loadAd(nativeAd.buildLoadAdConfig()
                .withAdListener(nativeAdListener)
                .build());
    }

    public void GoBack(View view) {
        onBackPressed();
    }

    /**
     * Fills the inflated unit's text from the ad, registers the icon, media and button for clicks,
     * and tags each view with its role. The ad-choices container is looked up on the activity
     * rather than inside adView.
     */
    public void bindNativeAdView(NativeAd ad, View adView, Context context) {
        adView.setVisibility(View.VISIBLE);
        // Set the Text.
        MediaView adIcon = adView.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView.findViewById(R.id.native_ad_title);
        TextView nativeAdBody = adView.findViewById(R.id.native_ad_body);
        MediaView nativeAdMedia = adView.findViewById(R.id.native_ad_media);
        TextView sponsoredLabel = adView.findViewById(R.id.native_ad_sponsored_label);
        adChoicesContainer=findViewById(R.id.ad_choices_container);
        if (adChoicesContainer!=null) {
            AdOptionsView optionsView = new AdOptionsView(this, ad, nativeAdContainer);
            // Clearing before adding at index 0 leaves exactly one options view after repeated
            // binds.
            adChoicesContainer.removeAllViews();
            adChoicesContainer.addView(optionsView, 0);
        }
        nativeAdMedia.setListener(new MediaViewListener() {
            @Override
            public void onVolumeChange(MediaView mediaView, float volume) {

            }
            @Override
            public void onPause(MediaView mediaView) {


            }
            @Override
            public void onPlay(MediaView mediaView) {

            }
            @Override
            public void onExitFullscreen(MediaView mediaView) {

            }
            @Override
            public void onFullscreenBackground(MediaView mediaView) {

            }
            @Override
            public void onEnterFullscreen(MediaView mediaView) {

            }
            @Override
            public void onFullscreenForeground(MediaView mediaView) {

            }
            @Override
            public void onComplete(MediaView mediaView) {

            }
        });
        TextView nativeAdSocialContext = adView.findViewById(R.id.native_ad_social_context);
        Button nativeAdCallToAction = adView.findViewById(R.id.native_ad_call_to_action);

        // Scales against a 1080-pixel-wide reference. A 720-pixel-wide screen gives 720*850/1080 =
        // 566 by 720*110/1080 = 73 after integer division.
        nativeAdCallToAction.getLayoutParams().width = screenWidth * 850 / 1080;
        nativeAdCallToAction.getLayoutParams().height = screenWidth * 110 / 1080;

        nativeAdSocialContext.setText(ad.getAdSocialContext());
        nativeAdCallToAction.setText(ad.getAdCallToAction());
        // INVISIBLE keeps the button's space in the layout when the ad has no call to action.
        nativeAdCallToAction.setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdTitle.setText(ad.getAdvertiserName());
        nativeAdBody.setText(ad.getAdBodyText());
        sponsoredLabel.setText(ad.getSponsoredTranslation());
        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(adIcon);
        clickableViews.add(nativeAdMedia);
        clickableViews.add(nativeAdCallToAction);
        // Register the icon, media and CTA button to listen for clicks.
        ad.registerViewForInteraction(
                adView,
                nativeAdMedia,
                adIcon,
                clickableViews);
        // Tags tell the ad SDK which view holds which component.
        NativeAdBase.NativeComponentTag.tagView(adIcon, NativeAdBase.NativeComponentTag.AD_ICON);
        NativeAdBase.NativeComponentTag.tagView(nativeAdTitle, NativeAdBase.NativeComponentTag.AD_TITLE);
        NativeAdBase.NativeComponentTag.tagView(nativeAdBody, NativeAdBase.NativeComponentTag.AD_BODY);
        NativeAdBase.NativeComponentTag.tagView(nativeAdSocialContext, NativeAdBase.NativeComponentTag.AD_SOCIAL_CONTEXT);
        NativeAdBase.NativeComponentTag.tagView(nativeAdCallToAction, NativeAdBase.NativeComponentTag.AD_CALL_TO_ACTION);
    }

    /**
     * Returns false when there is no active network (null info) or it is not connected.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * Does not call super, so this activity is not finished here. Exit is started on top of it
     * instead.
     */
    @Override
    public void onBackPressed() {
        // With a loaded interstitial, it is loaded again with this listener and shown, and Exit
        // opens after the ad is dismissed or fails to load. Otherwise Exit opens at once.
        if (interstitialAd!=null && interstitialAd.isAdLoaded()) {
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdListener() {
                        @Override
                        public void onInterstitialDisplayed(Ad ad) {
                        }
                        @Override
                        public void onInterstitialDismissed(Ad ad) {
                            // Interstitial ad dismissed.
                            interstitialAd.loadAd();
                            Intent Home = new Intent(getApplicationContext(), Exit.class);
                            startActivity(Home);
                        }
                        @Override
                        public void onError(Ad ad, AdError adError) {
                            // Routes failures into the dismissal path, so Exit still opens when
                            // the reload fails.
                            onInterstitialDismissed(ad);
                        }
                        @Override
                        public void onAdLoaded(Ad ad) {
                            interstitialAd.show();
                        }
                        @Override
                        public void onAdClicked(Ad ad) {
                        }
                        @Override
                        public void onLoggingImpression(Ad ad) {
                            // Ad impression logged callback
                        }
                    }).build());
        } else {
            Intent Home = new Intent(getApplicationContext(), Exit.class);
            startActivity(Home);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is added before setContentView inflates the layout.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_device__list_);
        LinearLayout linearLayout = findViewById(R.id.rrr);
        // Must follow setContentView, because it looks up the native container. It also sets
        // screenWidth before any onAdLoaded can bind.
        loadNativeAd();
        loadBannerAd();
        // Created once with the application context and reused by every tap and back press until
        // onDestroy destroys it.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_fullscreen_id));
        interstitialAd.loadAd();
        LinearLayout lay_pop=(LinearLayout)findViewById(R.id.lay_pop);

        logoImage = (ImageView)findViewById(R.id.logo);
        mainTextImage = (ImageView) findViewById(R.id.main_text);

        loadCategories();

        //NetworkConnection
        if(isNetworkConnected()==true) {
            logoImage.setVisibility(View.INVISIBLE);
            mainTextImage.setVisibility(View.INVISIBLE);
            findViewById(R.id.logo).setVisibility(View.INVISIBLE);
            findViewById(R.id.main_text).setVisibility(View.INVISIBLE);
        }

        deviceList = (RecyclerView)findViewById(R.id.rc_list_device);
        deviceList.setHasFixedSize(true);
        // Two columns, so the eight labels fill four rows.
        deviceList.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new ItemAdapter(this, categories, new Callback() {
            @Override
            public void onItem(final int position) {
                Intent act;
                // With a loaded interstitial this branch returns nothing and starts nothing
                // directly. Fav_Activity is started later from the listener.
                if(categories.get(position).equals("Favourite")){
                    if (interstitialAd!=null && interstitialAd.isAdLoaded()) {
                        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                                .withAdListener(new InterstitialAdListener() {
                                    @Override
                                    public void onInterstitialDisplayed(Ad ad) {
                                    }
                                    // This listener replaces the load config. Fav_Activity starts
                                    // when the ad is dismissed or fails to load.
                                    @Override
                                    public void onInterstitialDismissed(Ad ad) {
                                        // Interstitial ad dismissed.
                                        interstitialAd.loadAd();
                                        Intent f_a = new Intent(Device_List_Activity.this, Fav_Activity.class);
                                        startActivity(f_a);
                                    }
                                    @Override
                                    public void onError(Ad ad, AdError adError) {
                                        onInterstitialDismissed(ad);
                                    }
                                    @Override
                                    public void onAdLoaded(Ad ad) {
                                        interstitialAd.show();
                                    }
                                    @Override
                                    public void onAdClicked(Ad ad) {
                                    }
                                    @Override
                                    public void onLoggingImpression(Ad ad) {
                                        // Ad impression logged callback
                                    }
                                }).build());
                    } else {
                        act = new Intent(Device_List_Activity.this, Fav_Activity.class);
                        startActivity(act);
                        return;
                    }
                }
                else if (categories.get(position).equals("Instruction")){
                    act=new Intent(Device_List_Activity.this, Instructions_Activity.class);
                    startActivity(act);
                    return;
                }
                else if(categories.get(position).equals("Policy")) {
                    act = new Intent(Device_List_Activity.this, dratedor_Policy.class);
                    startActivity(act);
                    return;
                }
                else{
                // The remaining labels (TV through Projectors) open dratedor_Main2Activity with
                // the label as the Device extra. For example, position 2 sends "BluRayPlayers".
                if (interstitialAd!=null && interstitialAd.isAdLoaded()) {
                    interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                            .withAdListener(new InterstitialAdListener() {
                                @Override
                                public void onInterstitialDisplayed(Ad ad) {

                                }
                                @Override
                                public void onInterstitialDismissed(Ad ad) {
                                    // Ad dismissed.
                                    interstitialAd.loadAd();
                                    Intent act=new Intent(Device_List_Activity.this, dratedor_Main2Activity.class);
                                    // position is final, so this deferred callback reads the same
                                    // label that was tapped.
                                    act.putExtra("Device",categories.get(position));
                                    startActivity(act);
                                }

                                @Override
                                public void onError(Ad ad, AdError adError) {
                                    onInterstitialDismissed(ad);
                                }
                                @Override
                                public void onAdLoaded(Ad ad) {
                                    interstitialAd.show();
                                }
                                @Override
                                public void onAdClicked(Ad ad) {
                                }
                                @Override
                                public void onLoggingImpression(Ad ad) {
                                    // Ad impression logged callback
                                }
                            }).build());
                } else {
                        act=new Intent(Device_List_Activity.this, dratedor_Main2Activity.class);
                        act.putExtra("Device",categories.get(position));
                        startActivity(act);
                        return;
                    }
                }
            }
        });
        deviceList.setAdapter(adapter);

        // Logo and title sizes scale against a 1080x1920 reference. On a 720x1280 screen the logo
        // is 370x364 with a 66 top margin, and the title is 369x25 with 33 above and below.
        displayWidth = getResources().getDisplayMetrics().widthPixels;
        displayHeight = getResources().getDisplayMetrics().heightPixels;
        LinearLayout.LayoutParams layoutParamsForLogo = new LinearLayout.LayoutParams((displayWidth * 556) / 1080,(displayHeight*546)/1920);
        layoutParamsForLogo.setMargins(0,(displayHeight*100)/1920,0,0);
        layoutParamsForLogo.gravity = Gravity.CENTER_HORIZONTAL;
        logoImage.setLayoutParams(layoutParamsForLogo);
        LinearLayout.LayoutParams layoutParamsForMainText = new LinearLayout.LayoutParams((displayWidth * 554) / 1080,(displayHeight*38)/1920);
        layoutParamsForMainText.setMargins(0,(displayHeight*50)/1920,0,(displayHeight*50)/1920);
        layoutParamsForMainText.gravity = Gravity.CENTER_HORIZONTAL;
        mainTextImage.setLayoutParams(layoutParamsForMainText);
    }

    /**
     * Destroys all three ads, each of which was created in onCreate, before the superclass
     * teardown.
     */
    @Override
    protected void onDestroy() {
        nativeAd.destroy();
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
