/*
 * Lists saved favourites in a two-column grid and opens the remote screen that matches each one's
 * category. onCreate starts FavLoadTask. In the background it copies the database through
 * RemoteDatabase when no file named sharp exists yet. Back on the UI thread it reads the
 * favourites and attaches the adapter. loadFavourites fills favNames and favourites together, so
 * one grid position indexes both. After a tap, the next onResume rereads the favourites once and
 * pushes the new names into the adapter.
 */
package dratedor.sharp_tv.remote_controller.New.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import dratedor.sharp_tv.remote_controller.ItemAdapter;
import dratedor.sharp_tv.remote_controller.R;
import dratedor.sharp_tv.remote_controller.model.Callback;
import dratedor.sharp_tv.remote_controller.model.util.UiHelper;
import dratedor.sharp_tv.remote_controller.model.data.FavItem;
import dratedor.sharp_tv.remote_controller.model.database.RemoteDatabase;
import dratedor.sharp_tv.remote_controller.dratedor_TV_Activity;

import java.util.ArrayList;

public class Fav_Activity extends AppCompatActivity {
    private Context context;
    /**
     * Starts true, so the onResume right after onCreate does not reload before FavLoadTask has
     * finished. Each tap sets it false, and the next onResume reloads once and sets it true again.
     */
    private boolean suppressRefresh = true;
    RemoteDatabase dbHelper;
    private ArrayList<String> favNames = new ArrayList<>();
    /**
     * Reassigned on each load to the list returned by getFavorites.
     */
    public static ArrayList<FavItem> favourites = new ArrayList<>();
    RecyclerView favList;
    private AdView bannerAd;
    private ItemAdapter adapter;

    private void setupToolbar(){
        ImageView fav_btn = (ImageView) findViewById(R.id.fav_btn);
        LinearLayout tool_bar = (LinearLayout) findViewById(R.id.tool_bar);
        ImageView btn_back = (ImageView) findViewById(R.id.btn_back);
        TextView topbarText = (TextView) findViewById(R.id.topbar_text);
        topbarText.setText("Favourite");
        UiHelper.setViewSize(context, fav_btn,45,44,false);
        UiHelper.setViewSize(context, tool_bar,1080,158,false);
        UiHelper.setViewSize(context, btn_back,45,44,false);
    }

    /**
     * Refills favNames in the same order as favourites, so each name sits at the same index as its
     * item.
     */
    private void loadFavourites(){
        favNames.clear();
        favourites = dbHelper.getFavorites();
        for(int i = 0; i < favourites.size(); ++i){
            favNames.add(favourites.get(i).getName());
        }
    }

    private void loadBannerAd(){
        bannerAd = new AdView(this,getResources().getString(R.string.facebook_banner_id),AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = (LinearLayout) findViewById(R.id.banner_container);
        adContainer.addView(bannerAd);
        bannerAd.loadAd();
    }

    public void GoBack(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_fav_);
        context = this;
        loadBannerAd();
        favList = (RecyclerView) findViewById(R.id.rc_FavList);
        favList.setHasFixedSize(true);
        favList .setLayoutManager(new GridLayoutManager(this, 2));
        dbHelper = new RemoteDatabase(this);
        // The task creates the adapter, so adapter stays null until onPostExecute runs.
        new FavLoadTask().execute();
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(!suppressRefresh){
            loadFavourites();
            // Null while FavLoadTask is still running. The task then loads the list itself.
            if(adapter != null) {
                adapter.setItems(favNames);
                adapter.notifyDataSetChanged();
            }
            suppressRefresh = true;
        }
    }

    class FavLoadTask extends AsyncTask<Void, Void, Void> {


        @Override
        protected Void doInBackground(Void... voids) {
            // Copies only when no database file named sharp exists in the app's database
            // directory. Otherwise the existing file is used.
            if (!getDatabasePath("sharp").exists()) {
                // Opens the helper's database before copyDatabase runs. The copy result is only
                // logged, and the favourites load afterwards either way.
                dbHelper.getReadableDatabase();
                boolean dbCopied = dbHelper.copyDatabase(Fav_Activity.this);
                if (dbCopied)
                    Log.e("Database Status", "Database Copied");
                else
                    Log.e("Database Status", "Database Copy error");
            }
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the UI thread after the background step, so the database check and copy have
            // finished before it is read.
            loadFavourites();
            adapter = new ItemAdapter(Fav_Activity.this, favNames, new Callback() {
                @Override
                public void onItem(final int position) {
                    Intent FavAc;
                    // The category strings match the first five labels in Device_List_Activity.
                    // Each one opens its own activity with the favourite's name as the acname
                    // extra. Any other category starts nothing but still re-enables the refresh
                    // below.
                    switch (favourites.get(position).getCategory()){
                        case "TV":
                            FavAc = new Intent(Fav_Activity.this, dratedor_TV_Activity.class);
                            FavAc.putExtra("acname",favNames.get(position));
                            startActivity(FavAc);
                            break;
                        case "DVDPlayers":
                            FavAc = new Intent(Fav_Activity.this, dratedor_DVDPlayers_Activity.class);
                            FavAc.putExtra("acname",favNames.get(position));
                            startActivity(FavAc);
                            break;
                        case "BluRayPlayers":
                            FavAc = new Intent(Fav_Activity.this, dratedor_BluRayPlayers_Activity.class);
                            FavAc.putExtra("acname",favNames.get(position));
                            startActivity(FavAc);
                            break;
                        case "Set-top-box":
                            FavAc = new Intent(Fav_Activity.this, dratedor_Set_top_box_Activity.class);
                            FavAc.putExtra("acname",favNames.get(position));
                            startActivity(FavAc);
                            break;
                        case "Projectors":
                            FavAc = new Intent(Fav_Activity.this, dratedor_Projectors_Activity.class);
                            FavAc.putExtra("acname",favNames.get(position));
                            startActivity(FavAc);
                            break;
                        default:
                    }
                    suppressRefresh = false;
                }
            });
            favList.setAdapter(adapter);
        }
    }

    @Override
    protected void onDestroy() {
        // The banner is created in onCreate, so it is set here.
        bannerAd.destroy();
        super.onDestroy();
    }
}
