/*
 * ListView adapter that shows each discussion as one line of user name and title; items can only
 * be appended.
 */
package com.evmetro.znj.locallife.productdetail.above.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evmetro.znj.locallife.productdetail.entity.DiscussInfo;

import java.util.ArrayList;
import java.util.List;

public class DiscussAdapter extends BaseAdapter {
    private final Context context;
    private final List<DiscussInfo> items = new ArrayList<>();

    public DiscussAdapter(Context context) {
        this.context = context;
    }

    public void appendItems(List<DiscussInfo> list) {
        // Null or empty input returns early, so no needless change notification is sent.
        if (list == null || list.isEmpty()) return;
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The post id serves as the item id.
        return items.get(position).getPostId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new one is made.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        DiscussInfo item = items.get(position);
        view.setText(item.getUserName() + "：" + item.getTitle());
        return view;
    }
}
