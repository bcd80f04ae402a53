/*
 * Shows an infrared remote for a DVD player. onCreate loads the saved key codes for the brand and
 * the model name from the intent. It then picks one IR sender from the device maker, the SDK level
 * and two saved flags, and sets up view sizes, the favourite toggle and ads. Each key handler
 * fetches its IrCode from remoteKeys and hands it to transmitCommand. transmitCommand repeats the
 * same maker, SDK and flag test to reach the sender onCreate prepared: HtcIrBlaster, LgIrBlaster,
 * ConsumerIrManager, or a reflective call on the "irda" service. Pressing back may first show a
 * full-screen ad, and onDestroy releases both ad objects.
 */
package dratedor.sharp_tv.remote_controller.New.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dratedor.sharp_tv.remote_controller.R;
import dratedor.sharp_tv.remote_controller.htc.HtcIrBlaster;
import dratedor.sharp_tv.remote_controller.lg.ir.blaster.IrBlasterListener;
import dratedor.sharp_tv.remote_controller.lg.ir.blaster.LgIrBlaster;
import dratedor.sharp_tv.remote_controller.model.database.RemoteDatabase;
import dratedor.sharp_tv.remote_controller.model.data.PlayerKeys;
import dratedor.sharp_tv.remote_controller.model.data.IrCode;

import java.lang.reflect.Method;

import static dratedor.sharp_tv.remote_controller.model.util.UiHelper.addFavorite;
import static dratedor.sharp_tv.remote_controller.model.util.UiHelper.removeFavorite;
import static dratedor.sharp_tv.remote_controller.model.util.UiHelper.setViewSize;

public class dratedor_DVDPlayers_Activity extends AppCompatActivity {

    /**
     * Key views looked up in bindRemoteButtons, where they are only sized.
     */
    ImageView DVD_PLAYER_power;
    ImageView DVD_PLAYER_mute;
    ImageView DVD_PLAYER_popup_menu;
    ImageView DVD_PLAYER_delay;
    ImageView DVD_PLAYER_display;
    ImageView DVD_PLAYER_select;
    ImageView DVD_PLAYER_exit;
    ImageView DVD_PLAYER_previous;
    ImageView DVD_PLAYER_pause;
    ImageView DVD_PLAYER_play;
    ImageView DVD_PLAYER_next;
    ImageView DVD_PLAYER_record;
    ImageView DVD_PLAYER_stop;
    ImageView DVD_PLAYER_fast_forward;
    ImageView DVD_PLAYER_rewind;
    ImageView up;
    ImageView down;
    ImageView left;
    ImageView right;
    ImageView menu;
    LinearLayout boxLayout;
    LinearLayout roundLayout;
    LinearLayout remoteLayout;
    String acName;
    SharedPreferences preferences;
    String releaseVersion;
    int sdkInt;
    String manufacturer;
    InterstitialAd interstitialAd;
    private Context appContext;
    private AdView bannerAdView;
    /**
     * Read from the preferences "LGIRst" and "LGIRst2" in onCreate. When lgFlagOne is true, a
     * device reporting "lge" below SDK 23 stays off the LgIrBlaster path. When lgFlagTwo is true,
     * sending goes through LgIrBlaster on any device that does not take the HtcIrBlaster path.
     */
    boolean lgFlagOne = false;
    boolean lgFlagTwo = false;
    boolean lgReady;
    ConsumerIrManager consumerIrManager;
    /**
     * Stays false unless the ConsumerIrManager branch of onCreate finds an emitter.
     * transmitCommand uses ConsumerIrManager only while this is true and otherwise tries the irda
     * service.
     */
    public boolean hasIrEmitter = false;
    /**
     * Both are looked up again on every irda fallback send instead of being kept from an earlier
     * one.
     */
    Object irdaService;
    Method writeIrsendMethod;
    HtcIrBlaster htcBlaster;
    private LgIrBlaster lgBlaster;
    /**
     * Callback passed to LgIrBlaster.create. Only onReady acts, by setting lgReady; the status and
     * result callbacks do nothing.
     */
    public IrBlasterListener lgListener = new IrBlasterListener() {
        @Override
        public void onStatus(int status) {

        }

        @Override
        public void onReady() {
            Log.d("IR","dratedor_IRBlaster is really ready");
            lgReady=true;
        }

        @Override
        public void onResult(int result) {

        }
    };
    /**
     * Filled in onCreate from favouriteStore, and every key handler reads from it, so no handler
     * can run before onCreate.
     */
    PlayerKeys remoteKeys;
    RemoteDatabase favouriteStore;


