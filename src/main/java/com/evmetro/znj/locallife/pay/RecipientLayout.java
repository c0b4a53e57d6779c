/*
 * Shows the delivery address on the order confirmation screen and opens address management on
 * click. The shown text (setData) and the address id used for the order (setRecipientAddress) are
 * set by separate calls, so callers need both to keep them in step.
 */
package com.evmetro.znj.locallife.pay;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.util.NavigationUtil;

public class RecipientLayout extends LinearLayout {
    private final TextView mContentView;
    private int mAddressId;

    public RecipientLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContentView = new TextView(context);
        mContentView.setText(R.string.confirm_order_no_address);
        addView(mContentView);
        // Requires the view's context to be an Activity.
        setOnClickListener(v -> NavigationUtil.toAddressManage((Activity) getContext(), 1));
    }

    public void showContent(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }

    public void setData(AddressItemBean address) {
        // Null restores the no-address prompt.
        if (address == null) {
            mContentView.setText(R.string.confirm_order_no_address);
            return;
        }
        mContentView.setText(getContext().getString(R.string.confirm_order_address, address.getName(),
                address.getPhone(), address.getRegion() + address.getDetail()));
    }

    public void setRecipientAddress(AddressItemBean address) {
        // 0 stands for no address.
        mAddressId = address == null ? 0 : address.getId();
    }

    public int getAddressId() {
        return mAddressId;
    }
}
