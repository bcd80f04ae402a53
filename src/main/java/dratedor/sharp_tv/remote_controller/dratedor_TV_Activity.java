/*
 * Shows a full-screen TV remote: each button fetches an IrCode from the RemoteCodes loaded for the
 * chosen remote and sends it through the device's infrared hardware. onCreate reads preferences
 * and loads the codes from RemoteDatabase. It then picks and prepares one of four transmit paths
 * from the manufacturer string, the SDK level and two preference flags, and binds, sizes and
 * labels the views. Each click passes through sendCode to transmitCode, which vibrates and repeats
 * the same branch test, so the transmitter prepared in onCreate is the one used. A banner and an
 * interstitial ad load on creation, and back shows the interstitial when one is ready.
 */
package dratedor.sharp_tv.remote_controller;

import android.annotation.SuppressLint;
import android.app.Activity;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import dratedor.sharp_tv.remote_controller.htc.HtcIrBlaster;
import dratedor.sharp_tv.remote_controller.lg.ir.blaster.IrBlasterListener;
import dratedor.sharp_tv.remote_controller.lg.ir.blaster.LgIrBlaster;
import dratedor.sharp_tv.remote_controller.model.util.UiHelper;
import dratedor.sharp_tv.remote_controller.model.data.IrCode;
import dratedor.sharp_tv.remote_controller.model.data.RemoteCodes;
import dratedor.sharp_tv.remote_controller.model.database.RemoteDatabase;

import java.lang.reflect.Method;

public class dratedor_TV_Activity extends Activity {

	ImageView powerBtn,okBtn, muteBtn;
	/**
	 * Codes for the current remote, set in onCreate. Every button listener reads its IrCode from
	 * here at click time, so this must be assigned before any click can arrive.
	 */
	RemoteCodes remoteCodes;
	ImageView menuBtn, exitBtn, upBtn, downBtn, leftBtn, rightBtn, volPlusBtn,
			volMinusBtn, chPlusBtn, chMinusBtn, redBtn, greenBtn, blueBtn,
			yellowBtn, backBtn, playBtn, stopBtn, forwardBtn, backwardBtn,
			recordBtn, homeBtn;
	ImageView zeroBtn, oneBtn, twoBtn, threeBtn, fourBtn, fiveBtn, sixBtn,
			sevenBtn, eightBtn, nineBtn;
	/**
	 * Serves both the key lookup in onCreate and the favorite state read and written by the top
	 * bar.
	 */
	RemoteDatabase database;
	private Context sharedContext;
	/**
	 * Only assigned on the fallthrough path when the SDK is 19 or higher, and stays null on the
	 * HtcIrBlaster and LgIrBlaster paths.
	 */
	ConsumerIrManager irManager;
	int sdkVersion;
	Object irdaService;
	/**
	 * Stays false unless ConsumerIrManager reports an emitter. While false, transmitCode sends
	 * through the reflective "irda" route instead of irManager.
	 */
	public boolean hasIrEmitter = false;
	LinearLayout remoteLayout, roundLayout, boxLayout;
	/**
	 * Null unless LgIrBlaster.isSupported returned true and create gave back an instance. A null
	 * here makes sends on that branch throw inside the try, which shows the error toast.
	 */
	private LgIrBlaster lgIrBlaster;
	String manufacturer;
	String osRelease;
	private AdView bannerAd;
	/**
	 * Looked up again on every legacy send together with irdaService, so nothing is carried
	 * between clicks.
	 */
	Method irsendMethod;
	HtcIrBlaster mHtcIrBlaster;
	/**
	 * Keys both the code lookup and the favorite entry for this remote.
	 */
	String acName;
	/**
	 * Read from the "LGIRst" preference; when true it keeps the manufacturer match from choosing
	 * the LgIrBlaster path.
	 */
	boolean lgIrResetFlag = false;
	/**
	 * Read from the "LGIRst2" preference; when true it selects the LgIrBlaster path on its own,
	 * whatever the manufacturer, unless the HTC test matched first.
	 */
	boolean lgIrResetFlag2 = false;
	InterstitialAd interstitialAd;
	 SharedPreferences prefs;
	/**
	 * LG IR blaster listener, in the activity
	 */
	public IrBlasterListener blasterListener = new IrBlasterListener() {
		@Override
		public void onReady() {
			Log.d("IR", "acme_IRBlaster is really ready");
			blasterReady = true;
		}

		@Override
		public void onStatus(int statusCode) {

		}

		@Override
		public void onResult(int statusCode) {

		}
	};
	boolean blasterReady;

