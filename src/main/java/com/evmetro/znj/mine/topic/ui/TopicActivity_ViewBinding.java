/*
 * Binds TopicActivity's tab view and title fields, which initView reads, and makes the toolbar
 * back view call onBackClicked, which finishes the activity.
 */
package com.evmetro.znj.mine.topic.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.topic.widget.CategoryTabView;

public class TopicActivity_ViewBinding implements Unbinder {
  private TopicActivity target;

  private View view2131296305;

  /**
   * Looks in the window's decor view, so the layout must be set first or the required lookups
   * throw.
   */
  public TopicActivity_ViewBinding(TopicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TopicActivity_ViewBinding(final TopicActivity target, View source) {
    this.target = target;

    View view;
    target.mCategoryTabView = Utils.findRequiredViewAsType(source, R.id.topic_category_view, "field 'mCategoryTabView'", CategoryTabView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.action_bar_back, "method 'onBackClicked'");
    view2131296305 = view;
    // Debouncing stops a quick double tap on back from calling onBackClicked more than once in a
    // burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TopicActivity target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCategoryTabView = null;
    target.title = null;

    view2131296305.setOnClickListener(null);
    view2131296305 = null;
  }
}
