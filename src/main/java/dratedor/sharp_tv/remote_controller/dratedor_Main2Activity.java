/*
 * Lists the brand's remote categories for one device type and opens the matching remote screen
 * when a category is tapped. onCreate stores the "Device" extra in the static deviceName, which
 * ItemAdapter also reads, and then starts DatabaseCopyTask. Categories are queried and the grid
 * adapter is attached only once that task finishes, so the database file is in place before the
 * first query. onDestroy destroys the banner ad that onCreate created.
 */
package dratedor.sharp_tv.remote_controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_BluRayPlayers_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_DVDPlayers_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_Projectors_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.dratedor_Set_top_box_Activity;
import dratedor.sharp_tv.remote_controller.model.Callback;
import dratedor.sharp_tv.remote_controller.model.data.CategoryItem;
import dratedor.sharp_tv.remote_controller.model.database.RemoteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class dratedor_Main2Activity extends Activity {

    /**
     * Static so that ItemAdapter can choose category thumbnails from it. Each launch of this
     * activity overwrites it.
     */
    public static String deviceName;
    RecyclerView recyclerView;
    ImageView backButton;
    ArrayList<String> categories = new ArrayList<>();
    private RemoteDatabase database;
   private Context appContext;
   int screenWidth, screenHeight;
    LinearLayout toolBar;
    TextView topBarText;
    private AdView bannerAd;


    /**
     * Collects distinct category names, in the order first seen, from entries filtered by the
     * brand string resource and the current device. The contains check drops repeats, so entries
     * A, B, A give [A, B].
     */
    private void loadCategories(){
        List<CategoryItem> entries = database.getRemoteEntries(getResources().getString(R.string.brand), deviceName);
        for (int i = 0; i < entries.size(); i++) {
            if (!categories.contains(entries.get(i).getCategory())){
                categories.add(entries.get(i).getCategory());
            }
        }

    }



    /**
     * Sends a view click to the same back handling as the system Back button.
     */
    public void GoBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void loadBannerAd() {
        bannerAd=new AdView(this, getResources().getString(R.string.facebook_banner_id), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout)findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.dratedor_activity_main2);
        screenWidth=getResources().getDisplayMetrics().widthPixels;
        screenHeight=getResources().getDisplayMetrics().heightPixels;
        appContext = this;
        // Must be set here, before the task's onPostExecute, which builds the grid from it and
        // switches on it to choose the tap target.
        deviceName = getIntent().getStringExtra("Device");
        database=new RemoteDatabase(this);
        DatabaseCopyTask databaseCopyTask=new DatabaseCopyTask();
        databaseCopyTask.execute();
        loadBannerAd();
        toolBar=findViewById(R.id.tool_bar);
        backButton=findViewById(R.id.btn_back);
        topBarText=findViewById(R.id.topbar_text);
        Typeface typeface= ResourcesCompat.getFont(appContext, R.font.centurygothicregular);
        topBarText.setTypeface(typeface);
        recyclerView =  findViewById(R.id.consol);
        topBarText.setText(deviceName);
        updateLayoutSizes();
        // set the LayoutManager to the RecyclerView
        recyclerView.setHasFixedSize(true);
        // Two columns. The adapter is attached later, in DatabaseCopyTask.onPostExecute.
        GridLayoutManager g = new GridLayoutManager(this,2);
        recyclerView.setLayoutManager(g);



    }

    private void updateLayoutSizes() {
        // The toolbar spans the full width and 150 of 1920 reference pixels of height, which is
        // 720×100 on a 720×1280 screen. The back arrow's 58×36 becomes 38×24 there.
        RelativeLayout.LayoutParams toolBarParams=new RelativeLayout.LayoutParams(screenWidth*1080/1080,screenHeight*150/1920);
        toolBar.setLayoutParams(toolBarParams);
        RelativeLayout.LayoutParams backParams=new RelativeLayout.LayoutParams(screenWidth*58/1080,screenHeight*36/1920);
        backParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        backButton.setLayoutParams(backParams);
    }

    /**
     * Does the first-run database copy off the main thread, then fills and attaches the grid back
     * on the main thread.
     */
    class DatabaseCopyTask extends AsyncTask<Void,Void,Void>{

        @Override
        protected Void doInBackground(Void... voids) {
            // An existing database file named "sharp" means the copy has already been done, so
            // later launches skip it.
            File file=getDatabasePath("sharp");
            if (!file.exists()){
                database.getReadableDatabase();
                // Logs whether copyDatabase reported success. onPostExecute still runs and queries
                // after a failed copy.
                Log.e("Database Status", database.copyDatabase(dratedor_Main2Activity.this)?"Database Copied":"Database Copy error");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            loadCategories();
            ItemAdapter itemAdapter = new ItemAdapter(dratedor_Main2Activity.this, categories, new Callback() {
                @Override
                public void onItem(int position) {
                    Intent remoteIntent;
                    // Device types with no remote screen are ignored. For the others, the tapped
                    // category name is passed on as the "acname" extra.
                    switch (deviceName){
                        case "TV":
                            remoteIntent=new Intent(appContext, dratedor_TV_Activity.class);
                            break;
                        case "DVDPlayers":
                            remoteIntent=new Intent(appContext, dratedor_DVDPlayers_Activity.class);
                            break;
                        case "Set-top-box":
                            remoteIntent=new Intent(appContext, dratedor_Set_top_box_Activity.class);
                            break;
                        case "BluRayPlayers":
                            remoteIntent=new Intent(appContext, dratedor_BluRayPlayers_Activity.class);
                            break;
                        case "Projectors":
                            remoteIntent=new Intent(appContext, dratedor_Projectors_Activity.class);
                            break;
                        default:
                            return;
                    }
                    remoteIntent.putExtra("acname", categories.get(position));
                    startActivity(remoteIntent);
                }
            });
            recyclerView.setAdapter(itemAdapter);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
    }

    @Override
    protected void onDestroy() {
        bannerAd.destroy();
        super.onDestroy();
    }
}
