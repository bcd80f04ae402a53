/*
 * Looks up the caption, thumbnail and outer layout of a cell once, so ItemAdapter can set them on
 * every bind without repeating findViewById.
 */
package dratedor.sharp_tv.remote_controller;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

class ItemViewHolder extends RecyclerView.ViewHolder
    {
        ImageView thumbnail;
        TextView titleText;
        RelativeLayout itemLayout;
        public ItemViewHolder(View itemView) {

            super(itemView);
            titleText = itemView.findViewById(R.id.ic_item);
            thumbnail = itemView.findViewById(R.id.item);
            itemLayout=itemView.findViewById(R.id.R_layout);
        }
    }
