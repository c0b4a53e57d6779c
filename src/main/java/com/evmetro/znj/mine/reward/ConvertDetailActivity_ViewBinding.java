/*
 * Copies the conversion detail screen's views from the view tree into the activity's fields:
 * toolbar, ad banner, name, price, end time, original price, goods count, button layout and web
 * view. Unbind nulls every one of those fields, so none of them may be used after unbinding. The
 * one-argument constructor searches the window's decor view, and unbind may run only once.
 */
package com.evmetro.znj.mine.reward;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evmetro.znj.R;
import com.evmetro.znj.advert.AdBanner;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.reward.view.ConvertButtonLayout;

public class ConvertDetailActivity_ViewBinding implements Unbinder {
  private ConvertDetailActivity target;

  public ConvertDetailActivity_ViewBinding(ConvertDetailActivity target) {
    // Binding straight to the activity searches its whole decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ConvertDetailActivity_ViewBinding(ConvertDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // the layout must contain all nine ids.
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", ToolbarActionbar.class);
    target.adBanner = Utils.findRequiredViewAsType(source, R.id.convert_ad_banner, "field 'adBanner'", AdBanner.class);
    target.convertName = Utils.findRequiredViewAsType(source, R.id.convert_name, "field 'convertName'", TextView.class);
    target.convertPrice = Utils.findRequiredViewAsType(source, R.id.convert_price, "field 'convertPrice'", TextView.class);
    target.convertEndTime = Utils.findRequiredViewAsType(source, R.id.convert_end_time, "field 'convertEndTime'", TextView.class);
    target.originalPrice = Utils.findRequiredViewAsType(source, R.id.convert_original_price, "field 'originalPrice'", TextView.class);
    target.goodNum = Utils.findRequiredViewAsType(source, R.id.convert_good_num, "field 'goodNum'", TextView.class);
    target.buttonLayout = Utils.findRequiredViewAsType(source, R.id.convert_button_layout, "field 'buttonLayout'", ConvertButtonLayout.class);
    target.mWebview = Utils.findRequiredViewAsType(source, R.id.convert_webview, "field 'mWebview'", WebView.class);
  }

  @Override
  public void unbind() {
    ConvertDetailActivity target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolBar = null;
    target.adBanner = null;
    target.convertName = null;
    target.convertPrice = null;
    target.convertEndTime = null;
    target.originalPrice = null;
    target.goodNum = null;
    target.buttonLayout = null;
    // The web view is only dereferenced here; the binding does not stop or destroy it.
    target.mWebview = null;
  }
}
