/*
 * Vertical layout that lists orders grouped by store, with one note field per store, and computes
 * totals from the same orders. setData rebuilds every child view but carries each store's typed
 * note over by store id. getNoteStr, getProductId and getProductNum read only the first store or
 * the first order.
 */
package com.evmetro.znj.locallife.pay;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrderInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CombinationOrderLayout extends LinearLayout {
    private final List<OrderInfo> mOrders = new ArrayList<>();
    /**
     * One EditText per store id, in the order stores first appear; a key being present also marks
     * that the store's name header was already added.
     */
    private final Map<String, EditText> mNotes = new LinkedHashMap<>();

    public CombinationOrderLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setData(List<OrderInfo> orders) {
        // Notes are read before the views are removed; otherwise text typed so far would be lost
        // on every rebuild.
        Map<String, String> oldNotes = getNoteMap();
        removeAllViews();
        mNotes.clear();
        mOrders.clear();
        if (orders == null) {
            return;
        }
        mOrders.addAll(orders);
        for (OrderInfo order : orders) {
            String storeId = String.valueOf(order.getStoreId());
            // This check runs before the store's note is put in mNotes, so both checks in one pass
            // agree: for orders A and B of store 3, A adds the store name, its lines and the note,
            // while B adds only its goods line and fee.
            if (!mNotes.containsKey(storeId)) {
                addText(order.getStoreName());
            }
            addText(getContext().getString(R.string.confirm_order_goods, order.getGoodsName(), order.getNum(),
                    order.getPrice()));
            if (order.getLogisticsFee() > 0) {
                addText(getContext().getString(R.string.confirm_order_logistics, order.getLogisticsFee()));
            }
            if (!mNotes.containsKey(storeId)) {
                EditText note = new EditText(getContext());
                note.setHint(R.string.confirm_order_note_hint);
                note.setText(oldNotes.get(storeId));
                mNotes.put(storeId, note);
                addView(note);
            }
        }
    }

    private void addText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        addView(textView);
    }

    /**
     * Sums price times quantity without logistics fees, e.g. 2.5 × 4 plus 10 × 1 gives 20.
     */
    public double getTotalAmount() {
        double total = 0;
        for (OrderInfo order : mOrders) {
            total += order.getPrice() * order.getNum();
        }
        return total;
    }

    public double getTotalLogisticsAmount() {
        double total = 0;
        for (OrderInfo order : mOrders) {
            total += order.getLogisticsFee();
        }
        return total;
    }

    public int getProductId() {
        return mOrders.isEmpty() ? 0 : mOrders.get(0).getGoodsId();
    }

    public int getProductNum() {
        return mOrders.isEmpty() ? 0 : mOrders.get(0).getNum();
    }

    public String getNoteStr() {
        return mNotes.isEmpty() ? "" : mNotes.values().iterator().next().getText().toString();
    }

    public Map<String, String> getNoteMap() {
        Map<String, String> notes = new LinkedHashMap<>();
        for (Map.Entry<String, EditText> note : mNotes.entrySet()) {
            notes.put(note.getKey(), note.getValue().getText().toString());
        }
        return notes;
    }
}