	/**
	 * Needs database and acName already set, because the favorite icon is chosen from the stored
	 * state as soon as the bar is built.
	 */
	private void setupTopBar() {
		final ImageView favBtn = (ImageView) findViewById(R.id.fav_btn);
		LinearLayout topBar = (LinearLayout) findViewById(R.id.tool_bar);
		// This local refers to the top-bar view btn_back and shadows the backBtn field, which
		// holds the remote's own back key.
		ImageView backBtn = (ImageView) findViewById(R.id.btn_back);

		TextView topBarText = (TextView) findViewById(R.id.topbar_text);
		topBarText.setText("TV");

		// Sizes go through sharedContext, which onCreate assigns just before calling this method.
		UiHelper.setViewSize(sharedContext, favBtn, 45, 44, false);
		UiHelper.setViewSize(sharedContext, topBar, 1080, 158, false);
		UiHelper.setViewSize(sharedContext, backBtn, 45, 44, false);

		favBtn.setVisibility(View.VISIBLE);
		favBtn.setImageResource(database.isFavorite(acName) ? R.drawable.favourite_press
				: R.drawable.unfavourite_unpress);
		favBtn.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// The stored state is read again on every click rather than cached, so the icon
				// always follows what the database holds after the toggle.
				if (database.isFavorite(acName)) {
					UiHelper.removeFavorite(dratedor_TV_Activity.this.database, acName, "TV");
					favBtn.setImageResource(R.drawable.unfavourite_unpress);
				} else {
					UiHelper.addFavorite(dratedor_TV_Activity.this.database, acName, "TV");
					favBtn.setImageResource(R.drawable.favourite_press);
				}
			}
		});
	}

	/**
	 * Parses each entry as a decimal int, so a pattern with its spaces stripped, such as
	 * "9000,4500,560", becomes {9000, 4500, 560}. A blank entry or non-digit text throws
	 * NumberFormatException, which the calling branch catches and turns into its error toast.
	 */
	private int[] toIntArray(String[] chars) {

		int[] ints = new int[chars.length];

		for (int i = 0; i < chars.length; i++) {
			ints[i] = Integer.parseInt(chars[i]);
		}

		return ints;
	}

	/**
	 * Takes a View so its signature fits a click handler; it defers to onBackPressed, so the
	 * interstitial logic applies here as well.
	 */
	public void GoBack(View v) {

		onBackPressed();

	}

	/**
	 * Binds the remote buttons to the remote object and sets their listeners.
	 */
	private void bindRemoteButtons() {

		// Every lookup below needs the layout set by setContentView first. The fields assigned
		// here are the ones sizeButtons resizes afterwards.
		boxLayout = (LinearLayout) findViewById(R.id.box_lay);
		roundLayout = (LinearLayout) findViewById(R.id.round);
		remoteLayout = (LinearLayout) findViewById(R.id.remoteLay);
		zeroBtn = (ImageView) findViewById(R.id.zero);
		oneBtn = (ImageView) findViewById(R.id.one);
		twoBtn = (ImageView) findViewById(R.id.two);
		threeBtn = (ImageView) findViewById(R.id.three);
		fourBtn = (ImageView) findViewById(R.id.four);
		fiveBtn = (ImageView) findViewById(R.id.five);
		sixBtn = (ImageView) findViewById(R.id.six);
		sevenBtn = (ImageView) findViewById(R.id.seven);
		eightBtn = (ImageView) findViewById(R.id.eight);
		nineBtn = (ImageView) findViewById(R.id.nine);
		powerBtn = (ImageView) findViewById(R.id.power);
		okBtn = (ImageView) findViewById(R.id.ok);
		muteBtn = (ImageView) findViewById(R.id.mute);
		menuBtn = (ImageView) findViewById(R.id.menu);
		exitBtn = (ImageView) findViewById(R.id.exit);
		upBtn = (ImageView) findViewById(R.id.up_arrow);
		downBtn = (ImageView) findViewById(R.id.down_arrow);
		rightBtn = (ImageView) findViewById(R.id.right_arrow);
		homeBtn = (ImageView) findViewById(R.id.home);
		leftBtn = (ImageView) findViewById(R.id.left_arrow);
		volPlusBtn = (ImageView) findViewById(R.id.vol_plus);
		volMinusBtn = (ImageView) findViewById(R.id.vol_minus);
		chMinusBtn = (ImageView) findViewById(R.id.ch_minus);
		chPlusBtn = (ImageView) findViewById(R.id.ch_plus);
		redBtn = (ImageView) findViewById(R.id.red);
		greenBtn = (ImageView) findViewById(R.id.green);
		blueBtn = (ImageView) findViewById(R.id.blue);
		yellowBtn = (ImageView) findViewById(R.id.yellow);
		backBtn = (ImageView) findViewById(R.id.back);
		playBtn = (ImageView) findViewById(R.id.play);
		stopBtn = (ImageView) findViewById(R.id.stop);
		forwardBtn = (ImageView) findViewById(R.id.forward);
		recordBtn = (ImageView) findViewById(R.id.record);
		backwardBtn = (ImageView) findViewById(R.id.backward);
		// Each listener calls the RemoteCodes getter at click time, not at bind time, so the codes
		// in effect when the button is pressed are the ones sent.
		zeroBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getZero());
			}
		});
		oneBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getOne());
			}
		});
		twoBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getTwo());
			}
		});
		threeBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getThree());
			}
		});
		fourBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getFour());
			}
		});
		fiveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getFive());
			}
		});
		sixBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getSix());
			}
		});
		sevenBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getSeven());
			}
		});
		eightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getEight());
			}
		});
		nineBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getNine());
			}
		});
		powerBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getPower());
			}
		});
		muteBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getMute());
			}
		});
		menuBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getMenu());
			}
		});
		exitBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getExit());
			}
		});
		volPlusBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getVolumeUp());
			}
		});
		volMinusBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getVolumeDown());
			}
		});
		chPlusBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getChannelUp());
			}
		});
		chMinusBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getChannelDown());
			}
		});
		upBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getNavUp());
			}
		});
		downBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getNavDown());
			}
		});
		rightBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getNavRight());
			}
		});
		leftBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getNavLeft());
			}
		});
		redBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getRed());
			}
		});
		greenBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getGreen());
			}
		});
		yellowBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getYellow());
			}
		});
		blueBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getBlue());
			}
		});
		backBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getBack());
			}
		});
		playBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getPlay());
			}
		});
		stopBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getStop());
			}
		});
		okBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getOk());
			}
		});
		backwardBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		recordBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		forwardBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				sendCode(remoteCodes.getForward());
			}
		});
	}

	/**
	 * Looks up banner_container, so it only works after setContentView. The AdView is kept in a
	 * field so onDestroy can release it.
	 */
	private void loadBannerAd() {
		bannerAd = new AdView(this,
				getResources().getString(R.string.facebook_banner_id),
				AdSize.BANNER_HEIGHT_50);

		// Find the Ad Container
		LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);

		// Add the ad view to your activity layout
		adContainer.addView(bannerAd);

		// Request an ad
		bannerAd.loadAd();
	}

	private void sizeButtons() {
		// Digit, menu, exit, transport and home keys share 175 by 90. Power, mute, volume and
		// channel keys are 130 square, the colour keys 140, OK 188, the arrows 60 and back 210.
		UiHelper.setViewSize(this, zeroBtn, 175, 90, false);
		UiHelper.setViewSize(this, oneBtn, 175, 90, false);
		UiHelper.setViewSize(this, twoBtn, 175, 90, false);
		UiHelper.setViewSize(this, threeBtn, 175, 90, false);
		UiHelper.setViewSize(this, fourBtn, 175, 90, false);
		UiHelper.setViewSize(this, fiveBtn, 175, 90, false);
		UiHelper.setViewSize(this, sixBtn, 175, 90, false);
		UiHelper.setViewSize(this, sevenBtn, 175, 90, false);
		UiHelper.setViewSize(this, eightBtn, 175, 90, false);
		UiHelper.setViewSize(this, nineBtn, 175, 90, false);
		UiHelper.setViewSize(this, powerBtn, 130, 130, false);
		UiHelper.setViewSize(this, okBtn, 188, 188, false);
		UiHelper.setViewSize(this, muteBtn, 130, 130, false);
		UiHelper.setViewSize(this, menuBtn, 175, 90, false);
		UiHelper.setViewSize(this, exitBtn, 175, 90, false);
		UiHelper.setViewSize(this, upBtn, 60, 60, false);
		UiHelper.setViewSize(this, downBtn, 60, 60, false);
		UiHelper.setViewSize(this, rightBtn, 60, 60, false);
		UiHelper.setViewSize(this, leftBtn, 60, 60, false);
		UiHelper.setViewSize(this, volPlusBtn, 130, 130, false);
		UiHelper.setViewSize(this, volMinusBtn, 130, 130, false);
		UiHelper.setViewSize(this, chMinusBtn, 130, 130, false);
		UiHelper.setViewSize(this, chPlusBtn, 130, 130, false);
		UiHelper.setViewSize(this, redBtn, 140, 140, false);
		UiHelper.setViewSize(this, greenBtn, 140, 140, false);
		UiHelper.setViewSize(this, blueBtn, 140, 140, false);
		UiHelper.setViewSize(this, yellowBtn, 140, 140, false);
		UiHelper.setViewSize(this, backBtn, 210, 210, false);
		UiHelper.setViewSize(this, playBtn, 175, 90, false);
		UiHelper.setViewSize(this, stopBtn, 175, 90, false);
		UiHelper.setViewSize(this, forwardBtn, 175, 90, false);
		UiHelper.setViewSize(this, recordBtn, 175, 90, false);
		UiHelper.setViewSize(this, backwardBtn, 175, 90, false);
		UiHelper.setViewSize(this, homeBtn, 175, 90, false);

		// Sizes are in the units UiHelper.setViewSize takes. The remote layout is 862 by 2599 and the
		// round pad is square at 606.
		UiHelper.setViewSize(this, remoteLayout, 862, 2599, false);
		UiHelper.setViewSize(this, roundLayout, 606, 606, false);
		UiHelper.setViewSize(this, boxLayout, 767, 451, false);

	}

	/**
	 * Sends (transmits) a pulse pattern to the IR emitter. Toasts comes from
	 * transmitCode pulse pattern transmitter method.
	 * 
	 * @param irCode
	 */
	public void sendCode(IrCode irCode) {
		// Anything thrown outside the per-branch try blocks, such as from the vibrator lookup, is
		// printed here instead of ending the click handler with an exception.
		try {
			transmitCode(irCode);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method that sends the pattern to the infrared emitter.
	 * 
	 * @param irCode
	 *            The IR code that needs to be converted and sent: a frequency
	 *            and a comma separated pulse pattern.
	 */
	@SuppressLint({ "WrongConstant", "NewApi" })
	public void transmitCode(IrCode irCode) {
		// The branch order below must stay the same as in onCreate, since each branch uses the
		// transmitter object that only the matching onCreate branch creates.
		int apiVersion = android.os.Build.VERSION.SDK_INT;
		// The "vib" preference defaults to true. The 40 ms vibration fires before the send, so it
		// happens even when transmission then fails.
		if (prefs.getBoolean("vib", true)) {
			Vibrator vibe = (Vibrator) getSystemService("vibrator");
			vibe.vibrate(40);
		}

		/**
		 * HTC handler
		 */
		if ("HTC".equals(manufacturer) && apiVersion < 23) {
			try {
				// Spaces are removed before splitting: "9000, 4500, 560" gives {9000, 4500, 560}.
				// String.split drops trailing empty entries, so "1,2," yields two values, while
				// "1,,2" fails to parse. The frequency string is parsed the same way, so "38000"
				// becomes 38000.
				String c = irCode.getPattern().replaceAll(" ", "");
				String array[] = c.split(",");
				int[] codeToTx = toIntArray(array);
				mHtcIrBlaster.transmit(Integer.parseInt(irCode.getFrequency()), codeToTx);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(" IR ", "Error HTC IR transmitting.");
				Toast.makeText(getApplicationContext(),
						"Error HTC IR transmitting." + "Your HTC has IR blaster ?",
						Toast.LENGTH_SHORT).show();
			}

			/**
			 * LG handler
			 */
		} else if (manufacturer.equalsIgnoreCase("lge") && apiVersion  < 23 && !lgIrResetFlag || lgIrResetFlag2) {
			try {
				String c = irCode.getPattern().replaceAll(" ", "");
				String array[] = c.split(",");
				int[] codeToTx = toIntArray(array);
				lgIrBlaster.transmit(Integer.parseInt(irCode.getFrequency()), codeToTx);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(" IR ", "Error LGE IR transmitting.");
				Toast.makeText(getApplicationContext(),
						"Error LG IR transmitting...", Toast.LENGTH_SHORT)
						.show();
			}
			// legacy "irda" service, called through reflection
		} else if (sdkVersion < 19 || !hasIrEmitter) {
			try {
				irdaService = getSystemService("irda");
				irsendMethod = irdaService.getClass().getMethod("write_irsend",
						String.class);
				// The service takes one string: the frequency, then the pattern. Any failure lands
				// in the catch and shows the long toast.
				irsendMethod.invoke(irdaService, irCode.getFrequency() + "," + irCode.getPattern());
			} catch (Exception e) {
				e.printStackTrace();
				Log.e("Samsung IR ", "Error IR transmitting...");
				Toast.makeText(
						getApplicationContext(),
						"Error transmitting IR signal... Your phone or tablet has IR ?",
						Toast.LENGTH_LONG).show();
			}
		} else {
			// Only reached with SDK 19 or higher and hasIrEmitter true, so irManager was assigned
			// in onCreate.
			try {
				String c = irCode.getPattern().replaceAll(" ", "");
				String array[] = c.split(",");
				int[] codeToTx = toIntArray(array);
				irManager.transmit(Integer.parseInt(irCode.getFrequency()), codeToTx);
			} catch (Exception e) {
				e.printStackTrace();
				Log.e(" IR ", "Error transmitting." + e.getMessage());
				Toast.makeText(getApplicationContext(),
						"Error IR transmitting.", Toast.LENGTH_LONG).show();

			}
		}

	}

	@Override
	public void onBackPressed() {
		// When an interstitial is loaded, back shows it and leaves the activity from
		// onInterstitialDismissed, or from onError if it fails to load again. With no loaded ad,
		// back behaves as normal.
		if (interstitialAd != null && interstitialAd.isAdLoaded()) {
			InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
				@Override
				public void onInterstitialDisplayed(Ad ad) {
					// Interstitial displayed callback
				}

				@Override
				public void onInterstitialDismissed(Ad ad) {
					// Interstitial dismissed callback
					finish();
				}

				@Override
				public void onError(Ad ad, AdError adError) {
					finish();
				}

				@Override
				public void onAdLoaded(Ad ad) {
					// Interstitial ad is loaded and ready to be displayed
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

			// The listener is only attached through this second loadAd call, so the finish() on
			// dismiss depends on it; the show() call follows once it has loaded.
			interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
					.withAdListener(interstitialAdListener).build());
		} else {
			// Without a loaded interstitial the activity closes at once through the platform's
			// default back handling.
			super.onBackPressed();
		}
	}

	@SuppressLint({ "NewApi", "WrongConstant" })
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The ads, preferences, codes and transmitter are all set up here, in an order the later
		// steps depend on.
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.dratedor_act_ac_gui);
		// The banner is requested right after setContentView because it needs the container view.
		loadBannerAd();

        // Instantiate an InterstitialAd object.
        interstitialAd = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.facebook_fullscreen_id));
        // Load a new interstitial ad
        interstitialAd.loadAd();

		// Detect screen resolution
		int mWidthPixels = getResources().getDisplayMetrics().widthPixels;
		int mHeightPixels = getResources().getDisplayMetrics().heightPixels;
		//Access to the "spwremote" shared preferences file
		Intent intent = getIntent();
		// Private preferences file shared with the rest of the app, holding the vibration,
		// orientation and IR mode flags.
		prefs = getSharedPreferences("spwremote", Context.MODE_PRIVATE);
       //Get ac name
		acName = prefs.getString("ACRemote", "Den  tv");
		// The value taken from preferences is replaced here by the launching intent's "acname"
		// extra.
		acName =intent.getStringExtra("acname");
		 boolean portrait = prefs.getBoolean("port1", false);	 
		// Portrait is forced only when "port1" is true; otherwise the requested orientation is
		// left unchanged.
		if(portrait)  setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		database = new RemoteDatabase(this);
		// Codes are looked up by the brand string resource together with acName; the result backs
		// every button listener.
		remoteCodes = database.getSetTopKeys(getResources().getString(R.string.brand), acName);

		/**
		 * LG IR mode flags
		 */
		lgIrResetFlag = prefs.getBoolean("LGIRst", false);
		// Both flags must be read before the branch test below, which uses them to choose the
		// transmitter.
		lgIrResetFlag2 = prefs.getBoolean("LGIRst2", false);
		
		// setupTopBar sizes its views through this context, so it must be set before
		// setupTopBar runs.
		sharedContext = dratedor_TV_Activity.this;

		// Stored in fields so that transmitCode sees the same SDK level and manufacturer that
		// chose the transmitter here.
		sdkVersion = Build.VERSION.SDK_INT;
		manufacturer = Build.MANUFACTURER;

		// Same condition as the first branch in transmitCode; on failure only a toast is shown,
		// and later sends fail into that branch's catch.
		if ("HTC".equals(manufacturer) && sdkVersion < 23) {
			try {
				// HTC IR Blaster
				mHtcIrBlaster = HtcIrBlaster
						.getInstance(getApplicationContext());
				// init
				mHtcIrBlaster.start();
			} catch (Exception e) {
				Log.e("IR", "Error HTC IR API 19.");
				Toast.makeText(
						getApplicationContext(),
						"Error HTC IR...Your HTC has IR blaster? Visit the support website.",
						Toast.LENGTH_LONG).show();
			}
		} 
		else if (manufacturer.equalsIgnoreCase("lge")  && sdkVersion < 23 && !lgIrResetFlag  || lgIrResetFlag2) {
			// Cleared first so that it is null whenever the blaster is unsupported, which triggers
			// the toast below.
			lgIrBlaster = null;
			// Check for IR Blaster
			boolean lgBlaster = LgIrBlaster
					.isSupported(this);
			// Initialise IR Blaster
			if (lgBlaster)
				lgIrBlaster = LgIrBlaster.create(
						this, blasterListener);

			if (lgIrBlaster == null) {
				Log.e("IR", "No IR Blaster in this device");
				Toast.makeText(
						getApplicationContext(),
						"Error LG IR...Your LG has IR blaster? Visit the support website.",
						Toast.LENGTH_LONG).show();
			}

		} else {
			// Below SDK 19 irManager is never assigned and hasIrEmitter stays false, which routes
			// every send to the reflective path.
			if (sdkVersion >= 19) {

				irManager = (ConsumerIrManager) getSystemService(CONSUMER_IR_SERVICE);
				if (irManager != null) {
					// A null manager leaves hasIrEmitter false, which also routes sends to the
					// reflective path.
					hasIrEmitter = irManager.hasIrEmitter();
				}
				// Also shown when irManager was null, since hasIrEmitter keeps its false default
				// in that case.
				if (!hasIrEmitter) {
					Toast.makeText(
							getApplicationContext(),
							"API: "
									+ String.valueOf(sdkVersion)
									+ ", O.S: Android 4.4.2 or higher.\n"
									+ "Maybe your phone or tablet has not IR emitter."
									+ "Visit the support website.",
							Toast.LENGTH_SHORT).show();
				}
			}

			osRelease = Build.VERSION.RELEASE;
			boolean irReset = prefs.getBoolean("IRst", false);
			if (osRelease.equals("4.4.3") ||
					osRelease.equals("4.4.4")) {
			}

		}
	
		
		// bindRemoteButtons must run before sizeButtons, which resizes the views it assigns.
		// setupTopBar comes after sharedContext and database are set.
		bindRemoteButtons();
		sizeButtons();
		setupTopBar();

	}

	@Override
	protected void onDestroy() {
		// Both ad objects are created unconditionally in onCreate, so neither is null here.
		bannerAd.destroy();
		interstitialAd.destroy();
		super.onDestroy();
	}
}
