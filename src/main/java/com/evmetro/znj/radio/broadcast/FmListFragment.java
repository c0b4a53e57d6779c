/*
 * Base fragment for simple FM lists of name-and-logo rows. Subclasses supply the request, say how
 * to read an item's name and logo, and say how to open an item. onViewCreated builds the adapter,
 * wires up clicks and starts one load whose result replaces the list.
 */
package com.evmetro.znj.radio.broadcast;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.main.model.FMService;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import java.util.List;

import io.reactivex.Observable;

public abstract class FmListFragment<T> extends BaseFragment {

    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    protected abstract Observable<List<T>> load(FMService fmService);

    protected abstract String nameOf(T item);

    protected abstract String logoOf(T item);

    protected abstract void open(T item);

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fm_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new adapter is made for each created view, and its rows delegate to nameOf and logoOf.
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_fm_list) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.tv_name, nameOf(item));
                ((SimpleDraweeView) helper.getView(R.id.iv_logo)).setImageURI(logoOf(item));
            }
        };
        // A click passes the item in that row to the subclass's open method.
        mAdapter.setOnItemClickListener((adapter, v, position) -> open(mAdapter.getItem(position)));
        ViewUtils.showList(view.findViewById(R.id.recycler_view), mAdapter);
        // The subscription is kept in the inherited mDisposable field, and the loaded list
        // replaces the adapter data.
        mDisposable = load(RetrofitManager.getInstance().getFMService())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<List<T>>(this, mAdapter::setNewData));
    }
}
