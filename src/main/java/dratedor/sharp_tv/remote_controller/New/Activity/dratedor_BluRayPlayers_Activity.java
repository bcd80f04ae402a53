/*
 * Shows an on-screen remote for a Blu-ray player and sends the infrared code for each button the
 * user presses. onCreate loads this remote's IrCode set into remoteCatalog (chosen by the "acname"
 * intent extra) and picks one IR transmitter from the manufacturer string, the SDK level and two
 * stored flags. It then sets up the favourite toggle and sizes the views. Every button handler
 * reads one code from remoteCatalog and calls sendIr, which repeats the same transmitter choice to
 * reach the object onCreate prepared. Banner and interstitial ads are loaded in onCreate, the
 * interstitial gates the back press, and both are released in onDestroy.
 */
package dratedor.sharp_tv.remote_controller.New.Activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.ConsumerIrManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Vibrator;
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
import dratedor.sharp_tv.remote_controller.model.data.IrCode;
import dratedor.sharp_tv.remote_controller.model.data.RemoteCatalog;
import dratedor.sharp_tv.remote_controller.model.util.UiHelper;

import java.lang.reflect.Method;

public class dratedor_BluRayPlayers_Activity extends AppCompatActivity {
    private Context appContext;
    private AdView bannerAdView;
    ImageView blueButton;
    LinearLayout boxLayout;

    String acName;
    ImageView delayButton;
    HtcIrBlaster htcIrBlaster;
    ImageView displayButton;
    ImageView downButton;
    ImageView eightButton;
    ImageView exitButton;
    ImageView fastForwardButton;
    ImageView fiveButton;
    ImageView fourButton;
    ImageView greenButton;
    /**
     * Set only in onCreate, from ConsumerIrManager.hasIrEmitter(). It stays false when the SDK is
     * below KitKat or the service is null, and then sendIr uses the reflective "irda" path
     * instead.
     */
    public boolean hasIrEmitter = false;
    /**
     * irdaService and writeIrsendMethod are looked up again on every send in the fallback path;
     * nothing reuses them between calls.
     */
    Object irdaService;
    public IrBlasterListener lgIrListener;
    private LgIrBlaster lgIrBlaster;
    /**
     * Set to true by lgIrListener.onReady once the LgIrBlaster reports it is ready.
     */
    boolean lgIrReady;
    /**
     * Loaded from the "LGIRst" preference in onCreate; when true, an "lge" device below API 23
     * still uses the ConsumerIrManager or irda path.
     */
    boolean lgIrReset;
    /**
     * Loaded from "LGIRst2"; when true, every device that does not take the HtcIrBlaster path is
     * routed to the LgIrBlaster branch, whatever its manufacturer or SDK.
     */
    boolean lgIrReset2;
    InterstitialAd interstitialAd;
    ImageView leftButton;
    String manufacturer;
    ImageView menuButton;
    ImageView nextButton;
    ImageView nineButton;
    ImageView oneButton;
    ConsumerIrManager irManager;
    ImageView pauseButton;
    ImageView playButton;
    ImageView powerButton;
    ImageView previousButton;
    ImageView redButton;
    LinearLayout remoteLayout;
    RemoteDatabase favourites;
    RemoteCatalog remoteCatalog;
    LinearLayout roundLayout;
    ImageView rewindButton;
    ImageView rightButton;
    ImageView selectButton;
    /**
     * The "spwremote" preferences; read for vibration ("vib"), portrait lock ("port1") and the two
     * LG routing flags.
     */
    SharedPreferences prefs;
    int sdkInt;
    ImageView sevenButton;
    ImageView sixButton;
    ImageView stopButton;
    ImageView threeButton;
    ImageView twoButton;
    ImageView upButton;
    String versionRelease;
    Method writeIrsendMethod;
    ImageView yellowButton;
    ImageView zeroButton;

