/*
 * Shows a set-top-box remote in which each button looks up an IrCode from the CableKeys record
 * loaded in onCreate and passes it to sendIrCommand. onCreate picks one infrared path from the
 * device maker, the SDK level and two stored flags, and prepares the matching sender.
 * sendIrCommand repeats the same test on every press, so each branch calls the object that
 * onCreate prepared for it. Patterns are parsed from comma-separated text into int arrays before
 * transmission, except on the reflective fallback, which receives the raw text. A banner ad and an
 * interstitial ad are loaded on create, the interstitial can delay finishing when back is pressed,
 * and onDestroy destroys both.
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
import dratedor.sharp_tv.remote_controller.model.data.IrCode;
import dratedor.sharp_tv.remote_controller.model.data.CableKeys;
import dratedor.sharp_tv.remote_controller.model.database.RemoteDatabase;
import dratedor.sharp_tv.remote_controller.model.util.UiHelper;

import java.lang.reflect.Method;

/**
 * Each public method that takes a View and sends one key has the signature Android requires for a
 * layout onClick handler; none of them reads its View argument.
 */
public class dratedor_Set_top_box_Activity extends AppCompatActivity {
/**
 * Assigned only in the first branch of onCreate, and sendIrCommand uses it only under the same
 * maker and SDK test. If getInstance threw, it stays null, and the exception on transmit is caught
 * in sendIrCommand and shown as a toast.
 */
HtcIrBlaster htcIrBlaster;
    String remoteName,manufacturer,osRelease;
    /**
     * Key codes for the chosen remote, read from keyStore in onCreate; every send handler
     * dereferences it, so it must be set before any button can be pressed.
     */
    CableKeys remoteKeys;
    int sdkLevel;
    /**
     * True only when the third branch of onCreate found a ConsumerIrManager that reports an
     * emitter; it gates the ConsumerIrManager branch of sendIrCommand.
     */
    public boolean hasIrEmitter =false;
    ConsumerIrManager consumerIr;
    /**
     * Both are looked up again on every fallback send rather than cached at create time.
     */
    Object irdaService;
    Method irSendMethod;
    RemoteDatabase keyStore;
    /**
     * lgeIrFlag, read from "LGIRst", turns the LG path off when set; lgeIrFlag2, read from
     * "LGIRst2", forces that path whatever the maker or SDK level. irReady is set to true by
     * irBlasterListener.onReady.
     */
    boolean lgeIrFlag=false,lgeIrFlag2=false, irReady;
    private LgIrBlaster lgeIrBlaster;
    private AdView bannerAd;
    LinearLayout tempLayout1;
    InterstitialAd interstitialAd;
    ImageView power,mute,one,two,three,four,five,six,seven,eight,nine,zero,previous,pause,play,next,record,stop,rewind,fast_forward,
            red,up,left,menu,right,down,green,plus_vol,min,return_,ch_plus,ch_min,guide,display,exit,delay,select;

    LinearLayout remoteLayout,roundLayout,tempLayout,boxLayout;
    /**
     * The "spwremote" store, opened in onCreate; sendIrCommand reads the "vib" flag from it on
     * every press, so onCreate must run first.
     */
    SharedPreferences prefs;
    /**
     * Set in onCreate before setupTopBar reads it.
     */
    private Context activityContext;
    /**
     * Every key handler from here down to zero follows this pattern: it fetches one IrCode from
     * remoteKeys and hands it to sendIrCommand, which vibrates and transmits.
     */
    public void Channel_Down(View view) {
        sendIrCommand(remoteKeys.getChannelDown());
    }

    public void Channel_Up(View view) {
        sendIrCommand(remoteKeys.getChannelUp());
    }

    public void Delay(View view) {
        sendIrCommand(remoteKeys.getDelay());
    }

    public void Exit(View view) {
        sendIrCommand(remoteKeys.getExit());
    }

    public void Fast_Forward(View view) {
        sendIrCommand(remoteKeys.getFastForward());
    }

    /**
     * Goes through onBackPressed, so a loaded interstitial can be shown before the activity
     * closes.
     */
    public void GoBack(View view) {
        onBackPressed();
    }

    public void Green(View view) {
        sendIrCommand(remoteKeys.getGreen());
    }

