package com.evmetro.lib.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;

public class DialogPlus {

    private final Dialog mDialog;
    private final View mHolderView;

    private DialogPlus(final Builder builder) {
        Context context = builder.context;
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setCancelable(builder.cancelable);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        mHolderView = builder.contentView != null ? builder.contentView
                : builder.contentLayoutId != 0 ? LayoutInflater.from(context).inflate(builder.contentLayoutId, root, false)
                : null;
        if (mHolderView != null) {
            root.addView(mHolderView);
            if (builder.onClickListener != null) {
                assignClickListener(mHolderView, builder.onClickListener);
            }
        }
        if (builder.adapter != null) {
            final ListView listView = new ListView(context);
            listView.setAdapter(builder.adapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (builder.onItemClickListener != null) {
                        builder.onItemClickListener.onItemClick(DialogPlus.this,
                                builder.adapter.getItem(position), view, position);
                    }
                }
            });
            root.addView(listView);
        }
        mDialog.setContentView(root);
        mDialog.getWindow().setGravity(builder.gravity);
    }

    public static Builder newDialog(Context context) {
        return new Builder(context);
    }

    private void assignClickListener(View view, final OnClickListener listener) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(DialogPlus.this, v);
                }
            });
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                assignClickListener(group.getChildAt(i), listener);
            }
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    public View getHolderView() {
        return mHolderView;
    }

    public View findViewById(int id) {
        return mHolderView == null ? null : mHolderView.findViewById(id);
    }

    public static class Builder {
        private final Context context;
        private int contentLayoutId;
        private View contentView;
        private ListAdapter adapter;
        private int gravity = Gravity.BOTTOM;
        private boolean cancelable = true;
        private OnClickListener onClickListener;
        private OnItemClickListener onItemClickListener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(int layoutId) {
            contentLayoutId = layoutId;
            return this;
        }

        public Builder setContentView(View view) {
            contentView = view;
            return this;
        }

        public Builder setAdapter(ListAdapter adapter) {
            this.adapter = adapter;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setOnClickListener(OnClickListener listener) {
            onClickListener = listener;
            return this;
        }

        public Builder setOnItemClickListener(OnItemClickListener listener) {
            onItemClickListener = listener;
            return this;
        }

        public DialogPlus create() {
            return new DialogPlus(this);
        }
    }
}