    /**
     * The listener is built here, so it already exists when onCreate passes it to
     * LgIrBlaster.create. Only onReady has an effect.
     */
    public dratedor_BluRayPlayers_Activity() {
        lgIrReset = false;
        lgIrReset2 = false;
        lgIrListener = new IrBlasterListener() {
            @Override
            public void onStatus(int value) {
            }

            @Override
            public void onReady() {
                Log.d("IR", "dratedor_IRBlaster is really ready");
                lgIrReady = true;
            }

            @Override
            public void onResult(int value) {
            }
        };
    }

    /**
     * Must run after setContentView, because every view is looked up by id in the inflated layout.
     * It is called last in onCreate. Each button and container is then sized through
     * UiHelper.setViewSize with fixed value pairs.
     */
    private void initViews() {
        roundLayout = (LinearLayout) findViewById(R.id.round);
        remoteLayout = (LinearLayout) findViewById(R.id.remoteLay);
        boxLayout = (LinearLayout) findViewById(R.id.box_lay);
        powerButton = (ImageView) findViewById(R.id.power);
        oneButton = (ImageView) findViewById(R.id.one);
        twoButton = (ImageView) findViewById(R.id.two);
        threeButton = (ImageView) findViewById(R.id.three);
        fourButton = (ImageView) findViewById(R.id.four);
        fiveButton = (ImageView) findViewById(R.id.five);
        sixButton = (ImageView) findViewById(R.id.six);
        sevenButton = (ImageView) findViewById(R.id.seven);
        eightButton = (ImageView) findViewById(R.id.eight);
        nineButton = (ImageView) findViewById(R.id.nine);
        zeroButton = (ImageView) findViewById(R.id.zero);
        previousButton = (ImageView) findViewById(R.id.Previous);
        pauseButton = (ImageView) findViewById(R.id.Pause);
        playButton = (ImageView) findViewById(R.id.Play);
        nextButton = (ImageView) findViewById(R.id.next);
        stopButton = (ImageView) findViewById(R.id.stop);
        rewindButton = (ImageView) findViewById(R.id.rewind);
        fastForwardButton = (ImageView) findViewById(R.id.Fast_Forward);
        upButton = (ImageView) findViewById(R.id.up);
        leftButton = (ImageView) findViewById(R.id.left);
        menuButton = (ImageView) findViewById(R.id.menu);
        rightButton = (ImageView) findViewById(R.id.right);
        downButton = (ImageView) findViewById(R.id.down);
        delayButton = (ImageView) findViewById(R.id.Delay);
        displayButton = (ImageView) findViewById(R.id.display);
        selectButton = (ImageView) findViewById(R.id.select);
        exitButton = (ImageView) findViewById(R.id.exit);
        blueButton = (ImageView) findViewById(R.id.blue);
        redButton = (ImageView) findViewById(R.id.red);
        yellowButton = (ImageView) findViewById(R.id.yellow);
        greenButton = (ImageView) findViewById(R.id.green);
        UiHelper.setViewSize(this, powerButton, 130, 130, false);
        UiHelper.setViewSize(this, oneButton, 175, 90, false);
        UiHelper.setViewSize(this, twoButton, 175, 90, false);
        UiHelper.setViewSize(this, threeButton, 175, 90, false);
        UiHelper.setViewSize(this, fourButton, 175, 90, false);
        UiHelper.setViewSize(this, fiveButton, 175, 90, false);
        UiHelper.setViewSize(this, sixButton, 175, 90, false);
        UiHelper.setViewSize(this, sevenButton, 175, 90, false);
        UiHelper.setViewSize(this, eightButton, 175, 90, false);
        UiHelper.setViewSize(this, nineButton, 175, 90, false);
        UiHelper.setViewSize(this, zeroButton, 175, 90, false);
        UiHelper.setViewSize(this, previousButton, 175, 90, false);
        UiHelper.setViewSize(this, pauseButton, 175, 90, false);
        UiHelper.setViewSize(this, playButton, 175, 90, false);
        UiHelper.setViewSize(this, nextButton, 175, 90, false);
        UiHelper.setViewSize(this, stopButton, 175, 90, false);
        UiHelper.setViewSize(this, rewindButton, 175, 90, false);
        UiHelper.setViewSize(this, fastForwardButton, 175, 90, false);
        UiHelper.setViewSize(this, upButton, 60, 60, false);
        UiHelper.setViewSize(this, leftButton, 60, 60, false);
        UiHelper.setViewSize(this, menuButton, 180, 180, false);
        UiHelper.setViewSize(this, rightButton, 60, 60, false);
        UiHelper.setViewSize(this, downButton, 60, 60, false);
        UiHelper.setViewSize(this, delayButton, 159, 174, false);
        UiHelper.setViewSize(this, displayButton, 159, 174, false);
        UiHelper.setViewSize(this, selectButton, 159, 174, false);
        UiHelper.setViewSize(this, exitButton, 159, 174, false);
        UiHelper.setViewSize(this, blueButton, 140, 140, false);
        UiHelper.setViewSize(this, redButton, 140, 140, false);
        UiHelper.setViewSize(this, yellowButton, 140, 140, false);
        UiHelper.setViewSize(this, greenButton, 140, 140, false);
        UiHelper.setViewSize(this, roundLayout, 606, 606, false);
        UiHelper.setViewSize(this, boxLayout, 767, 635, false);
        UiHelper.setViewSize(this, remoteLayout, 862, 2599, false);
    }

