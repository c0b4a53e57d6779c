/*
 * Builds an emoji picker as a row of text items, one per Emoji.NAMES token followed by a delete
 * item, and reports taps to the listener. setListener has to be called before any item is tapped,
 * because the click handlers call mListener without a null check.
 */
package com.evmetro.znj.community.forum.widget;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FaceFragment extends Fragment {

    private OnEmojiClickListener mListener;

    public static FaceFragment instance() {
        return new FaceFragment();
    }

    public void setListener(OnEmojiClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        for (final String name : Emoji.NAMES) {
            // name is captured per item, so each tap creates a new Emoji for that token.
            addItem(layout, name, v -> mListener.onEmojiClick(new Emoji(name)));
        }
        addItem(layout, "⌫", v -> mListener.onEmojiDelete());
        return layout;
    }

    private void addItem(LinearLayout layout, String text, View.OnClickListener onClick) {
        TextView item = new TextView(getActivity());
        item.setText(text);
        // Padding is in raw pixels, not dp.
        item.setPadding(16, 16, 16, 16);
        item.setOnClickListener(onClick);
        layout.addView(item);
    }

    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiClick(Emoji item);
    }
}