    /**
     * Converts each decimal string to an int in order, so {"9000","4500","560"} becomes {9000,
     * 4500, 560}. An empty or non-numeric entry makes Integer.parseInt throw
     * NumberFormatException, which transmitCommand catches and reports with a toast.
     */
    private int[] parseIntArray(String[] strArray) {
        int[] aArray = new int[strArray.length];
        for (int i=0; i < aArray.length; i++) {
            int rt= Integer.parseInt(strArray[i]);
            aArray[i]=rt;
        }
        return aArray;
    }

    /**
     * Like the other key handlers, this ignores its View argument, fetches one IrCode from
     * remoteKeys and sends it through transmitCommand.
     */
    public void Delay(View view) {
        IrCode keys = remoteKeys.getDelay();
        transmitCommand(keys);
    }

    public void Display(View view) {
        IrCode keys = remoteKeys.getDisplay();
        transmitCommand(keys);
    }

    public void Exit(View view) {
        IrCode keys = remoteKeys.getExit();
        transmitCommand(keys);
    }

    public void Fast_Forward(View view) {
        IrCode keys = remoteKeys.getFastForward();
        transmitCommand(keys);
    }

    /**
     * Goes through onBackPressed, so a call here gets the same interstitial handling as the system
     * back key.
     */
    public void GoBack(View view) {
        onBackPressed();
    }