    /**
     * Reads favourites and acName and sizes through appContext, so onCreate must assign all three
     * before calling this method.
     */
    private void setupFavouriteButton() {
        final ImageView favButton = (ImageView) findViewById(R.id.fav_btn);
        LinearLayout toolBar = (LinearLayout) findViewById(R.id.tool_bar);
        ImageView backButton = (ImageView) findViewById(R.id.btn_back);
        ((TextView) findViewById(R.id.topbar_text)).setText("BluRayPlayers");
        UiHelper.setViewSize(appContext, favButton, 45, 44, false);
        UiHelper.setViewSize(appContext, toolBar, 1080, 158, false);
        UiHelper.setViewSize(appContext, backButton, 45, 44, false);
        favButton.setVisibility(0);
        // The first icon reflects whether acName is already stored as a favourite in
        // RemoteDatabase.
        favButton.setImageResource(favourites.isFavorite(acName) ? R.drawable.favourite_press : R.drawable.unfavourite_unpress);
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ImageView imageView;
                int resourceId;
                // The stored state is checked at click time rather than kept in a local flag. Each
                // click flips the database entry and then sets the icon to match the new state.
                if (favourites.isFavorite(acName)) {
                    UiHelper.removeFavorite(favourites, acName, "BluRayPlayers");
                    imageView = favButton;
                    resourceId = R.drawable.unfavourite_unpress;
                } else {
                    UiHelper.addFavorite(favourites, acName, "BluRayPlayers");
                    imageView = favButton;
                    resourceId = R.drawable.favourite_press;
                }
                imageView.setImageResource(resourceId);
            }
        });
    }

    /**
     * Converts split pattern tokens to ints with Integer.parseInt. Example: "9000, 4500, 560" has
     * its spaces removed and is split on commas, giving {9000, 4500, 560}. An empty pattern splits
     * to {""}, and parseInt("") throws NumberFormatException, which the caller's catch turns into
     * an error toast. A trailing comma as in "1,2," is dropped by split, giving {1, 2}.
     */
    private int[] parseIntArray(String[] strArr) {
        int[] iArr = new int[strArr.length];
        for (int i = 0; i < strArr.length; i++) {
            iArr[i] = Integer.parseInt(strArr[i]);
        }
        return iArr;
    }

    /**
     * Builds the banner in code and adds it to the banner_container layout, so that container must
     * exist in the layout inflated by onCreate. loadAd starts the request without waiting for its
     * result.
     */
    private void setupBannerAd() {
        bannerAdView = new AdView((Context) this, getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAdView);
        bannerAdView.loadAd();
    }

    /**
     * Each handler here and below has the public void (View) shape of a click handler. Each looks
     * up one IrCode in remoteCatalog and hands it to sendIr, so remoteCatalog must be non-null
     * before any button is pressed.
     */
    public void Blue(View view) {
        sendIr(remoteCatalog.getBlue());
    }

    public void Delay(View view) {
        sendIr(remoteCatalog.getDelay());
    }

    public void Display(View view) {
        sendIr(remoteCatalog.getDisplay());
    }

    public void Exit(View view) {
        sendIr(remoteCatalog.getExit());
    }

    public void Fast_Forward(View view) {
        sendIr(remoteCatalog.getFastForward());
    }

    public void GoBack(View view) {
        onBackPressed();
    }

    public void Green(View view) {
        sendIr(remoteCatalog.getGreen());
    }

    /**
     * Chooses the transmitter with the same tests onCreate used to prepare one, so the two branch
     * conditions must change together. Otherwise sendIr would call an object that was never
     * created. Every branch catches its own exception, logs it and shows a toast, so a failed send
     * never leaves this method.
     */
    @SuppressLint({"WrongConstant", "NewApi"})
    public void sendIr(IrCode irCode) {
        // Vibration is on by default: a missing "vib" key counts as true. Each press pulses for 40
        // ms before the IR is sent.
        if (prefs.getBoolean("vib", true)) {
            ((Vibrator) getSystemService("vibrator")).vibrate(40L);
        }
        // The "HTC" test is a case-sensitive match, while the "lge" test below ignores case. Below
        // API 23 this sends through htcIrBlaster, which onCreate started.
        if ("HTC".equals(manufacturer) && Build.VERSION.SDK_INT < 23) {
            try {
                // The frequency string goes through Integer.parseInt, and the pattern is cleaned
                // and converted by parseIntArray. A non-numeric frequency therefore lands in the
                // catch below.
                htcIrBlaster.transmit(Integer.parseInt(irCode.getFrequency()), parseIntArray(irCode.getPattern().replaceAll(" ", "").split(",")));

            } catch (Exception e2) {
                e2.printStackTrace();
                Log.e(" IR ", "Error HTC IR transmitting.");
                Toast.makeText(getApplicationContext(), "Error HTC IR transmitting.Your HTC has IR blaster ?", Toast.LENGTH_SHORT).show();
            }
        } else if ((!manufacturer.equalsIgnoreCase("lge") || Build.VERSION.SDK_INT >= 23 || lgIrReset) && !lgIrReset2) {
            // hasIrEmitter is false whenever onCreate found no ConsumerIrManager or no emitter.
            // Such devices drop to the reflective path below even on KitKat or later.
            if (sdkInt >= Build.VERSION_CODES.KITKAT && hasIrEmitter) {
                try {
                    irManager.transmit(Integer.parseInt(irCode.getFrequency()), parseIntArray(irCode.getPattern().replaceAll(" ", "").split(",")));
                } catch (Exception e3) {
                    e3.printStackTrace();
                    Log.e(" IR ", "Error transmitting." + e3.getMessage());
                    Toast.makeText(getApplicationContext(), "Error IR transmitting.", Toast.LENGTH_LONG).show();
                }
            } else {
                // Older Samsung devices expose the IR blaster through the hidden "irda" service
                try {
                    irdaService = getSystemService("irda");
                    writeIrsendMethod = irdaService.getClass().getMethod("write_irsend", String.class);
                    // This path passes one string: the frequency, a comma, then the raw pattern
                    // with its spaces kept. For example "38000" and "9000, 4500" give "38000,9000,
                    // 4500". A null service or a missing method throws inside the try and ends in
                    // the toast.
                    writeIrsendMethod.invoke(irdaService, irCode.getFrequency() + "," + irCode.getPattern());
                } catch (Exception e4) {
                    e4.printStackTrace();
                    Log.e("Samsung IR ", "Error IR transmitting...");
                    Toast.makeText(getApplicationContext(), "Error transmitting IR signal... Your phone or tablet has IR ?", Toast.LENGTH_LONG).show();
                }
            }
        } else {
            try {
                // lgIrBlaster is left null in onCreate when the device is not supported. The
                // resulting exception is caught here like any transmit failure.
                lgIrBlaster.transmit(Integer.parseInt(irCode.getFrequency()), parseIntArray(irCode.getPattern().replaceAll(" ", "").split(",")));
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(" IR ", "Error LGE IR transmitting.");
                Toast.makeText(getApplicationContext(), "Error LG IR transmitting...", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void Menu(View view) {
        sendIr(remoteCatalog.getMenu());
    }

    public void Navigate_Down(View view) {
        sendIr(remoteCatalog.getDown());
    }

    public void Navigate_Left(View view) {
        sendIr(remoteCatalog.getLeft());
    }

    public void Navigate_Right(View view) {
        sendIr(remoteCatalog.getRight());
    }

    public void Navigate_Up(View view) {
        sendIr(remoteCatalog.getUp());
    }

    public void Next(View view) {
        sendIr(remoteCatalog.getNext());
    }

    public void Pause(View view) {
        sendIr(remoteCatalog.getPause());
    }

    public void Play(View view) {
        sendIr(remoteCatalog.getPlay());
    }

    public void Power(View view) {
        sendIr(remoteCatalog.getPower());
    }

    public void Previous(View view) {
        sendIr(remoteCatalog.getPrevious());
    }

    public void Red(View view) {
        sendIr(remoteCatalog.getRed());
    }

    public void Rewind(View view) {
        sendIr(remoteCatalog.getRewind());
    }

    public void Select(View view) {
        sendIr(remoteCatalog.getSelect());
    }

    public void Stop(View view) {
        sendIr(remoteCatalog.getStop());
    }

    public void Yellow(View view) {
        sendIr(remoteCatalog.getYellow());
    }

    public void eight(View view) {
        sendIr(remoteCatalog.getEight());
    }

    public void five(View view) {
        sendIr(remoteCatalog.getFive());
    }

    public void four(View view) {
        sendIr(remoteCatalog.getFour());
    }

    public void nine(View view) {
        sendIr(remoteCatalog.getNine());
    }

    @Override
    public void onBackPressed() {
        // With no interstitial loaded, back behaves normally. Otherwise the ad is loaded again with
        // this listener and shown once loaded, and the activity finishes when it is dismissed or
        // fails to load, so the back press does not close the screen by itself.
        if (interstitialAd == null || !interstitialAd.isAdLoaded()) {
            super.onBackPressed();
        } else {
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(new InterstitialAdListener() {
                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    interstitialAd.show();
                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    finish();
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    finish();
                }

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        }
    }

    @Override
    @SuppressLint({"NewApi", "WrongConstant"})
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(1024);

        setContentView(R.layout.activity_dratedor__blu_ray_players_);
        // The banner request starts before the interstitial is created and loaded. onBackPressed
        // later checks that interstitial's loaded state.
        setupBannerAd();

        //facebook full screen
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_fullscreen_id));
        // Load the interstitial ad
        interstitialAd.loadAd();

        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        Intent intent = getIntent();
        // Preferences must be opened here, before the reads below and before any button can call
        // sendIr, which reads "vib".
        prefs = getSharedPreferences("spwremote", 0);
        acName = prefs.getString("ACRemote", "Den  tv");
        // The intent's "acname" extra names the remote. It keys both the catalog lookup and the
        // favourite state.
        acName = intent.getStringExtra("acname");
        Boolean fix_port = prefs.getBoolean("port1", false);
        // The portrait lock applies only when the stored "port1" flag is true; its default is
        // false.
        if (fix_port) {
            setRequestedOrientation(1);
        }

        favourites = new RemoteDatabase(this);
        // Loads every key code for this brand and remote name into remoteCatalog in one call. All
        // button handlers read from this object afterwards.
        remoteCatalog = favourites.getRemoteKeys(getResources().getString(R.string.brand), acName);
        // Both flags must be read before the transmitter branch below, because they decide which
        // blaster gets initialised.
        lgIrReset = prefs.getBoolean("LGIRst", false);
        lgIrReset2 = prefs.getBoolean("LGIRst2", false);
        // Assigned here, before `setupFavouriteButton`, which uses it for its size calls.
        appContext = this;


        sdkInt = Build.VERSION.SDK_INT;
        manufacturer = Build.MANUFACTURER;

        //Init HTC IR
        if ("HTC".equals(manufacturer) && sdkInt < 23) {
            try {
                htcIrBlaster = HtcIrBlaster.getInstance(getApplicationContext());
                htcIrBlaster.start();

            } catch (Exception e) {
                Log.e("IR", "Error HTC IR API 19.");
                Toast.makeText(getApplicationContext(), "Error HTC IR...Your HTC has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
            }
        } else if ((!manufacturer.equalsIgnoreCase("lge") || sdkInt >= Build.VERSION_CODES.M || lgIrReset) && !lgIrReset2) {
            if (sdkInt >= Build.VERSION_CODES.KITKAT) {
                // The service may be null, so hasIrEmitter is read only when it exists and
                // otherwise keeps its false default.
                irManager = (ConsumerIrManager) getSystemService("consumer_ir");
                if (irManager != null) {
                    hasIrEmitter = irManager.hasIrEmitter();
                }
                // The warning does not stop setup; sendIr will later use the irda fallback because
                // hasIrEmitter is false.
                if (!hasIrEmitter) {
                    Toast.makeText(getApplicationContext(), "API: " + String.valueOf(sdkInt) + ", O.S: Android 4.4.2 or higher.\nMaybe your phone or tablet has not IR emitter.Visit the support website.", Toast.LENGTH_SHORT).show();
                }
            }
            versionRelease = Build.VERSION.RELEASE;
            prefs.getBoolean("IRst", false);
            if (!versionRelease.equals("4.4.3") && !versionRelease.equals("4.4.4")) {
                int sdkVersion = sdkInt;
            }

        } else {
            // Reset before the support check, so an unsupported device leaves lgIrBlaster null.
            // That null drives the error toast just below and the caught failure in sendIr.
            lgIrBlaster = null;
            if (LgIrBlaster.isSupported(this)) {
                lgIrBlaster = LgIrBlaster.create(this, lgIrListener);
            }
            if (lgIrBlaster == null) {
                Log.e("IR", "No IR Blaster in this device");

                Toast.makeText(getApplicationContext(), "Error LG IR...Your LG has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
            }
        }
        // The favourite button is set up after favourites, acName and appContext are assigned.
        // initViews runs last, once the layout and toolbar are in place.
        setupFavouriteButton();
        initViews();

    }

    public void one(View view) {
        sendIr(remoteCatalog.getOne());
    }

    public void seven(View view) {
        sendIr(remoteCatalog.getSeven());
    }

    public void six(View view) {
        sendIr(remoteCatalog.getSix());
    }

    public void three(View view) {
        sendIr(remoteCatalog.getThree());
    }

    public void two(View view) {
        sendIr(remoteCatalog.getTwo());
    }

    public void zero(View view) {
        sendIr(remoteCatalog.getZero());
    }

    @Override
    protected void onDestroy() {
        // Releases both ad objects that onCreate created, before the activity's own teardown.
        bannerAdView.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
