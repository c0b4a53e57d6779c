/*
 * Lists the user's addresses in a pull-to-refresh list and reloads them on every resume, which
 * also picks up changes made in the editor. If the screen is started with the boolean extra set, a
 * tap returns that address to the caller as a result; otherwise a tap opens it for editing. A long
 * press always opens the editor, and toAdd opens it empty. Each load's Disposable is collected and
 * cleared in onDestroy.
 */
package com.evmetro.znj.mine.address;

import android.content.Intent;
import android.os.Bundle;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.ItemAdapter;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;

import io.reactivex.disposables.CompositeDisposable;

public class AddressManageActivity extends BaseActivity {

    ToolbarActionbar toolBar;
    PullToRefreshRecyclerView mPullToRefreshRecyclerView;

    private final CompositeDisposable disposables = new CompositeDisposable();
    private ItemAdapter<AddressItemBean> mAdapter;
    private boolean isChoose;

    @Override
    protected void parserIntent() {
        // Defaults to false, so without the extra the screen manages addresses rather than picking
        // one.
        isChoose = getIntent().getBooleanExtra("intent_key_boolean", false);
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_address_manage);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.address_manage_title);
        // The third text is the default label for the default address only; null hides that slot
        // on the other rows.
        mAdapter = new ItemAdapter<>(item -> new String[]{item.getName() + "  " + item.getPhone(),
                item.getRegion() + " " + item.getDetail(), item.isDefault() ? getString(R.string.address_default) : null});
        mAdapter.setOnItemClickListener((item, position) -> {
            if (isChoose) {
                setResult(RESULT_OK, new Intent().putExtra("intent_key_adddress_item", item));
                finish();
            } else {
                NavigationUtil.toAddressAddOrEdit(this, item);
            }
        });
        mAdapter.setOnItemLongClickListener((item, position) -> NavigationUtil.toAddressAddOrEdit(this, item));
        // The plain attach starts no load here; the first load comes from onResume.
        mAdapter.attach(mPullToRefreshRecyclerView.getRefreshableView());
        mPullToRefreshRecyclerView.setOnRefreshListener(view -> queryAddressList());
    }

    @Override
    protected void onResume() {
        super.onResume();
        queryAddressList();
    }

    private void queryAddressList() {
        // Each call adds a new Disposable, and the composite keeps them all until onDestroy.
        disposables.add(Requests.load(RetrofitManager.getInstance().getUserService().getAddressList(), list -> {
            mPullToRefreshRecyclerView.onRefreshComplete();
            mAdapter.setData(list);
        }));
    }

    void toAdd() {
        NavigationUtil.toAddressAddOrEdit(this, null);
    }

    @Override
    protected void onDestroy() {
        // clear disposes every pending load, so no success callback reaches the list views after
        // the activity is gone.
        disposables.clear();
        super.onDestroy();
    }
}
