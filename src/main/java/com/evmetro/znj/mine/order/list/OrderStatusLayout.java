/*
 * Builds the row of action buttons for an order from its status. Callers register click listeners
 * through the setters. setStatus then rebuilds the row, creating one TextView per action with a
 * fixed id, a text and the listener stored at that moment, and hides the row when the status
 * offers no actions. A listener set after setStatus applies only from the next setStatus call.
 */
package com.evmetro.znj.mine.order.list;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderDetailInfo;

public class OrderStatusLayout extends LinearLayout {
    public static final int TYPE_PHYSICAL = 1;
    /**
     * Stored listeners are read when buttons are created, not when they are tapped. A null
     * listener yields a button with no click handler.
     */
    private OnClickListener confirmReceiptListener, queryLogisticsListener, returnGoodsListener, commentListener,
            deleteListener, payListener, cancelListener, appendCommentListener;

    public OrderStatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRSource(int rSource) {
    }

    /**
     * type matters only in the awaiting-comment case, where TYPE_PHYSICAL adds a logistics button.
     */
    public void setStatus(int status, int type, int commentStatus) {
        // Cleared each time, so repeated calls replace the buttons instead of appending to them.
        removeAllViews();
        switch (status) {
            case OrderDetailInfo.WAIT_PAY:
                add(R.id.order_btn_cancel, R.string.order_btn_cancel, cancelListener);
                add(R.id.order_btn_pay, R.string.order_btn_pay, payListener);
                break;
            case OrderDetailInfo.WAIT_SEND:
                // Before shipping, this button carries the refund label; after shipping, the same
                // id carries the return label.
                add(R.id.order_btn_return, R.string.order_btn_refund, returnGoodsListener);
                break;
            case OrderDetailInfo.WAIT_RECEIVE:
                add(R.id.order_btn_logistics, R.string.order_btn_logistics, queryLogisticsListener);
                add(R.id.order_btn_return, R.string.order_btn_return, returnGoodsListener);
                add(R.id.order_btn_confirm, R.string.order_btn_confirm, confirmReceiptListener);
                break;
            case OrderDetailInfo.WAIT_COMMENT:
                add(R.id.order_btn_delete, R.string.order_btn_delete, deleteListener);
                // Type 1 yields delete, logistics and comment buttons; any other type yields only
                // delete and comment.
                if (type == TYPE_PHYSICAL) {
                    add(R.id.order_btn_logistics, R.string.order_btn_logistics, queryLogisticsListener);
                }
                add(R.id.order_btn_comment, R.string.order_btn_comment, commentListener);
                break;
            case OrderDetailInfo.FINISHED:
                add(R.id.order_btn_delete, R.string.order_btn_delete, deleteListener);
                add(R.id.order_btn_append_comment, R.string.order_btn_append_comment, appendCommentListener);
                break;
            case OrderDetailInfo.CANCELLED:
                add(R.id.order_btn_delete, R.string.order_btn_delete, deleteListener);
                break;
        }
        // A status outside the six cases adds no buttons, so the row is hidden.
        setVisibility(getChildCount() > 0 ? VISIBLE : GONE);
    }

    /**
     * Buttons are added in call order, which sets their order in the row.
     */
    private void add(int id, int text, OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setId(id);
        button.setText(text);
        button.setOnClickListener(listener);
        addView(button);
    }

    public void setConfirmReceiptListener(OnClickListener listener) {
        confirmReceiptListener = listener;
    }

    public void setQueryLogisticsListener(OnClickListener listener) {
        queryLogisticsListener = listener;
    }

    public void setOnReturnGoodsListener(OnClickListener listener) {
        returnGoodsListener = listener;
    }

    public void setCommentListener(OnClickListener listener) {
        commentListener = listener;
    }

    public void setDeleteListener(OnClickListener listener) {
        deleteListener = listener;
    }

    public void setOnPayListener(OnClickListener listener) {
        payListener = listener;
    }

    public void setOnCancelListener(OnClickListener listener) {
        cancelListener = listener;
    }

    public void setAppendCommentListener(OnClickListener listener) {
        appendCommentListener = listener;
    }
}
