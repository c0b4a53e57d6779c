/*
 * Builds a horizontal radio row with one equal-width button per entry in goods_sort_titles.
 * Through OnSortChangeListener it reports the sort key that belongs to the checked button.
 */
package com.evmetro.znj.locallife.shop;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.evmetro.znj.R;

public class ShopRadioLayout extends RadioGroup {
    /**
     * Indexed by checked id minus 1, so id 1 maps to the empty default key, id 2 to "sales" and id
     * 3 to "price".
     */
    private static final String[] SORTS = {"", "sales", "price"};

    public interface OnSortChangeListener {
        void onSortChange(String sort);
    }

    public ShopRadioLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        String[] titles = getResources().getStringArray(R.array.goods_sort_titles);
        for (int i = 0; i < titles.length; i++) {
            RadioButton button = new RadioButton(context);
            // Ids start at 1 so that check(1) below and the checkedId - 1 lookup line up with
            // SORTS.
            button.setId(i + 1);
            button.setText(titles[i]);
            // Width 0 with weight 1 splits the row evenly between the buttons.
            addView(button, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        // Runs before any listener can be set, so the initial default selection is never reported.
        check(1);
    }

    public void setOnSortChangeListener(OnSortChangeListener listener) {
        // Replaces any earlier checked-change listener. Example: tapping the second button reports
        // SORTS[1], which is "sales".
        setOnCheckedChangeListener((group, checkedId) -> listener.onSortChange(SORTS[checkedId - 1]));
    }
}
