/*
 * Builds a title-less dialog aligned to the bottom, whose body is a vertical LinearLayout holding
 * an optional header view and an optional ListView. The setters only record configuration and
 * return this for chaining. create() assembles the views from that configuration and must run
 * before show(), or the dialog has no content. Clicks on any header descendant that has an id go
 * to the OnClickListener, and list row taps go to the OnItemClickListener together with the
 * adapter item.
 */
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
    private int contentLayoutId;
    private View contentView;
    private ListAdapter adapter;
    private OnClickListener onClickListener;
    private OnItemClickListener onItemClickListener;

    private DialogPlus(Context context) {
        mDialog = new Dialog(context);
        // A window feature must be requested before content is set, so this is done in the
        // constructor rather than in create().
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    public static DialogPlus newDialog(Context context) {
        return new DialogPlus(context);
    }

    /**
     * A layout id of 0 means none, and a View passed to the other overload takes precedence over
     * it in create().
     */
    public DialogPlus setContentView(int layoutId) {
        contentLayoutId = layoutId;
        return this;
    }

    public DialogPlus setContentView(View view) {
        contentView = view;
        return this;
    }

    public DialogPlus setAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        return this;
    }

    public DialogPlus setGravity(int gravity) {
        mDialog.getWindow().setGravity(gravity);
        return this;
    }

    public DialogPlus setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        return this;
    }

    public DialogPlus setOnClickListener(OnClickListener listener) {
        onClickListener = listener;
        return this;
    }

    public DialogPlus setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
        return this;
    }

    public DialogPlus create() {
        Context context = mDialog.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // Precedence is an explicit View first, then an inflated layout id, else no header.
        // Inflating with root as parent and attach false gives the view LinearLayout params
        // without adding it twice.
        View holderView = contentView != null ? contentView
                : contentLayoutId != 0 ? LayoutInflater.from(context).inflate(contentLayoutId, root, false) : null;
        if (holderView != null) {
            root.addView(holderView);
            if (onClickListener != null) {
                // Wiring happens only if a listener is already set, so setOnClickListener must be
                // called before create() to have any effect.
                assignClickListener(holderView);
            }
        }
        if (adapter != null) {
            ListView listView = new ListView(context);
            listView.setAdapter(adapter);
            listView.setOnItemClickListener((parent, view, position, id) -> {
                // Checked at tap time, so the item listener can be set even after create().
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(this, adapter.getItem(position), view, position);
                }
            });
            root.addView(listView);
        }
        // Replaces any content from an earlier create() call; each call builds a fresh root.
        mDialog.setContentView(root);
        return this;
    }

    /**
     * Recursively attaches the click listener to the view and to every descendant that has an id;
     * for example, a header holding two buttons with ids gets both wired. Children of an
     * AdapterView are not visited, because their rows belong to the adapter.
     */
    private void assignClickListener(View view) {
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(v -> onClickListener.onClick(this, v));
        }
        if (view instanceof ViewGroup && !(view instanceof AdapterView)) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                assignClickListener(group.getChildAt(i));
            }
        }
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
