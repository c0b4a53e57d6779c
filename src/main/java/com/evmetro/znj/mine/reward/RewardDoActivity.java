/*
 * Screen for sending a reward, paid in cat food, to another user's content. The reward target
 * arrives as a parcelable bean in the intent and fills the header. A single-choice grid picks one
 * of six fixed amounts while the current balance loads in the background. toReward posts the
 * chosen amount and closes the screen on success.
 */
package com.evmetro.znj.mine.reward;

import android.os.Bundle;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.NextObserver;
import com.evmetro.znj.locallife.pay.RxActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.reward.bean.RewardBean;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.RxUtil;
import com.evmetro.znj.util.ToastUtil;
import com.facebook.drawee.view.SimpleDraweeView;

public class RewardDoActivity extends RxActivity {
    /**
     * Amounts are kept as strings so the grid adapter can show them directly; a tap parses the
     * chosen one back into mSelectedCatFood.
     */
    private static final String[] FOODSTAMPS = {"1", "5", "10", "20", "50", "100"};

    ToolbarActionbar toolBar;
    SimpleDraweeView reward_head_image;
    TextView reward_user_name;
    TextView reward_content_label_tv;
    TextView reward_content_tv;
    GridView gv_reward_foodstamps;
    TextView foodstamps_count_tv;
    TextView foodstamps_select_tv;
    TextView reward_do_btn_tv;

    private final RewardService mService = RetrofitManager.getInstance().create(RewardService.class);
    private RewardBean mRewardBean;
    /**
     * Stays 0 until a grid item is tapped, so the label starts at 0, and a reward sent before
     * choosing posts 0.
     */
    private int mSelectedCatFood;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_reward_do);
    }

    @Override
    protected void parserIntent() {
        mRewardBean = getIntent().getParcelableExtra("key_reward_bean");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toolBar.setTitle(R.string.reward_title);
        // Uses mRewardBean without a null check, so the intent has to carry the bean under
        // key_reward_bean.
        reward_head_image.setImageURI(mRewardBean.getHeadImg());
        reward_user_name.setText(mRewardBean.getNickName());
        reward_content_tv.setText(mRewardBean.getContent());
        gv_reward_foodstamps.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        gv_reward_foodstamps.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_single_choice, FOODSTAMPS));
        gv_reward_foodstamps.setOnItemClickListener((parent, view, position, id) -> {
            mSelectedCatFood = Integer.parseInt(FOODSTAMPS[position]);
            foodstamps_select_tv.setText(getString(R.string.reward_selected, mSelectedCatFood));
        });
        foodstamps_select_tv.setText(getString(R.string.reward_selected, mSelectedCatFood));
        // The balance request is added to mDisposables, which ties it to the activity's disposable
        // set.
        mDisposables.add(RxUtil.load(mService.queryCatFood(), this,
                catFood -> foodstamps_count_tv.setText(getString(R.string.reward_my_catfood, catFood))));
    }

    void toReward() {
        // Sends type, user id, content id and the chosen amount. transformerBaseJson unwraps the
        // response, a loading indicator shows during the call, and only the success path shows a
        // toast and finishes.
        mDisposables.add(mService.doReward(mRewardBean.getType(), mRewardBean.getUserId(), mRewardBean.getContentId(),
                mSelectedCatFood)
                .map(RxUtil.transformerBaseJson())
                .compose(RxUtil.withLoading(this))
                .subscribeWith(new NextObserver<Boolean>(this, ok -> {
                    ToastUtil.showShortToast(R.string.reward_success);
                    finish();
                })));
    }
}
