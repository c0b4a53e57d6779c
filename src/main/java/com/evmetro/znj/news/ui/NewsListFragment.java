/*
 * News list for one category. The category id arrives as a fragment argument, and the list loads
 * once when the view is created. A tap opens the news detail with the item's id and type. The
 * screen reuses the forum list layout and row, filling the title and source fields.
 */
package com.evmetro.znj.news.ui;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evmetro.lib.utils.ViewUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseFragment;
import com.evmetro.znj.news.model.NewsItem;
import com.evmetro.znj.util.NavigationUtil;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;

public class NewsListFragment extends BaseFragment {

    /**
     * Created once per fragment instance, so the same adapter is reused if the view is created
     * again.
     */
    private final BaseQuickAdapter<NewsItem, BaseViewHolder> adapter =
            new BaseQuickAdapter<NewsItem, BaseViewHolder>(R.layout.item_forum_list) {
                @Override
                protected void convert(BaseViewHolder helper, NewsItem item) {
                    helper.setText(R.id.forum_item_title, item.getTitle());
                    helper.setText(R.id.forum_item_desc, item.getSource());
                }
            };

    public static NewsListFragment newInstance(String categoryId) {
        // Stores the id under "key_category_id", which onViewCreated reads back.
        return withArgument(new NewsListFragment(), "key_category_id", categoryId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forum_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewUtils.showList(view.findViewById(R.id.recycler_view), adapter);
        adapter.setOnItemClickListener((a, v, position) -> {
            Bundle bundle = new Bundle();
            // Both extras come from the item in the tapped row.
            bundle.putString("key_news_id", adapter.getItem(position).getId());
            bundle.putInt("key_news_type", adapter.getItem(position).getType());
            NavigationUtil.toNewsDetail(getActivity(), bundle);
        });
        String categoryId = getArguments().getString("key_category_id");
        // The loaded list replaces the adapter contents through setNewData.
        RxUtil.load(RetrofitManager.getInstance().getNewsService().getNewsList(categoryId), this, adapter::setNewData);
    }
}
