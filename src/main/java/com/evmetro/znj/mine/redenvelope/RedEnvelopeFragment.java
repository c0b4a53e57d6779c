package com.evmetro.znj.mine.redenvelope;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment;
import com.evmetro.znj.common.SimpleDisposableObserver;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeFragment extends BaseRecyclerViewFragment {
    Button mBtnQueryExpired;
    private final List<RedEnvelopeInfo> mData = new ArrayList<>();
    private final Adapter mAdapter = new Adapter();
    private boolean expired;
    private RedEnvelopeInfo mSelected;
    private Disposable mDisposable;

    public static RedEnvelopeFragment newInstance() {
        return new RedEnvelopeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_envelope;
    }

    @Override
    public void onViewCreated(View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = RetrofitManager.getInstance().create(RedEnvelopeService.class)
                .queryRedEnvelopes(expired ? 1 : 0)
                .map(RxUtil.transformerJson())
                .compose(RxUtil.applySchedulers())
                .subscribeWith(new SimpleDisposableObserver<List<RedEnvelopeInfo>>(this) {
                    @Override
                    public void onNext(List<RedEnvelopeInfo> list) {
                        mData.clear();
                        mData.addAll(list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }

    void onClickQueryExpiredRedEnvelope() {
        expired = !expired;
        mSelected = null;
        mBtnQueryExpired.setText(expired ? R.string.red_envelope_back_valid : R.string.red_envelope_query_expired);
        loadData();
    }

    public RedEnvelopeInfo getSelected() {
        return mSelected;
    }

    @Override
    public void onDestroyView() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyView();
    }

    private class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_red_envelope, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            RedEnvelopeInfo info = mData.get(position);
            TextView text = (TextView) holder.itemView;
            text.setText(getString(R.string.red_envelope_item, info.getName(), info.getAmount(),
                    TimeUtils.formatTime(String.valueOf(info.getEndTime()), "yyyy-MM-dd")));
            text.setSelected(info == mSelected);
            text.setEnabled(!expired);
            text.setOnClickListener(v -> {
                mSelected = info;
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }
    }
}
