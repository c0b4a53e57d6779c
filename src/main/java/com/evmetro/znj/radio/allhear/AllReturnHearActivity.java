/*
 * Paged list of posts for one forum, with pull to refresh and load more. The forum id comes from
 * the intent, and each page asks for 10 items. The no-data label is updated after each successful
 * load. Pending requests are dropped when the activity is destroyed.
 */
package com.evmetro.znj.radio.allhear;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.widget.pulltorefresh.PullToRefreshRecyclerView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.radio.allhear.model.AllHearInfo;
import com.evmetro.znj.radio.broadcast.FmPages;
import com.evmetro.znj.util.RetrofitManager;

import java.util.HashMap;
import java.util.Map;

public class AllReturnHearActivity extends BaseActivity {

    PullToRefreshRecyclerView mPullRecyclerView;
    TextView mNoData;
    TextView mTvClose;

    private FmPages<AllHearInfo> mPages;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_all_return_hear);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPages = FmPages.posts(mPullRecyclerView, this, page -> {
            Map<String, Object> params = new HashMap<>();
            // Falls back to 0 if the intent carries no index.
            params.put("forumId", getIntent().getIntExtra("intent_key_index", 0));
            params.put("currentPage", page);
            params.put("pageSize", 10);
            return RetrofitManager.getInstance().getFMService().getAllHearInfo(params);
        });
        // Checks for emptiness after every successful page load, whether it is the first page or a
        // later one.
        mPages.onLoaded = () -> mNoData.setVisibility(mPages.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Clearing disposes the pending page requests before the activity goes away.
        mPages.disposables.clear();
        super.onDestroy();
    }
}
