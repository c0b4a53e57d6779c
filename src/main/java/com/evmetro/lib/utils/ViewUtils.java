/*
 * Small view helpers: setting a background, filling a container with one TextView per line,
 * attaching a vertical list adapter to a RecyclerView, and listening only for afterTextChanged.
 */
package com.evmetro.lib.utils;

import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

public class ViewUtils {

    public static void setBackgroundDrawable(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    public static void setLines(ViewGroup layout, List<? extends CharSequence> lines) {
        // Old rows are removed first, so repeated calls replace the rows rather than append to
        // them. An empty list hides the container entirely.
        layout.removeAllViews();
        layout.setVisibility(lines.isEmpty() ? View.GONE : View.VISIBLE);
        for (CharSequence line : lines) {
            TextView text = new TextView(layout.getContext());
            text.setText(line);
            layout.addView(text);
        }
    }

    public static RecyclerView showList(RecyclerView recyclerView, RecyclerView.Adapter adapter) {
        // Each call sets a new LinearLayoutManager, replacing any manager already present. The
        // same RecyclerView is returned for chaining.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    /**
     * Single-method callback, so callers can pass a lambda instead of a full TextWatcher.
     */
    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    public static void afterTextChanged(TextView view, AfterTextChanged listener) {
        // Each call adds another watcher, and earlier watchers stay attached.
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                listener.afterTextChanged(s);
            }
        });
    }
}
