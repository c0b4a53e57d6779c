/*
 * Hosts the product detail fragment and hands the launching intent's extras to
 * ProductDetailAboveFragment.newInstance; getExtras returns null when there are none.
 */
package com.evmetro.znj.locallife.productdetail;

import android.support.v4.app.Fragment;

import com.evmetro.znj.common.FragmentHostActivity;
import com.evmetro.znj.locallife.productdetail.above.ProductDetailAboveFragment;

public class ProductDetailActivity extends FragmentHostActivity {

    @Override
    protected Fragment createFragment() {
        return ProductDetailAboveFragment.newInstance(getIntent().getExtras());
    }
}
