/*
 * Vertical block showing one product's name, its end date and its voucher codes, with a select-all
 * checkbox. The code list owns the selection; this layout reads it back and keeps the checkbox in
 * step with it.
 */
package com.evmetro.znj.mine.vouchers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.lib.widget.textview.PlaceHolderTextView;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.productdetail.entity.ProductInfo;
import com.evmetro.znj.mine.returngoods.widget.RegoodsCouponLayout;

import butterknife.ButterKnife;

import java.util.List;

public class VouchersListLayout extends LinearLayout {
    ImageView mCheckBox;
    TextView mGoodsName;
    PlaceHolderTextView mEndTime;
    private final RegoodsCouponLayout mCodes;

    public VouchersListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inflate(context, R.layout.layout_vouchers_list, this);
        ButterKnife.bind(this);
        // Looked up after inflation, so the id must be present in the inflated layout.
        mCodes = findViewById(R.id.vouchers_list_codes);
    }

    public void setData(ProductInfo goods, Runnable onSelectionChanged) {
        mGoodsName.setText(goods.getGoodsName());
        // The end time is first turned into a string and then formatted with the pattern
        // yyyy-MM-dd.
        mEndTime.setText(TimeUtils.formatTime(String.valueOf(goods.getEndTime()), "yyyy-MM-dd"));
        mCodes.setVouchers(goods.getVouchers(), () -> {
            // The checkbox shows selected only when every code child is selected, for example 3 of
            // 3; after that the caller's callback runs.
            mCheckBox.setSelected(getSelected().size() == mCodes.getChildCount());
            onSelectionChanged.run();
        });
    }

    public List<String> getSelected() {
        return mCodes.getSelected();
    }

    void onCheckedAll() {
        // Works as a toggle: a checked box clears all codes, and an unchecked box selects them
        // all.
        mCodes.setAllSelected(!mCheckBox.isSelected());
    }
}
