/*
 * Shows one or two topic pages in a shared container, depending on how many titles the
 * topic_titles_array resource holds. onCreate loads the titles, then builds one fragment per title
 * and shows the first. With two titles, a CategoryTabView switches between the pages. With any
 * other count, the first title is shown as plain text and only one page exists. Fragments are
 * tagged with their title, so switchFragment and getFragmentForIndex can find them again in the
 * fragment manager.
 */
package com.evmetro.znj.mine.topic.ui;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import com.evmetro.lib.utils.StringUtils;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.mine.topic.widget.CategoryTabView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TopicActivity extends BaseActivity {

  private static final int DEFAULT_INDEX = 0;

  /**
   * Titles in resource order; index i here matches index i in fragments and is the tag of that
   * fragment.
   */
  private List<String> CATEGORIES;
  private List<Fragment> fragments = new ArrayList<>();

  CategoryTabView mCategoryTabView;
  TextView title;

  @Override
  protected void setContentView() {
    setContentView(R.layout.activity_topic);
  }

  /**
   * initData must run before initView, because initView reads CATEGORIES.
   */
  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initData();
    initView();
  }

  private void initData() {
    CATEGORIES = Arrays.asList(StringUtils.getStringArray(mContext, R.array.topic_titles_array));
  }

  private void initView() {
    // Any count other than exactly two takes the single-page path and uses only the first title.
    if (CATEGORIES.size() == 2) {
      title.setVisibility(View.GONE);
      mCategoryTabView.setVisibility(View.VISIBLE);
      mCategoryTabView.setCategories(CATEGORIES);
      fragments.add(getFragmentForIndex(CATEGORIES.get(0)));
      fragments.add(getFragmentForIndex(CATEGORIES.get(1)));
    } else {
      title.setVisibility(View.VISIBLE);
      mCategoryTabView.setVisibility(View.GONE);
      title.setText(CATEGORIES.get(0));
      fragments.add(getFragmentForIndex(CATEGORIES.get(0)));
    }
    // Registered in both branches, even when the tab view is hidden.
    mCategoryTabView.setOnPositionChangedListener((oldPosition, newPosition) -> {
      switchFragment(newPosition);
    });
    switchFragment(DEFAULT_INDEX);
  }

  private Fragment getFragmentForIndex(String category) {
    // After the activity is recreated, the fragment manager may still hold a fragment tagged with
    // this title; reusing it avoids adding a second copy.
    Fragment restored = getSupportFragmentManager().findFragmentByTag(category);
    if (restored != null) {
      return restored;
    }
    if (StringUtils.getString(this, R.string.fm).equals(category)) {
      return FMFragment.newInstance();
    } else if (StringUtils.getString(this, R.string.community).equals(category)) {
      return CommunityFragment.newInstance();
    }
    return null;
  }

  /**
   * Example with two titles and position 1: the loop hides the fragment tagged with the first
   * title if it is added. The second fragment is then shown if it is already added, or else added
   * with its title as the tag.
   */
  protected void switchFragment(int position) {
    FragmentManager fragmentManager = getSupportFragmentManager();
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    for (int i = 0; i < fragments.size(); i++) {
      if (position != i) {
        Fragment fragment = fragmentManager.findFragmentByTag(CATEGORIES.get(i));
        if (fragment != null && fragment.isAdded()) {
          transaction.hide(fragment);
        }
      }
    }
    Fragment fragment = fragments.get(position);
    if (fragment.isAdded()) {
      // commitAllowingStateLoss lets the switch go through even after state has been saved, at the
      // cost that the change may not be restored.
      transaction.show(fragment).commitAllowingStateLoss();
    } else {
      transaction.add(R.id.topic_fragment_container, fragment, CATEGORIES.get(position))
          .commitAllowingStateLoss();
    }

  }

  void onBackClicked() {
    finish();
  }
}
