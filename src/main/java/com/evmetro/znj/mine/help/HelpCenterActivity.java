/*
 * Help screen with a header image and a pull-to-refresh list of help titles; tapping a title opens
 * its page URL. attach loads the list at once and again on each pull.
 */
package com.evmetro.znj.mine.help;

import android.os.Bundle;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.ItemAdapter;
import com.evmetro.znj.util.Constants;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.facebook.drawee.view.SimpleDraweeView;

public class HelpCenterActivity extends BaseActivity {

    PullToRefreshRecyclerView refreshRecyclerView;
    SimpleDraweeView helpIcon;

    private ItemAdapter<HelpInfo> mAdapter;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_help_center);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helpIcon.setImageURI(Constants.BASE_URL + "h5/img/help.png");
        // Only the title slot is filled, so the description and extra views stay hidden.
        mAdapter = new ItemAdapter<>(item -> new String[]{item.title});
        mAdapter.setOnItemClickListener((item, position) -> NavigationUtil.toPage(this, item.url, null));
        mAdapter.attach(refreshRecyclerView, this::queryHelpList);
    }

    private void queryHelpList() {
        // Each load overwrites mDisposable, which keeps only the latest request's handle.
        mDisposable = Requests.load(RetrofitManager.getInstance().getUserService().getHelpList(), list -> {
            refreshRecyclerView.onRefreshComplete();
            mAdapter.setData(list);
        });
    }

    void back() {
        finish();
    }
}
