/*
 * Runs a projector IR remote screen. onCreate loads a banner and an interstitial ad, reads the
 * selected remote's key codes from RemoteDatabase, and chooses an IR transmitter from the
 * manufacturer, SDK level and two stored flags; it then sizes the layout and wires the favourite
 * toggle. Each button handler takes one IrCode from remoteCodes and hands it to sendIr. sendIr
 * vibrates if enabled, then checks the same conditions again to pick the HTC, LG,
 * ConsumerIrManager or reflective "irda" path. onCreate must finish first, because sendIr depends
 * on prefs, remoteCodes and the transmitter fields it sets.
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
import android.view.WindowManager;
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
import dratedor.sharp_tv.remote_controller.model.data.IrCode;
import dratedor.sharp_tv.remote_controller.model.data.PictureKeys;
import dratedor.sharp_tv.remote_controller.model.util.UiHelper;
import dratedor.sharp_tv.remote_controller.model.database.RemoteDatabase;
import dratedor.sharp_tv.remote_controller.htc.HtcIrBlaster;
import dratedor.sharp_tv.remote_controller.lg.ir.blaster.LgIrBlaster;
import dratedor.sharp_tv.remote_controller.lg.ir.blaster.IrBlasterListener;

import java.lang.reflect.Method;

public class dratedor_Projectors_Activity extends AppCompatActivity
{


    /**
     * Key codes for the remote named by remoteName under the app's brand string, loaded once in
     * onCreate and read by every button handler.
     */
    PictureKeys remoteCodes;
    /**
     * The "spwremote" private preferences, which hold the orientation, vibration and LG path flags
     * read here and in sendIr.
     */
    SharedPreferences prefs;
    String remoteName;
    /**
     * Database handle used both to load remoteCodes and to read and toggle the favourite state of
     * remoteName.
     */
    RemoteDatabase favorites;


    LinearLayout remoteLayout, boxLayout, roundLayout;

    ImageView powerButton ,muteButton,upButton,leftButton,menuButton,rightButton,downButton,plusButton, minButton,backButton, delayButton, zoomButton, autosyncButton, resizeButton, pictureButton ;




    InterstitialAd interstitialAd;
    private AdView bannerAd;
    ConsumerIrManager consumerIr;
    /**
     * Set to true only by lgIrListener.onReady, once the LG blaster reports it is ready.
     */
    boolean irReady;
    /**
     * Stays false unless the ConsumerIrManager branch of onCreate finds an emitter; sendIr uses
     * the standard API only when this is true.
     */
    public boolean hasIrEmitter = false;
    String manufacturer;
    int sdkVersion;
    HtcIrBlaster htcIrBlaster;
    /**
     * Holds the result of the reflective "irda" lookup in sendIr, which fills this field and
     * irsendMethod again on each fallback send.
     */
    Object systemIrService;
    Method irsendMethod;

    private LgIrBlaster lgIrBlaster;
    /**
     * Loaded from "LGIRst" and "LGIRst2" in onCreate. lgIrReset keeps an LGE device off the LG
     * path, and lgIrReset2 forces the LG path on any device.
     */
    boolean lgIrReset = false, lgIrReset2 = false;
    String osRelease;


    /**
     * Callback passed to LgIrBlaster.create; only onReady acts, and onStatus and onResult ignore
     * their codes.
     */
    public IrBlasterListener lgIrListener = new IrBlasterListener() {
        @Override
        public void onStatus(int supportStatus)
        {

        }

        @Override
        public void onReady()
        {
            Log.d("IR", "dratedor_IRBlaster is really ready");
            irReady = true;
        }

        @Override
        public void onResult(int errorCode)
        {



        }
    };


    private Context appContext;

    @SuppressLint({"NewApi", "WrongConstant"})
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_dratedor__projectors_);

        loadBanner();


        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_fullscreen_id));
        interstitialAd.loadAd();



        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int screenWidthPx = metrics.widthPixels;
        int screenHeightPx = metrics.heightPixels;


        Intent intent = getIntent();
        prefs = getSharedPreferences("spwremote", MODE_PRIVATE);
        remoteName = prefs.getString("ACRemote", "Den  tv");
        // The "acname" intent extra replaces the name just read from the "ACRemote" preference, so
        // the stored value only lasts until this line.
        remoteName = intent.getStringExtra("acname");

        // "port1" defaults to false; when it is set, the screen is locked to portrait, and
        // otherwise the manifest or system orientation applies.
        boolean portrait = prefs.getBoolean("port1", false);

        if (portrait) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        favorites = new RemoteDatabase(this);
        // Runs before the transmitter setup and setupButtons, so the codes are in place before any
        // button can call sendIr.
        remoteCodes = favorites.getPictureKeys(getResources().getString(R.string.brand), remoteName);

        lgIrReset = prefs.getBoolean("LGIRst", false);
        lgIrReset2 = prefs.getBoolean("LGIRst2", false);

        // setupFavorite passes it to UiHelper as the context.
        appContext = this;
        sdkVersion = Build.VERSION.SDK_INT;
        manufacturer = Build.MANUFACTURER;


        // HTC devices below API 23 use the HTC SDK blaster; if getInstance or start throws, only a
        // toast appears and htcIrBlaster may stay null.
        if ("HTC".equals(manufacturer) && sdkVersion < 23)
        {

            try {
                htcIrBlaster = HtcIrBlaster.getInstance(this.getApplicationContext());

                htcIrBlaster.start();
            }
            catch (Exception e) {
                Log.e("IR", "Error HTC IR API 19.");
                Toast.makeText(this.getApplicationContext(),"Error HTC IR...Your HTC has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
            }
        }

        else if ( (manufacturer.equalsIgnoreCase("lge") && sdkVersion < 23 && !lgIrReset) || lgIrReset2 ) {
            // Cleared first so that a failed isSupported or create leaves null behind, which the
            // check below reports to the user.
            lgIrBlaster = null;

            if (LgIrBlaster.isSupported(this))
            {
                lgIrBlaster = LgIrBlaster.create(this, lgIrListener);
            }


            if (lgIrBlaster == null) {
                Log.e("IR", "No IR Blaster in this device");
                Toast.makeText(this.getApplicationContext(),"Error LG IR...Your LG has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
            }
        }
        else {
                // ConsumerIrManager exists only from KitKat (API 19), so below that hasIrEmitter
                // stays false and sendIr falls back to the "irda" service.
                if(sdkVersion >= Build.VERSION_CODES.KITKAT)
                {
                    consumerIr = (ConsumerIrManager) getSystemService(Context.CONSUMER_IR_SERVICE);

                    if (consumerIr != null) {
                        hasIrEmitter = consumerIr.hasIrEmitter();
                    }

                    if (!hasIrEmitter) {
                        Toast.makeText(this.getApplicationContext(), "API: " + String.valueOf(sdkVersion) +  ", O.S: Android 4.4.2 or higher." + "\nMaybe your phone or tablet has not IR emitter." + "Visit the support website.", Toast.LENGTH_SHORT).show();
                    }
                }
                osRelease = Build.VERSION.RELEASE;
                boolean irst = prefs.getBoolean("IRst", false);
            }




       // Sizing runs after setContentView, because it looks up views in the inflated layout.
       setupButtons();







        setupFavorite();
    }


    /**
     * Sets the toolbar title and the sizes of its three views, then makes the favourite icon match
     * the database state. Each tap reads isFavorite again rather than keeping a local flag, so the
     * icon follows the database after every add or remove.
     */
    private void setupFavorite()
    {
        ImageView addFavorite = (ImageView)findViewById(R.id.fav_btn);
        LinearLayout topbar = (LinearLayout)findViewById(R.id.tool_bar);
        ImageView btnBack = (ImageView)findViewById(R.id.btn_back);

        TextView tv =  (TextView)findViewById(R.id.topbar_text);

        tv.setText("Projectors");


        UiHelper.setViewSize(appContext,addFavorite,45,44,false);
        UiHelper.setViewSize(appContext,topbar,1080,158,false);
        UiHelper.setViewSize(appContext,btnBack,45,44,false);


        addFavorite.setVisibility(View.VISIBLE);
        addFavorite.setImageResource(favorites.isFavorite(remoteName) ? R.drawable.favourite_press : R.drawable.unfavourite_unpress);
        addFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favorites.isFavorite(remoteName)) {
                    UiHelper.removeFavorite(favorites,remoteName,"Projectors");
                    addFavorite.setImageResource(R.drawable.unfavourite_unpress);
                } else {
                    UiHelper.addFavorite( favorites,  remoteName,  "Projectors");
                    addFavorite.setImageResource(R.drawable.favourite_press);
                }
            }
        });
    }


    /**
     * Turns each string into an int in order. An empty array gives an empty array, and any entry
     * that is not a plain integer (an empty string, for example) throws NumberFormatException,
     * which every caller in sendIr catches.
     */
    private int[] parseIntArray(String[] stringArray) {
        int[] result = new int[stringArray.length];
        for (int i = 0; i < stringArray.length; i++) {
            result[i] = Integer.parseInt(stringArray[i]);
        }
        return result;
    }





    /**
     * Looks up each remote view by id and passes a fixed width and height for it to
     * UiHelper.setViewSize.
     */
    private void setupButtons(){


        powerButton = (ImageView) findViewById(R.id.power);
        muteButton = (ImageView) findViewById(R.id.mute);
        upButton = (ImageView) findViewById(R.id.up);
        leftButton = (ImageView) findViewById(R.id.left);
        menuButton = (ImageView) findViewById(R.id.menu);
        rightButton = (ImageView) findViewById(R.id.right);
        downButton = (ImageView) findViewById(R.id.down);
        plusButton = (ImageView) findViewById(R.id.plus);
        minButton = (ImageView) findViewById(R.id.min);
        backButton = (ImageView) findViewById(R.id.back);
        delayButton = (ImageView) findViewById(R.id.Delay);
        zoomButton = (ImageView) findViewById(R.id.zoom);
        autosyncButton = (ImageView) findViewById(R.id.autosync);
        resizeButton = (ImageView) findViewById(R.id.resize);
        pictureButton = (ImageView) findViewById(R.id.picture);


        roundLayout = (LinearLayout)findViewById(R.id.round);
        remoteLayout = (LinearLayout)findViewById(R.id.remote);
        boxLayout = (LinearLayout) findViewById(R.id.box_lay);



        // Every size in this method is a width and height pair handed to UiHelper.setViewSize, for
        // example 606 by 606 for the round pad and 862 by 2085 for the whole remote.
        UiHelper.setViewSize(this,roundLayout,606,606,false);
        UiHelper.setViewSize(this,remoteLayout,862,2085,false);
        UiHelper.setViewSize(this,boxLayout,767,451,false);


        UiHelper.setViewSize(this,powerButton,130,130,false);
        UiHelper.setViewSize(this,muteButton,130,130,false);



        UiHelper.setViewSize(this,upButton,60,60,false);
        UiHelper.setViewSize(this,leftButton,60,60,false);
        UiHelper.setViewSize(this,menuButton,188,188,false);
        UiHelper.setViewSize(this,rightButton,60,60,false);
        UiHelper.setViewSize(this,downButton,60,60,false);
        UiHelper.setViewSize(this,plusButton,130,130,false);
        UiHelper.setViewSize(this,minButton,130,130,false);



        UiHelper.setViewSize(this,backButton,210,210,false);



        UiHelper.setViewSize(this,delayButton,156,174,false);
        UiHelper.setViewSize(this,zoomButton,156,174,false);
        UiHelper.setViewSize(this,autosyncButton,156,174,false);
        UiHelper.setViewSize(this,resizeButton,156,174,false);
        UiHelper.setViewSize(this,pictureButton,156,174,false);




    }

    /**
     * The banner is added to banner_container before loadAd, so it appears in place once loaded;
     * onDestroy releases it.
     */
    private void loadBanner() {
        bannerAd = new AdView(this, getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
    }

    /**
     * Each handler takes a View so it can act as a click handler, and each one sends exactly one
     * code from remoteCodes.
     */
    public void AutoSync(View v) {
        sendIr(remoteCodes.getAutoSync());
    }

    public void Back(View v) {
        sendIr(remoteCodes.getBack());
    }

    public void Delay(View v) {
        sendIr(remoteCodes.getDelay());
    }

    /**
     * Goes through onBackPressed so that leaving with the toolbar button can also show the
     * interstitial.
     */
    public void GoBack(View v) {

        onBackPressed();
    }

    /**
     * Picks the transmitter with the same tests as onCreate, so it uses whichever object onCreate
     * set up. The HTC, LG and ConsumerIrManager paths strip spaces and split on commas: a pattern
     * "9000, 4500, 560" becomes {9000, 4500, 560}, and a frequency "38000" becomes 38000. Any
     * exception, including a transmitter left null by onCreate, is caught, logged and shown as a
     * toast.
     */
    @SuppressLint({"NewApi", "WrongConstant"})
    public void sendIr(IrCode signal) {
        int currentSdk = Build.VERSION.SDK_INT;
        // "vib" defaults to true, so every send gives a 40 ms pulse unless the user has turned it
        // off.
        boolean vib = prefs.getBoolean("vib", true);
        if (vib) {
            Vibrator v = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            v.vibrate(40);
        }


        if ("HTC".equals(manufacturer) && currentSdk < 23)
        {
            try
            {
                String pattern = signal.getPattern().replaceAll(" ", "");
                String values[] = pattern.split(",");
                int transmitData[] = parseIntArray(values);
                htcIrBlaster.transmit(Integer.parseInt(signal.getFrequency()), transmitData);
            }

            catch (Exception e) {
                e.printStackTrace();
                Log.e(" IR ", "Error HTC IR transmitting.");
                Toast.makeText(this.getApplicationContext(),"Error HTC IR transmitting.Your HTC has IR blaster ?", Toast.LENGTH_SHORT).show();
            }
        }
        else if ( (manufacturer.equalsIgnoreCase("lge") && currentSdk < 23 && !lgIrReset) || lgIrReset2 ) {

            try {
                String pattern = signal.getPattern().replaceAll(" ", "");
                String values[] = pattern.split(",");
                int transmitData[] = parseIntArray(values);
                this.lgIrBlaster.transmit(Integer.parseInt(signal.getFrequency()), transmitData);
            } catch (Exception e) {
                e.printStackTrace();
                Log.e(" IR ", "Error LGE IR transmitting.");
                Toast.makeText(this.getApplicationContext(),"Error LG IR transmitting...", Toast.LENGTH_SHORT).show();
            }
        }
        else {
            // The standard API needs both API 19 or higher and a confirmed emitter; if either is
            // missing, the reflective path below runs instead.
            if(sdkVersion >= 19 && hasIrEmitter) {
                try {
                    String IRString = signal.getPattern().replaceAll(" ", "");
                    String[] pattern = IRString.split(",");
                    int[] pattern_int = parseIntArray(pattern);
                    consumerIr.transmit(Integer.parseInt(signal.getFrequency()), pattern_int);
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e(" IR ", "Error transmitting." + e.getMessage());
                    Toast.makeText(this.getApplicationContext(), "Error IR transmitting.", Toast.LENGTH_LONG).show();
                }
            } else {
                // Fallback: legacy "irda" system service, called through reflection
                try {
                    systemIrService = this.getSystemService("irda");
                    irsendMethod = systemIrService.getClass().getMethod("write_irsend", String.class);
                    // Unlike the other paths, this one passes a single string of frequency, a
                    // comma, then the raw pattern with its spaces kept, for example "38000,9000,
                    // 4500".
                    irsendMethod.invoke(systemIrService, signal.getFrequency() + "," + signal.getPattern());
                } catch (Exception e) {
                    e.printStackTrace();
                    Log.e("Samsung IR ", "Error IR transmitting...");
                    Toast.makeText(this.getApplicationContext(), "Error transmitting IR signal... Your phone or tablet has IR ?", Toast.LENGTH_LONG).show();
                }
            }
        }



    }

    public void Menu(View v) {
        sendIr(remoteCodes.getMenu());
    }

    public void Mute(View v) {
        sendIr(remoteCodes.getMute());
    }

    public void Navigate_Down(View v) {
        sendIr(remoteCodes.getDown());
    }

    public void Navigate_Left(View v) {
        sendIr(remoteCodes.getLeft());
    }

    public void Navigate_Right(View v) {
        sendIr(remoteCodes.getRight());
    }

    public void Navigate_Up(View v) {
        sendIr(remoteCodes.getUp());
    }

    public void Picture(View v) {
        sendIr(remoteCodes.getPicture());
    }

    public void Power(View v) {
        sendIr(remoteCodes.getPower());
    }

    public void Resize(View v) {
        sendIr(remoteCodes.getResize());
    }

    /**
     * Volume_Down and Volume_Up are tied to the layout's min and plus buttons through
     * getVolumeDown and getVolumeUp.
     */
    public void Volume_Down(View v) {
        sendIr(remoteCodes.getVolumeDown());
    }

    public void Volume_Up(View v) {
        sendIr(remoteCodes.getVolumeUp());
    }

    public void Zoom(View v) {
        sendIr(remoteCodes.getZoom());
    }

    /**
     * When an interstitial is loaded, the activity closes from onInterstitialDismissed, or from
     * onError if the ad fails to load again.
     */
    @Override
    public void onBackPressed() {
        // When no interstitial has loaded, the screen closes at once through the default back
        // handling.
        if (interstitialAd != null && interstitialAd.isAdLoaded()) {
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {

                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial displayed callback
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
                    // Shows the ad as soon as the reload finishes; dismissing it, or any error,
                    // ends the activity.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            };

            // The listener is attached through a fresh loadAd config, because the ad loaded in
            // onCreate had no listener and could not call finish(); the ad shows once reloaded.
            interstitialAd.loadAd(
                    interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        } else
            super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Both ads are created in onCreate, so both exist here and are released before the
        // superclass teardown.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