    /**
     * Vibrates for 40 ms first unless the "vib" preference is false, then picks a sender with the
     * same tests onCreate used to set one up. For example, an "lge" device on SDK 21 with both
     * flags false uses lgBlaster, while the same device on SDK 23 uses ConsumerIrManager. Each
     * branch catches every Exception and shows a toast, so a bad code or a missing sender does not
     * propagate to the click.
     */
    @SuppressLint({"WrongConstant", "NewApi"})
    public void transmitCommand(IrCode IrCode) {
        int intSdk = Build.VERSION.SDK_INT;

        Boolean Vibration = preferences.getBoolean("vib", true);
        if (Vibration) {
            ((Vibrator) getSystemService("vibrator")).vibrate(40);
        }
        int[] patternConvert;
        String patternString;
        String carrierFreqString;
        // The "HTC" comparison is case-sensitive, while the "lge" one below ignores case. The
        // HtcIrBlaster branch is taken only for "HTC" below SDK 23.
        if (!"HTC".equals(manufacturer) || intSdk >= 23) {
            String msg;
            // The built-in path is used unless this is an "lge" device below SDK 23 without
            // lgFlagOne, or lgFlagTwo is set; those cases use lgBlaster. If onCreate found no LG
            // support, lgBlaster is null and the resulting exception is caught there.
            if ((!manufacturer.equalsIgnoreCase("lge") || intSdk >= 23 || lgFlagOne) && !lgFlagTwo) {
                // ConsumerIrManager requires SDK 19. hasIrEmitter becomes true only in onCreate,
                // after that service reports an emitter.
                if (sdkInt >= 19 && hasIrEmitter) {
                    try {
                        // The pattern is a comma-separated list with spaces stripped before
                        // splitting, so frequency "38000" and pattern "9000, 4500, 560" become
                        // transmit(38000, {9000, 4500, 560}). A trailing comma adds no element
                        // because String.split drops trailing empty strings. An empty pattern
                        // yields one empty entry, which fails parsing.
                        carrierFreqString = IrCode.getFrequency();
                        patternString = IrCode.getPattern();
                        patternString = patternString.replaceAll(" ", "");
                        patternConvert = parseIntArray(patternString.split(","));
                        consumerIrManager.transmit(Integer.parseInt(carrierFreqString), patternConvert);

                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e(" IR ", "Error IR transmitting." + ex.getMessage());
                        Toast.makeText(getApplicationContext(), "Error IR transmitting.", Toast.LENGTH_LONG).show();
                    }
                } else {
                    // Fallback for devices exposing the IR emitter through the hidden "irda" service
                    try {
                        // Reached below SDK 19 or when no emitter was found. The string is passed
                        // as the frequency, a comma, then the pattern, with its spaces kept. A
                        // null service or a missing write_irsend method throws and is caught
                        // below.
                        irdaService = getSystemService("irda");
                        writeIrsendMethod = irdaService.getClass().getMethod("write_irsend", String.class);
                        writeIrsendMethod.invoke(irdaService, IrCode.getFrequency() + "," + IrCode.getPattern());
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        Log.e("Samsung IR ", "Error IR transmitting...");
                        Toast.makeText(getApplicationContext(), "Error transmitting IR signal... Your phone or tablet has IR ?", Toast.LENGTH_LONG).show();
                    }
                }
            } else {
                // Same parsing as the built-in path, but sent through the LgIrBlaster created in
                // onCreate.
                try {
                    carrierFreqString = IrCode.getFrequency();
                    patternString = IrCode.getPattern();
                    patternString = patternString.replaceAll(" ", "");
                    patternConvert = parseIntArray(patternString.split(","));
                    lgBlaster.transmit(Integer.parseInt(carrierFreqString), patternConvert);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    Log.e(" IR ", "Error LGE IR transmitting.");
                    Toast.makeText(getApplicationContext(), "Error LG IR transmitting...", Toast.LENGTH_SHORT).show();
                }
            }
        } else {
            // Same parsing again, sent through the HtcIrBlaster instance started in onCreate.
            try {
                carrierFreqString = IrCode.getFrequency();
                patternString = IrCode.getPattern();
                patternString = patternString.replaceAll(" ", "");
                patternConvert = parseIntArray(patternString.split(","));
                htcBlaster.transmit(Integer.parseInt(carrierFreqString), patternConvert);
            } catch (Exception ex) {
                ex.printStackTrace();
                Log.e(" IR ", "Error HTC IR transmitting.");
                Toast.makeText(getApplicationContext(), "Error HTC IR transmitting.Your HTC has IR blaster ?", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void Menu(View view) {
        IrCode keys = remoteKeys.getMenu();
        transmitCommand(keys);
    }

    public void Mute(View view) {
        IrCode keys = remoteKeys.getMute();
        transmitCommand(keys);
    }

    public void Navigate_Down(View view) {
        IrCode keys = remoteKeys.getDown();
        transmitCommand(keys);
    }

    public void Navigate_Left(View view) {
        IrCode keys = remoteKeys.getLeft();
        transmitCommand(keys);
    }

    public void Navigate_Right(View view) {
        IrCode keys = remoteKeys.getRight();
        transmitCommand(keys);
    }

    public void Navigate_Up(View view) {
        IrCode keys = remoteKeys.getUp();
        transmitCommand(keys);
    }

    public void Next(View view) {
        IrCode keys = remoteKeys.getNext();
        transmitCommand(keys);
    }

    public void Pause(View view) {
        IrCode keys = remoteKeys.getPause();
        transmitCommand(keys);
    }

    public void Play(View view) {
        IrCode keys = remoteKeys.getPlay();
        transmitCommand(keys);
    }

    public void PopMenu(View view) {
        IrCode keys = remoteKeys.getPopMenu();
        transmitCommand(keys);
    }

    public void Power(View view) {
        IrCode keys = remoteKeys.getPower();
        transmitCommand(keys);
    }

    public void Previous(View view) {
        IrCode keys = remoteKeys.getPrevious();
        transmitCommand(keys);
    }

    public void Record(View view) {
        IrCode keys = remoteKeys.getRecord();
        transmitCommand(keys);
    }

    public void Rewind(View view) {
        IrCode keys = remoteKeys.getRewind();
        transmitCommand(keys);
    }

    public void Select(View view) {
        IrCode keys = remoteKeys.getSelect();
        transmitCommand(keys);
    }

    public void Stop(View view) {
        IrCode keys = remoteKeys.getStop();
        transmitCommand(keys);
    }

    @Override
    public void onBackPressed() {
        // If an interstitial is ready, it is loaded again with this listener and shown once loaded;
        // its dismissal or a load error calls finish(). Otherwise back behaves normally at once.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            final InterstitialAdListener interstitialAdBackListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    finish();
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
                }
            };
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdBackListener).build());
        } else {
            // This branch is also taken while the interstitial requested in onCreate is still
            // loading or has failed to load.
            super.onBackPressed();
        }
    }

    /**
     * Order matters here. setContentView must come before loadBannerAd and every view lookup.
     * appContext must be set before setupFavouriteButton and bindRemoteButtons pass it to
     * setViewSize.
     */
    @Override
    @SuppressLint({"NewApi", "WrongConstant"})
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(1024);
        setContentView(R.layout.activity_dratedor__dvdplayers_);

        loadBannerAd();

        // Loaded with no listener. onBackPressed later checks isAdLoaded on it to decide whether
        // to show it before closing.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_fullscreen_id));
        interstitialAd.loadAd();

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        Intent intent = getIntent();
        preferences = getSharedPreferences("spwremote", MODE_PRIVATE);
        acName = preferences.getString("ACRemote", "Den  tv");
        // acName ends up holding the intent extra "acname". Together with the brand string
        // resource it selects the key set from the database, and it is also the key for the
        // favourite state.
        acName = intent.getStringExtra("acname");
        // The "port1" preference, false by default, locks the screen to portrait.
        boolean port = preferences.getBoolean("port1", false);
        if (port) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        favouriteStore = new RemoteDatabase(this);
        remoteKeys = favouriteStore.getPlayerKeys(getResources().getString(R.string.brand), acName);
        // Both flags must be read before the sender choice below, which applies them the same way
        // transmitCommand does.
        lgFlagOne = preferences.getBoolean("LGIRst", false);
        lgFlagTwo = preferences.getBoolean("LGIRst2", false);
        appContext = this;
        int intSdk = Build.VERSION.SDK_INT;
        sdkInt = intSdk;
        manufacturer = Build.MANUFACTURER;
        // HtcIrBlaster.getInstance and start run only for "HTC" below SDK 23. A failure shows a
        // toast and the activity keeps running.
        if ("HTC".equals(manufacturer)&& intSdk < 23) {
            try {
                htcBlaster = HtcIrBlaster.getInstance(getApplicationContext());
                htcBlaster.start();
            } catch (Exception E) {
                Log.e("IR", "Error HTC IR API 19.");
                Toast.makeText(getApplicationContext(), "Error HTC IR...Your HTC has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
            }
        } else if ((manufacturer.equalsIgnoreCase("lge")&& intSdk < 23 && !lgFlagOne) || lgFlagTwo) {
            lgBlaster = null;
            if (LgIrBlaster.isSupported(this)) {
                lgBlaster = LgIrBlaster.create(this, lgListener);
            }
            if (lgBlaster == null) {
                Log.e("IR", "No IR Blaster in this device");
                Toast.makeText(getApplicationContext(), "Error LG IR...Your LG has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
            }
        } else {
            if (sdkInt >= 19) {
                // If getSystemService returns null, hasIrEmitter stays false and the toast below
                // is shown.
                consumerIrManager = (ConsumerIrManager) getSystemService("consumer_ir");
                if (consumerIrManager != null) {
                    hasIrEmitter = consumerIrManager.hasIrEmitter();
                }
                if (hasIrEmitter == false) {
                    Toast.makeText(getApplicationContext(), "API: " + String.valueOf(sdkInt) + ", O.S: Android 4.4.2 or higher.\n" +
                            "Maybe your phone or tablet has not IR emitter."+"Visit the support website.", Toast.LENGTH_SHORT).show();
                }
            }
            releaseVersion = Build.VERSION.RELEASE;
            Boolean IRstatus = preferences.getBoolean("IRst", false);
            if (!releaseVersion.equals("4.4.3") && !releaseVersion.equals("4.4.4")) {
                int LGirFix = sdkInt;
            }
        }
        setupFavouriteButton();
        bindRemoteButtons();
    }


    /**
     * Must run after setContentView and after appContext is set. The icon shows the stored state
     * on open. Each click rechecks favouriteStore rather than a cached flag, then adds or removes
     * acName under the "DVDPlayers" category and swaps the icon.
     */
    private void setupFavouriteButton() {
        final ImageView favButton = (ImageView) findViewById(R.id.fav_btn);
        LinearLayout toolBar = (LinearLayout) findViewById(R.id.tool_bar);
        ImageView backBtn = (ImageView) findViewById(R.id.btn_back);
        TextView pageTitle = findViewById(R.id.topbar_text);
        pageTitle.setText("DVDPlayers");
        setViewSize(appContext, favButton, 45, 44, false);
        setViewSize(appContext, toolBar, 1080, 158, false);
        setViewSize(appContext, backBtn, 45, 44, false);
        favButton.setVisibility(View.VISIBLE);
        if (favouriteStore.isFavorite(acName)) {
            favButton.setImageResource(R.drawable.favourite_press);
        } else {
            favButton.setImageResource(R.drawable.unfavourite_unpress);
        }
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favouriteStore.isFavorite(acName)) {
                    removeFavorite(favouriteStore, acName, "DVDPlayers");
                    favButton.setImageResource(R.drawable.unfavourite_unpress);
                } else {
                    addFavorite(favouriteStore, acName, "DVDPlayers");
                    favButton.setImageResource(R.drawable.favourite_press);
                }
            }
        });
    }

    /**
     * Looks up the key views and their containers and sizes each through setViewSize. No click
     * listeners are attached here.
     */
    private void bindRemoteButtons() {
        DVD_PLAYER_power = (ImageView) findViewById(R.id.power);
        DVD_PLAYER_mute = (ImageView) findViewById(R.id.mute);
        DVD_PLAYER_popup_menu = (ImageView) findViewById(R.id.PopMenu);
        DVD_PLAYER_display = (ImageView) findViewById(R.id.Display);
        DVD_PLAYER_delay = (ImageView) findViewById(R.id.Delay);
        DVD_PLAYER_select = (ImageView) findViewById(R.id.Select);
        DVD_PLAYER_exit = (ImageView) findViewById(R.id.Exit);
        DVD_PLAYER_previous = (ImageView) findViewById(R.id.Previous);
        DVD_PLAYER_pause = (ImageView) findViewById(R.id.Pause);
        DVD_PLAYER_play = (ImageView) findViewById(R.id.Play);
        DVD_PLAYER_rewind = (ImageView) findViewById(R.id.rewind);
        DVD_PLAYER_record = (ImageView) findViewById(R.id.Record);
        DVD_PLAYER_stop = (ImageView) findViewById(R.id.stop);
        DVD_PLAYER_fast_forward = (ImageView) findViewById(R.id.Fast_Forward);
        DVD_PLAYER_next = (ImageView) findViewById(R.id.next);
        up = (ImageView) findViewById(R.id.up);
        right = (ImageView) findViewById(R.id.right);
        left = (ImageView) findViewById(R.id.left);
        down = (ImageView) findViewById(R.id.down);
        menu = (ImageView) findViewById(R.id.menu);
        roundLayout = (LinearLayout) findViewById(R.id.round);
        boxLayout = (LinearLayout) findViewById(R.id.box_lay);
        remoteLayout = (LinearLayout) findViewById(R.id.remote);
        setViewSize(appContext, DVD_PLAYER_power, 130, 130, false);
        setViewSize(appContext, DVD_PLAYER_mute, 130, 130, false);

        setViewSize(appContext, DVD_PLAYER_popup_menu, 159, 174, false);
        setViewSize(appContext, DVD_PLAYER_delay, 159, 174, false);
        setViewSize(appContext, DVD_PLAYER_display, 159, 174, false);
        setViewSize(appContext, DVD_PLAYER_select, 159, 174, false);
        setViewSize(appContext, DVD_PLAYER_exit, 159, 174, false);
        setViewSize(appContext, DVD_PLAYER_previous, 175, 90, false);
        setViewSize(appContext, DVD_PLAYER_pause, 175, 90, false);
        setViewSize(appContext, DVD_PLAYER_play, 175, 90, false);
        setViewSize(appContext, DVD_PLAYER_next, 175, 90, false);
        setViewSize(appContext, DVD_PLAYER_record, 175, 90, false);
        setViewSize(appContext, DVD_PLAYER_stop, 175, 90, false);
        setViewSize(appContext, DVD_PLAYER_fast_forward, 175, 90, false);
        setViewSize(appContext, DVD_PLAYER_rewind, 175, 90, false);
        setViewSize(appContext, up, 60, 60, false);
        setViewSize(appContext, left, 60, 60, false);
        setViewSize(appContext, menu, 188, 188, false);
        setViewSize(appContext, right, 60, 60, false);
        setViewSize(appContext, down, 60, 60, false);

        setViewSize(appContext, roundLayout, 606, 606, false);
        setViewSize(appContext, boxLayout, 767, 635, false);
        setViewSize(appContext, remoteLayout, 862, 2201, false);
    }
    /**
     * Needs setContentView to have run so banner_container can be found. The view is kept in
     * bannerAdView so onDestroy can release it.
     */
    private void loadBannerAd() {
        bannerAdView = new AdView(this, getResources().getString(R.string.facebook_banner_id),
                AdSize.BANNER_HEIGHT_50);

        // Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to the ad container
        adContainer.addView(bannerAdView);

        // Request an ad
        bannerAdView.loadAd();
    }

    @Override
    protected void onDestroy() {
        // onCreate creates both ad objects unconditionally, so both are released here before the
        // superclass call.
        bannerAdView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