    public void Guide(View view) {
        sendIrCommand(remoteKeys.getGuide());
    }

    public void Menu(View view) {
        sendIrCommand(remoteKeys.getMenu());
    }

    public void Mute(View view) {
        sendIrCommand(remoteKeys.getMute());
    }

    public void Navigate_Down(View view) {
        sendIrCommand(remoteKeys.getNavigateDown());
    }

    public void Navigate_Left(View view) {
        sendIrCommand(remoteKeys.getNavigateLeft());
    }

    public void Navigate_Right(View view) {
        sendIrCommand(remoteKeys.getNavigateRight());
    }

    public void Navigate_Up(View view) {
        sendIrCommand(remoteKeys.getNavigateUp());
    }

    public void Next(View view) {
        sendIrCommand(remoteKeys.getNext());
    }

    public void Pause(View view) {
        sendIrCommand(remoteKeys.getPause());
    }

    public void Play(View view) {
        sendIrCommand(remoteKeys.getPlay());
    }

    public void Power(View view) {
        sendIrCommand(remoteKeys.getPower());
    }

    public void Previous(View view) {
        sendIrCommand(remoteKeys.getPrevious());
    }

    public void Record(View view) {
        sendIrCommand(remoteKeys.getRecord());
    }

    public void Red(View view) {
        sendIrCommand(remoteKeys.getRed());
    }

    public void Return(View view) {
        sendIrCommand(remoteKeys.getReturn());
    }

    public void Rewind(View view) {
        sendIrCommand(remoteKeys.getRewind());
    }

    public void Select(View view) {
        sendIrCommand(remoteKeys.getSelect());
    }

    public void Stop(View view) {
        sendIrCommand(remoteKeys.getStop());
    }

    public void Volume_Down(View view) {
        sendIrCommand(remoteKeys.getVolumeDown());
    }

    public void Volume_Up(View view) {
        sendIrCommand(remoteKeys.getVolumeUp());
    }

    public void Yellow(View view) {
        sendIrCommand(remoteKeys.getYellow());
    }

    public void eight(View view) {
        sendIrCommand(remoteKeys.getEight());
    }

    public void five(View view) {
        sendIrCommand(remoteKeys.getFive());
    }

    public void four(View view) {
        sendIrCommand(remoteKeys.getFour());
    }

    public void nine(View view) {
        sendIrCommand(remoteKeys.getNine());
    }

    public void one(View view) {
        sendIrCommand(remoteKeys.getOne());
    }

    public void seven(View view) {
        sendIrCommand(remoteKeys.getSeven());
    }

    public void six(View view) {
        sendIrCommand(remoteKeys.getSix());
    }

    public void three(View view) {
        sendIrCommand(remoteKeys.getThree());
    }

    public void two(View view) {
        sendIrCommand(remoteKeys.getTwo());
    }

    public void zero(View view) {
        sendIrCommand(remoteKeys.getZero());
    }
    /**
     * Fills the top bar and wires the favourite toggle. The icon starts from the state keyStore
     * reports, and each tap re-reads isFavorite, flips the stored state through UiHelper and sets
     * the matching icon. Needs activityContext, keyStore and remoteName to be assigned first,
     * which onCreate does before calling it.
     */
    private void setupTopBar(){
        final ImageView favBtn = (ImageView) findViewById(R.id.fav_btn);
        LinearLayout toolBar = (LinearLayout) findViewById(R.id.tool_bar);
        ImageView back = (ImageView) findViewById(R.id.btn_back);
        TextView text = (TextView) findViewById(R.id.topbar_text);
        text.setText("Settopbox");
        UiHelper.setViewSize(activityContext, favBtn, 45, 44, false);
        UiHelper.setViewSize(activityContext, toolBar, 1080, 158,false);
        UiHelper.setViewSize(activityContext, back, 45, 44, false);
        favBtn.setVisibility(View.VISIBLE);
        int fresId = (keyStore.isFavorite(remoteName)) ? R.drawable.favourite_press : R.drawable.unfavourite_unpress;
        favBtn.setImageResource(fresId);
        favBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts with the filled icon for the add case, and the branch below swaps it for
                // the empty icon when an existing favourite is removed. The state is re-read on
                // every tap rather than cached.
                int fresId = R.drawable.favourite_press;
                if (keyStore.isFavorite(remoteName)) {
                    fresId =  R.drawable.unfavourite_unpress;
                    // The same "Set-top-box" label is passed on both add and remove, so both calls
                    // refer to the same category.
                    UiHelper.removeFavorite(keyStore, remoteName, "Set-top-box");
                } else {
                    UiHelper.addFavorite(keyStore, remoteName, "Set-top-box");
                }
                favBtn.setImageResource(fresId);
            }
        });
    }
