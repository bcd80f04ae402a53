/*
 * Binds a list of strings to grid cells and sends each tap to a Callback by position. The image
 * and caption of a cell depend on which activity hosts the adapter. Device_List_Activity gets an
 * uncaptioned thumbnail for each device type. dratedor_Main2Activity gets each category name as a
 * caption, with an image chosen from its static deviceName. Fav_Activity gets each name as a
 * caption, with the image taken from the same index of its static favourites list, so that list
 * must line up index for index with items. Cell sizes come from the screen height against a
 * 1920-pixel reference.
 */
package dratedor.sharp_tv.remote_controller;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import dratedor.sharp_tv.remote_controller.New.Activity.Device_List_Activity;
import dratedor.sharp_tv.remote_controller.New.Activity.Fav_Activity;
import dratedor.sharp_tv.remote_controller.model.Callback;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
    // names shown in the grid
    ArrayList<String> items = new ArrayList<>();
    private Context context;
    Callback listener;

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * to it show up the next time cells are bound.
     */
    public ItemAdapter(Context c, ArrayList<String> list, Callback l){
        context = c;
        items = list;
        listener = l;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        int screenHeight = context.getResources().getDisplayMetrics().heightPixels;
        // Both sides come from the screen height, so the cell stays square. It is 295 px on a
        // 1920-high screen and 196 px on a 1280-high one (377600/1920 rounded down), with a top
        // margin of 60 or 40 px.
        RelativeLayout.LayoutParams layoutParams= new RelativeLayout.LayoutParams(screenHeight*295/1920,screenHeight*295/1920);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.setMargins(0,screenHeight*60/1920,0,0);
        holder.itemLayout.setLayoutParams(layoutParams);
        if (context instanceof Device_List_Activity) {
            holder.titleText.setVisibility(View.GONE);
            // A string with no case here sets no image, so the holder keeps whatever thumbnail it
            // already shows.
            switch (items.get(position)) {
                case "TV":
                    holder.thumbnail.setImageResource(R.drawable.tv_thumb);
                    break;
                case "DVDPlayers":
                    holder.thumbnail.setImageResource(R.drawable.dvd_thumb);
                    break;
                case "Set-top-box":
                    holder.thumbnail.setImageResource(R.drawable.sttopbox_thumb);
                    break;
                case "BluRayPlayers":
                    holder.thumbnail.setImageResource(R.drawable.bluray_thumb);
                    break;
                case "Projectors":
                    holder.thumbnail.setImageResource(R.drawable.projector_thumb);
                    break;
                case "Favourite":
                    holder.thumbnail.setImageResource(R.drawable.favourite_thumb);
                    break;
                case "Policy":
                    holder.thumbnail.setImageResource(R.drawable.policy);
                    break;
                case "Instruction":
                    holder.thumbnail.setImageResource(R.drawable.instruction);
                    break;
            }
        } else if (context instanceof dratedor_Main2Activity) {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(items.get(position));
            // Every cell in this grid gets the same image, because the switch depends on the
            // device type rather than on the item.
            switch (dratedor_Main2Activity.deviceName) {
                case "TV":
                    holder.thumbnail.setImageResource(R.drawable.tv_ctgry_thumb);
                    break;
                case "DVDPlayers":
                    holder.thumbnail.setImageResource(R.drawable.dvd_ctgry_thumb);
                    break;
                case "Set-top-box":
                    holder.thumbnail.setImageResource(R.drawable.settopbox_ctgry_thumb);
                    break;
                case "BluRayPlayers":
                    holder.thumbnail.setImageResource(R.drawable.bluray_ctgry_thumb);
                    break;
                case "Projectors":
                    holder.thumbnail.setImageResource(R.drawable.projector_ctgry_thumb);
                    break;
            }
        } else if (context instanceof Fav_Activity) {
            holder.titleText.setVisibility(View.VISIBLE);
            holder.titleText.setText(items.get(position));
            // Looks up favourites at the same position as items, so both lists need the same
            // length and order.
            switch (Fav_Activity.favourites.get(position).getCategory()) {
                case "TV":
                    holder.thumbnail.setImageResource(R.drawable.tv_ctgry_thumb);
                    break;
                case "DVDPlayers":
                    holder.thumbnail.setImageResource(R.drawable.dvd_ctgry_thumb);
                    break;
                case "Set-top-box":
                    holder.thumbnail.setImageResource(R.drawable.settopbox_ctgry_thumb);
                    break;
                case "BluRayPlayers":
                    holder.thumbnail.setImageResource(R.drawable.bluray_ctgry_thumb);
                    break;
                case "Projectors":
                    holder.thumbnail.setImageResource(R.drawable.projector_ctgry_thumb);
                    break;
            }
        }

        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time, and the host maps it back to its own
                // list.
                listener.onItem(position);
            }
        });
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dratedor_item, parent, false);
        return new ItemViewHolder(view);
    }

    /**
     * Only swaps the reference, so the adapter must be notified before the grid shows the new
     * list.
     */
    public void setItems(ArrayList<String> list) {
        items = list;
    }

}
