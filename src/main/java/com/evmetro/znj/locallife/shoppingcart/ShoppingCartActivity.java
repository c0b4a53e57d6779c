/*
 * Loads the cart from the server into CartAdapter's items and keeps the totals bar in step. Every
 * change to the data goes through refresh, which rebinds the rows and then recomputes the selected
 * sum, the select-all box and the visibility of the bottom bar. Count updates and deletes are
 * posted to the server first; the local item or list changes only in the success callback. payIt
 * turns the selected items into OrderInfo entries for payment.
 */
package com.evmetro.znj.locallife.shoppingcart;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.lib.widget.RoundCheckBox;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.locallife.LocalLifeApi;
import com.evmetro.znj.locallife.entity.CartItem;
import com.evmetro.znj.locallife.shoppingcart.widget.PullToRefreshSwipeLayoutInRecyclerView;
import com.evmetro.znj.mine.order.OrderInfo;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.ToastUtil;

import java.util.ArrayList;

public class ShoppingCartActivity extends BaseActivity implements CartAdapter.Listener {
    PullToRefreshSwipeLayoutInRecyclerView mPullToRefreshRecyclerView;
    RoundCheckBox mSelectAllChk;
    TextView mPayIt;
    ToolbarActionbar mToolbar;
    View mBottomBox;
    TextView mSum;
    TextView mSumTv;
    TextView rmb;
    /**
     * Created at field initialization with this activity as its listener, so it exists before
     * onCreate uses it.
     */
    private final CartAdapter adapter = new CartAdapter(this);

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_shopping_cart);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.shopping_cart);
        ViewUtils.showList(mPullToRefreshRecyclerView.getRefreshableView(), adapter);
        // Pull-to-refresh reloads the whole list through the same path as the first load.
        mPullToRefreshRecyclerView.setOnRefreshListener(refreshView -> load());
        load();
    }

    private void load() {
        // On success the list is replaced entirely. The old CartItem objects are discarded, so any
        // local selection they held is not carried over.
        mDisposables.add(LocalLifeApi.load(LocalLifeApi.service().getCartList(), this,
                data -> {
                    mPullToRefreshRecyclerView.onRefreshComplete();
                    adapter.items.clear();
                    adapter.items.addAll(data);
                    refresh();
                }));
    }

    @Override
    public void onSelectChanged() {
        // Sums price times count over selected items. all starts true only for a non-empty list
        // and turns false at the first unselected item. Example: 2.5×2 selected and 3.0×1
        // unselected give the text 5.00 and an unchecked select-all box.
        double sum = 0;
        boolean all = !adapter.items.isEmpty();
        for (CartItem item : adapter.items) {
            if (item.isSelected()) sum += item.getPrice() * item.getCount();
            all &= item.isSelected();
        }
        mSum.setText(String.format("%.2f", sum));
        mSelectAllChk.setChecked(all);
        // The bottom bar with total and pay is hidden while the cart is empty.
        mBottomBox.setVisibility(adapter.items.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onCountChange(CartItem item, int count) {
        mDisposables.add(LocalLifeApi.post(LocalLifeApi.service().updateCart(item.getCartId(), count), this,
                data -> {
                    // The count changes only after the server accepts it. Until then the row keeps
                    // showing the old count.
                    item.setCount(count);
                    refresh();
                }));
    }

    @Override
    public void onDelete(CartItem item) {
        mDisposables.add(LocalLifeApi.post(LocalLifeApi.service().deleteCart(item.getCartId()), this,
                data -> {
                    // Removal happens only in the success callback, so a failed delete leaves the
                    // row in place.
                    adapter.items.remove(item);
                    refresh();
                }));
    }

    public void doToggleAllSelectButton() {
        // The new state is the inverse of what the select-all box shows now. When it shows all
        // selected, every item is deselected. refresh then syncs the box through onSelectChanged.
        boolean select = !mSelectAllChk.isChecked();
        for (CartItem item : adapter.items) {
            item.setSelected(select);
        }
        refresh();
    }

    /**
     * Order matters: rows are rebound first, and then onSelectChanged recomputes the sum, the box
     * and the bar from the current items.
     */
    private void refresh() {
        adapter.notifyDataSetChanged();
        onSelectChanged();
    }

    public void payIt() {
        ArrayList<OrderInfo> orders = new ArrayList<>();
        // Turns true if any selected item is physical and stays true.
        boolean physical = false;
        for (CartItem item : adapter.items) {
            if (!item.isSelected()) continue;
            orders.add(new OrderInfo(item.getShopId(), item.getShopName(), item.getCartId(), item.getId(),
                    item.getName(), item.getPrice(), item.getCount()));
            physical |= item.isPhysical();
        }
        // With nothing selected, a toast is shown and no payment screen opens.
        if (orders.isEmpty()) {
            ToastUtil.showShortToast(R.string.shopping_cart_select_none);
            return;
        }
        NavigationUtil.toPay(this, orders, 2, physical);
    }
}