/**
 * Vibrates for 40 ms when the "vib" preference is on (it defaults to true), then picks a sender
 * with the same tests onCreate used. Each branch catches every exception, so a bad pattern or
 * missing hardware ends in a log line and, except in the ConsumerIrManager branch, a toast.
 * Nothing is thrown back to the click handler.
 */
@SuppressLint({"WrongConstant", "NewApi"})
public void sendIrCommand(final IrCode key) {

    int apiLevel = Build.VERSION.SDK_INT;
    if (prefs.getBoolean("vib",true)) {
        Vibrator v = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        v.vibrate(40);
    }

    if ("HTC".equals(manufacturer) && (apiLevel < Build.VERSION_CODES.M)) {
        try {
            // The pattern text has its spaces removed and is split on commas, so "9000, 4500, 560"
            // becomes {9000, 4500, 560}. Any non-numeric piece makes toIntArray throw
            // NumberFormatException, which the catch below handles. The frequency is also parsed
            // from text.
            String str = key.getPattern();
            str = str.replaceAll(" ", "");
            String[] irrr = str.split(",");
            int[] irrrNew = toIntArray(irrr);
            htcIrBlaster.transmit(Integer.parseInt(key.getFrequency()), irrrNew);


        } catch (Exception e) {
            e.printStackTrace();
            Log.e(" IR ", "Error HTC IR transmitting.");
            Toast.makeText(getApplicationContext(), "Error HTC IR transmitting.Your HTC has IR blaster ?", Toast.LENGTH_SHORT).show();
        }
    } else if ((manufacturer.equalsIgnoreCase("lge") && apiLevel < Build.VERSION_CODES.M && !lgeIrFlag) || (lgeIrFlag2)) {

        // LG path: taken when the maker is "lge", the SDK is below M and lgeIrFlag is off, or
        // whenever lgeIrFlag2 is on. If onCreate left lgeIrBlaster null, the transmit call throws
        // and ends in the error toast.
        try {
            String str = key.getPattern();
            str = str.replaceAll(" ", "");
            String[] irrr = str.split(",");
            int[] irrrNew = toIntArray(irrr);

            lgeIrBlaster.transmit(Integer.parseInt(key.getFrequency()), irrrNew);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(" IR ", "Error LGE IR transmitting.");
            Toast.makeText(getApplicationContext(), "Error LG IR transmitting...", Toast.LENGTH_SHORT).show();
        }
    } else if (sdkLevel>=Build.VERSION_CODES.KITKAT && hasIrEmitter) {
        // Framework ConsumerIrManager path, used from SDK 19 upward when onCreate found an
        // emitter. Failures here are only logged, with no toast.
        try {
            String str = key.getPattern();
            str = str.replaceAll(" ", "");
            String[] irrr = str.split(",");
            int[] irrrNew = toIntArray(irrr);
            consumerIr.transmit(Integer.parseInt(key.getFrequency()), irrrNew);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(" IR ", "Error transmitting." + e.getMessage());
        }
    } else {
        // Fallback: vendor "irda" service reached through reflection
        try {
            // The frequency and the raw pattern are joined with a comma, with spaces kept:
            // frequency "38000" and pattern "9000, 4500" give "38000,9000, 4500". If no such
            // service exists, getSystemService returns null and getClass throws, which ends in the
            // catch and shows the long toast.
            irdaService = getSystemService("irda");
            Class irdaClass = irdaService.getClass();
            irSendMethod = irdaClass.getMethod("write_irsend", String.class);
            irSendMethod.invoke(irdaService, key.getFrequency() + "," + key.getPattern());

        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Samsung IR ", "Error IR transmitting...");
            Toast toast = Toast.makeText(getApplicationContext(), "Error transmitting IR signal... Your phone or tablet has IR ?", Toast.LENGTH_LONG);
            toast.show();
        }
    }
}





    /**
     * Parses each element with Integer.parseInt and keeps their order. An empty input gives an
     * empty array, and an empty or non-numeric element throws NumberFormatException to the caller.
     */
    private int[] toIntArray(String[] str){
        int[] n = new int[str.length];
        for(int i=0;i<str.length;i++){
            n[i] = Integer.parseInt(str[i]);
        }
        return n;
    }

   /**
    * Binds every key view and scales it with UiHelper.setViewSize. It needs setContentView to have
    * run first, or findViewById returns null.
    */
   private void layoutRemoteButtons(){
        power= (ImageView) findViewById(R.id.power);
        mute= (ImageView) findViewById(R.id.mute);
        one= (ImageView) findViewById(R.id.one);
        two= (ImageView) findViewById(R.id.two);
        three= (ImageView) findViewById(R.id.three);
        four= (ImageView) findViewById(R.id.four);
        five= (ImageView) findViewById(R.id.five);
        six= (ImageView) findViewById(R.id.six);
        seven= (ImageView) findViewById(R.id.seven);
        eight= (ImageView) findViewById(R.id.eight);
        nine= (ImageView) findViewById(R.id.nine);
        zero= (ImageView) findViewById(R.id.zero);
        previous= (ImageView) findViewById(R.id.Previous);
        pause= (ImageView) findViewById(R.id.Pause);
        play= (ImageView) findViewById(R.id.play);
        next= (ImageView) findViewById(R.id.next);
        record= (ImageView) findViewById(R.id.record);
        stop= (ImageView) findViewById(R.id.stop);
        rewind= (ImageView) findViewById(R.id.rewind);
        fast_forward= (ImageView) findViewById(R.id.fastforward_btn);
        red= (ImageView) findViewById(R.id.red);
        up= (ImageView) findViewById(R.id.up);
        left= (ImageView) findViewById(R.id.left);
        menu= (ImageView) findViewById(R.id.menu);
        right= (ImageView) findViewById(R.id.right);
        down= (ImageView) findViewById(R.id.down);
        green= (ImageView) findViewById(R.id.green);
        plus_vol= (ImageView) findViewById(R.id.plus_vol);
        min= (ImageView) findViewById(R.id.min);
        return_= (ImageView) findViewById(R.id.return_);
        ch_plus= (ImageView) findViewById(R.id.ch_plus);
        ch_min= (ImageView) findViewById(R.id.ch_min);
        guide= (ImageView) findViewById(R.id.guide);
        display= (ImageView) findViewById(R.id.display);
        exit= (ImageView) findViewById(R.id.exit);
        delay= (ImageView) findViewById(R.id.Delay);
        select= (ImageView) findViewById(R.id.select);
        remoteLayout= (LinearLayout) findViewById(R.id.remoteLay);
        roundLayout= (LinearLayout) findViewById(R.id.round);
        tempLayout= (LinearLayout) findViewById(R.id.temp);
        boxLayout= (LinearLayout) findViewById(R.id.box_lay);
        tempLayout1= (LinearLayout) findViewById(R.id.lay_temp1);

        // The containers are sized before the buttons, and every call passes false as the last
        // flag.
        UiHelper.setViewSize(this, tempLayout1, 862, 503, false);
        UiHelper.setViewSize(this, remoteLayout, 862, 2599, false);
        UiHelper.setViewSize(this, roundLayout, 503, 503, false);
        UiHelper.setViewSize(this, tempLayout, 687, 400, false);
        UiHelper.setViewSize(this, boxLayout, 767, 488, false);

        // Buttons in a group share one size: digit and transport keys are 175 by 90, power, mute,
        // volume and channel keys are 130 square, and the lower row of guide, display, exit, delay
        // and select is 159 by 174.
        UiHelper.setViewSize(this, power, 130, 130, false);
        UiHelper.setViewSize(this, mute, 130, 130, false);
        UiHelper.setViewSize(this, one, 175, 90, false);
        UiHelper.setViewSize(this, two, 175, 90, false);
        UiHelper.setViewSize(this, three, 175, 90, false);
        UiHelper.setViewSize(this, four, 175, 90, false);
        UiHelper.setViewSize(this, five, 175, 90, false);
        UiHelper.setViewSize(this, six, 175, 90, false);
        UiHelper.setViewSize(this, seven, 175, 90, false);
        UiHelper.setViewSize(this, eight, 175, 90, false);
        UiHelper.setViewSize(this, nine, 175, 90, false);
        UiHelper.setViewSize(this, zero, 175, 90, false);
        UiHelper.setViewSize(this, previous, 175, 90, false);
        UiHelper.setViewSize(this, pause, 175, 90, false);
        UiHelper.setViewSize(this, play, 175, 90, false);
        UiHelper.setViewSize(this, next, 175, 90, false);
        UiHelper.setViewSize(this, record, 175, 90, false);
        UiHelper.setViewSize(this, stop, 175, 90, false);
        UiHelper.setViewSize(this, rewind, 175, 90, false);
        UiHelper.setViewSize(this, fast_forward, 175, 90, false);
        UiHelper.setViewSize(this, red, 95, 95, false);
        UiHelper.setViewSize(this, up, 60, 60, false);
        UiHelper.setViewSize(this, left, 60, 60, false);
        UiHelper.setViewSize(this, menu, 154, 154, false);
        UiHelper.setViewSize(this, right, 60, 60, false);
        UiHelper.setViewSize(this, down, 60, 60, false);
        UiHelper.setViewSize(this, green, 95, 95, false);
        UiHelper.setViewSize(this, plus_vol, 130, 130, false);
        UiHelper.setViewSize(this, min, 130, 130, false);
        UiHelper.setViewSize(this, return_, 210, 210, false);
        UiHelper.setViewSize(this, ch_plus, 130, 130, false);
        UiHelper.setViewSize(this, ch_min, 130, 130, false);
        UiHelper.setViewSize(this, guide, 159, 174, false);
        UiHelper.setViewSize(this, display, 159, 174, false);
        UiHelper.setViewSize(this, exit, 159, 174, false);
        UiHelper.setViewSize(this, delay, 159, 174, false);
        UiHelper.setViewSize(this, select, 159, 174, false);

    }

    @Override
    public void onBackPressed(){
        // If an interstitial is loaded, back shows the ad and the activity finishes when the ad is
        // dismissed or fails to load. Otherwise back behaves normally.
        if(interstitialAd!=null &&interstitialAd.isAdLoaded()) {
            // Only the dismiss and error callbacks act, and both finish the activity; display,
            // click and impression events are ignored.
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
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
                    // Showing waits for onAdLoaded, so nothing visible happens on back until the
                    // reload completes. If the load fails, onError finishes the activity instead.
                    interstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            };
            // The load is issued again with this listener attached, so that dismissal reaches
            // finish(). The ad is shown once it has loaded again.
            interstitialAd.loadAd(interstitialAd.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
        }else
        {
            super.onBackPressed();
        }
    }

    /**
     * Adds a banner view 50 high to banner_container and starts its load. The view is kept in
     * bannerAd so onDestroy can release it. setContentView must have run first, or the container
     * lookup returns null.
     */
    private void loadBannerAd() {
        // Instantiate an AdView view
        bannerAd = new AdView(this, getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);

        //  Find the Ad Container
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

        // Add the ad view to your activity layout
        adContainer.addView(bannerAd);

        // Request an ad
        bannerAd.loadAd();
    }
 /**
  * Order matters here. The layout is set before the ad container and views are looked up, prefs
  * and keyStore are ready before remoteKeys is loaded, and activityContext is set before
  * setupTopBar reads it.
  */
 @Override
 @SuppressLint({"WrongConstant", "NewApi"})
 public void onCreate(Bundle b) {
        super.onCreate(b);
        // 1024 is the value of WindowManager.LayoutParams.FLAG_FULLSCREEN, which hides the status
        // bar.
        getWindow().addFlags(1024);
     
     
        setContentView(R.layout.activity_dratedor__set_top_box_);
     loadBannerAd();
     // Built with the application context and loaded at once, so it may be ready when back is
     // pressed; onBackPressed checks isAdLoaded before using it.
     interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_fullscreen_id));
     interstitialAd.loadAd();
     
        int screenWidth = this.getResources().getDisplayMetrics().widthPixels;
        int screenHeight = this.getResources().getDisplayMetrics().heightPixels;
        Intent myIntent = getIntent();
        prefs=getSharedPreferences("spwremote", MODE_PRIVATE);
        remoteName = prefs.getString("ACRemote", "Den  tv");
        // The "acname" extra decides which remote's keys are loaded, and the same name is used as
        // the favourites key in setupTopBar.
        remoteName=myIntent.getStringExtra("acname");
    // When the "port1" preference is on, the screen is locked to portrait.
    if(prefs.getBoolean("port1",false))
       this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
       keyStore = new RemoteDatabase(this);

        // Keys are looked up by the app's brand string resource together with the remote name.
        remoteKeys = keyStore.getCableKeys(getResources().getString(R.string.brand),remoteName);
        lgeIrFlag=prefs.getBoolean("LGIRst", false);
        lgeIrFlag2=prefs.getBoolean("LGIRst2",false);

     activityContext=this;

     sdkLevel = Build.VERSION.SDK_INT;
        manufacturer=Build.MANUFACTURER;
        // The same three-way test as in sendIrCommand. Keep the two in step, because each send
        // branch calls the object created by the matching branch here.
        if("HTC".equals(manufacturer) && (sdkLevel < Build.VERSION_CODES.M)){
            try {
                htcIrBlaster = HtcIrBlaster.getInstance(getApplicationContext());
                htcIrBlaster.start();
            } catch (Exception e) {
                Log.e("IR", "Error HTC IR API 19.");
                Toast.makeText(getApplicationContext(), "Error HTC IR...Your HTC has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
            }
        }
        else if ((manufacturer.equalsIgnoreCase("lge") && sdkLevel < Build.VERSION_CODES.M && !lgeIrFlag) || (lgeIrFlag2)) {

            // Reset to null, so that a device where isSupported is false reaches the error toast
            // below; irBlasterListener receives the blaster's ready callback.
            lgeIrBlaster = null;
            if (LgIrBlaster.isSupported(this))
                lgeIrBlaster = LgIrBlaster.create(this, irBlasterListener);
            if (lgeIrBlaster == null) {
                Log.e("IR", "No IR Blaster in this device");
                Toast.makeText(getApplicationContext(), "Error LG IR...Your LG has IR blaster? Visit the support website.", Toast.LENGTH_LONG).show();
            }

        }
        else {
            // 19 is KITKAT, the level at which ConsumerIrManager was added.
            if (sdkLevel >= 19) {
                consumerIr = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);

                // A null manager leaves hasIrEmitter false, and then every press goes to the
                // reflective fallback in sendIrCommand.
                if (consumerIr != null)
                    hasIrEmitter = consumerIr.hasIrEmitter();

                if (!hasIrEmitter) {
                    Toast.makeText(getApplicationContext(), "API: " + sdkLevel + ", O.S: Android 4.4.2 or higher.\nMaybe your phone or tablet has not IR emitter.Visit the support website.", Toast.LENGTH_SHORT).show();
                }
            }
            osRelease=Build.VERSION.RELEASE;

            boolean irFlag = prefs.getBoolean("IRst", false);


            if(osRelease.equals("4.4.3") || osRelease.equals("4.4.4") ){
                if(sdkLevel==18 || irFlag){

                }
            }


        }
        // Runs after setContentView, since it looks up views in the loaded layout.
        layoutRemoteButtons();

setupTopBar();


    }
    /**
     * The LG blaster reports through these callbacks. onReady sets irReady, and the other
     * callbacks are ignored.
     */
    public IrBlasterListener irBlasterListener = new IrBlasterListener() {
        @Override
        public void onStatus(int remainingTransmissions) {

        }

        @Override
        public void onReady() {
            Log.d("IR", "dratedor_IRBlaster is really ready");
            irReady = true;
        }

        @Override
        public void onResult(int endTransferResult) {

        }

    };

    @Override
    protected void onDestroy() {
        // Both ad objects are created in onCreate and are released here before the superclass
        // teardown.
        bannerAd.destroy();
        interstitialAd.destroy();
        super.onDestroy();
    }
}
