/*
 * Keeps a search history for each key in the "search_history" SharedPreferences as newline-joined
 * text, newest first and capped at MAX entries, and shows it as tappable rows. setUp must run
 * before add or any tap because it sets the key and the listener.
 */
package com.evmetro.znj.search.widget;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchHistoryLayout extends LinearLayout {
    private static final int MAX = 10;
    private SharedPreferences preferences;
    private String key;
    private OnHistoryClickListener listener;

    public interface OnHistoryClickListener {
        void onHistoryClick(String keyword);
    }

    public SearchHistoryLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        preferences = context.getSharedPreferences("search_history", Context.MODE_PRIVATE);
    }

    public void setUp(String key, OnHistoryClickListener listener) {
        this.key = key;
        this.listener = listener;
        show();
    }

    public void add(String keyword) {
        List<String> list = read();
        // A repeat moves to the front instead of being added twice, so [a, b, c] plus b gives [b,
        // a, c]. With 10 entries saved, an 11th new keyword drops the oldest.
        list.remove(keyword);
        list.add(0, keyword);
        preferences.edit().putString(key, TextUtils.join("\n", list.subList(0, Math.min(MAX, list.size())))).apply();
        show();
    }

    private List<String> read() {
        String saved = preferences.getString(key, "");
        // No saved text gives an empty list. A keyword containing a newline is read back as
        // separate entries.
        return saved.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(saved.split("\n")));
    }

    private void show() {
        removeAllViews();
        for (String keyword : read()) {
            TextView item = new TextView(getContext());
            item.setText(keyword);
            item.setOnClickListener(v -> listener.onHistoryClick(keyword));
            addView(item);
        }
    }
}
