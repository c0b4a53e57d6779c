/*
 * Lists the user's red envelopes and lets one valid envelope be selected, toggling between the
 * valid and expired lists. The expired flag drives three things together: the query argument,
 * whether clicks select anything, and whether rows are enabled. Each reload disposes the previous
 * request, and getSelected exposes the current choice to the host.
 */
package com.evmetro.znj.mine.redenvelope;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.utils.TimeUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseRecyclerViewFragment;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class RedEnvelopeFragment extends BaseRecyclerViewFragment {
    Button mBtnQueryExpired;
    /**
     * False shows valid envelopes (query argument 0); true shows expired ones (argument 1) with
     * selection disabled.
     */
    private boolean expired;
    /**
     * Compared by reference in convert, so it only highlights while the same object stays in the
     * adapter; the toggle clears it before reloading.
     */
    private RedEnvelopeInfo mSelected;
    private final BaseQuickAdapter<RedEnvelopeInfo, BaseViewHolder> mAdapter =
            new BaseQuickAdapter<RedEnvelopeInfo, BaseViewHolder>(R.layout.item_red_envelope) {
                @Override
                protected void convert(BaseViewHolder helper, RedEnvelopeInfo info) {
                    ((TextView) helper.itemView).setText(getString(R.string.red_envelope_item, info.getName(),
                            info.getAmount(), TimeUtils.formatTime(String.valueOf(info.getEndTime()), "yyyy-MM-dd")));
                    helper.itemView.setSelected(info == mSelected);
                    // Rows in the expired list render disabled.
                    helper.itemView.setEnabled(!expired);
                }
            };

    public static RedEnvelopeFragment newInstance() {
        return new RedEnvelopeFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_envelope;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, v, position) -> {
            // Clicks in the expired list are ignored; otherwise every row is redrawn so the old
            // selection loses its highlight.
            if (!expired) {
                mSelected = mAdapter.getItem(position);
                mAdapter.notifyDataSetChanged();
            }
        });
        loadData();
    }

    private void loadData() {
        // Disposing the previous request keeps a slower earlier response from replacing the newly
        // requested list.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mDisposable = RxUtil.load(RetrofitManager.getInstance().create(RedEnvelopeService.class)
                .queryRedEnvelopes(expired ? 1 : 0), this, mAdapter::setNewData);
    }

    void onClickQueryExpiredRedEnvelope() {
        // Flip the list, drop any selection from the other list, relabel the button, then reload.
        expired = !expired;
        mSelected = null;
        mBtnQueryExpired.setText(expired ? R.string.red_envelope_back_valid : R.string.red_envelope_query_expired);
        loadData();
    }

    /**
     * Null when nothing is selected or after switching lists.
     */
    public RedEnvelopeInfo getSelected() {
        return mSelected;
    }
}
