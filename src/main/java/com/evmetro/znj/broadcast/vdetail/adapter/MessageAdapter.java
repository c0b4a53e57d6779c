/*
 * Shows chat messages newest first in a RecyclerView. Each row reads "user: content" plus an image
 * count suffix, with an HH:mm time. add inserts at the top. Rows are bound straight from the
 * MessageInfo at each position.
 */
package com.evmetro.znj.broadcast.vdetail.adapter;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.butel.media.entity.MessageInfo;
import com.evmetro.lib.utils.recyclerview.RecyclerArrayAdapter;
import com.evmetro.znj.R;

public class MessageAdapter extends RecyclerArrayAdapter<RecyclerView.ViewHolder, MessageInfo, Void, Void> {

    private final FragmentActivity mActivity;

    public MessageAdapter(FragmentActivity activity) {
        mActivity = activity;
    }

    @Override
    public void add(MessageInfo message) {
        // Inserts at index 0 rather than appending, so the newest message sits first;
        // notifyItemInserted(0) animates only that row.
        getAll().add(0, message);
        notifyItemInserted(0);
    }

    public void refreshLoginStatus() {
        // Rebinds all rows. The binding below reads only the message itself, so each row is
        // redrawn from the same data.
        notifyDataSetChanged();
    }

    @Override
    protected RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_fm_post, parent, false);
        // An empty anonymous holder, because the row's views are looked up again on every bind.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    protected void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Title and time views are found on each bind. The time is left blank when the content is
        // empty, as for an image-only message; otherwise getTime is formatted as 24-hour HH:mm,
        // e.g. 14:05.
        MessageInfo message = getItem(position);
        // Three images add the suffix " [图片x3]"; a null or empty image list adds nothing.
        String imgs = message.getImgs() == null || message.getImgs().isEmpty() ? "" : " [图片x" + message.getImgs().size() + "]";
        ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(message.getUserName() + "：" + message.getContent() + imgs);
        ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(TextUtils.isEmpty(message.getContent()) ? "" :
                android.text.format.DateFormat.format("HH:mm", message.getTime()));
    }
}
