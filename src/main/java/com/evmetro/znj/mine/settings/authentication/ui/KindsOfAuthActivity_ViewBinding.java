/*
 * Wires KindsOfAuthActivity's views to its fields and routes clicks on five option rows to the
 * activity's auth methods, using ButterKnife's Unbinder contract. The constructor looks up each
 * view in the source tree and stores it in the target's fields. For each clickable row it keeps a
 * private reference and attaches a debouncing listener that calls the matching method on the
 * target. unbind must run once, after construction: it clears the target's fields, then detaches
 * and drops each stored listener so the views no longer reach the activity.
 */
package com.evmetro.znj.mine.settings.authentication.ui;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evmetro.lib.widget.DividerLinearLayout;
import com.evmetro.znj.R;
import com.evmetro.znj.common.ToolbarActionbar;

public class KindsOfAuthActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, which nulls it; a null value is how a second unbind call is detected.
     */
    private KindsOfAuthActivity target;

    /**
     * Each ClickView field keeps the row that got a listener, so unbind can still remove that
     * listener after the target's own fields have been nulled.
     */
    private View alipayFaceClickView;

    private View authIdClickView;

    private View alicloudRpClickView;

    private View tencentClickView;

    private View kuangshiClickView;

    /**
     * Searches the activity's window decor view, so the layout must already be set when this runs
     * or every required lookup throws.
     */
    public KindsOfAuthActivity_ViewBinding(KindsOfAuthActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public KindsOfAuthActivity_ViewBinding(final KindsOfAuthActivity target, View source) {
        this.target = target;

        // findRequiredView and findRequiredViewAsType throw if the id is absent or the view has
        // another type; the quoted string only names the binding in that error message.
        target.mActionbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mActionbar'", ToolbarActionbar.class);
        View alipayFaceView = Utils.findRequiredView(source, R.id.auth_alipay_face, "field 'auth_alipay_face' and method 'authWithAlipayFace'");
        target.auth_alipay_face = alipayFaceView;
        alipayFaceClickView = alipayFaceView;
        // DebouncingOnClickListener ignores further clicks until the main thread runs the
        // re-enable it posts after the first, so a fast double tap calls authWithAlipayFace once.
        alipayFaceView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authWithAlipayFace();
            }
        });

        target.auth_alipay_face_text = Utils.findRequiredViewAsType(source, R.id.auth_alipay_face_text, "field 'auth_alipay_face_text'", TextView.class);
        View authIdView=  Utils.findRequiredView(source, R.id.auth_id, "field 'auth_id' and method 'authWithId'");
       target.auth_id = authIdView;
        authIdClickView = authIdView;
        authIdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authWithId();
            }
        });
        target.auth_id_text = Utils.findRequiredViewAsType(source, R.id.auth_tel_text, "field 'auth_id_text'", TextView.class);

        View alicloudRpView= Utils.findRequiredView(source, R.id.auth_alicloud_rp, "field 'auth_alicloud_rp' and method 'authAliCloudRP'");
        target.auth_alicloud_rp =alicloudRpView;
        alicloudRpClickView = alicloudRpView;
        alicloudRpView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authAliCloudRP();
            }
        });
        target.auth_alicloud_rp_text = Utils.findRequiredViewAsType(source, R.id.auth_alicloud_rp_text, "field 'auth_alicloud_rp_text'", TextView.class);

            View tencentView= Utils.findRequiredView(source, R.id.auth_tencent, "field 'auth_tencent' and method 'authTencent'");
            target.auth_tencent =tencentView;
        tencentClickView = tencentView;
            tencentView.setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.authTencent();
                }
            });
        target.auth_tencent_text = Utils.findRequiredViewAsType(source, R.id.auth_tencent_text, "field 'auth_tencent_text'", TextView.class);

            View kuangshiView= Utils.findRequiredView(source, R.id.auth_kuangshi, "field 'auth_kuangshi' and method 'authKuangShi'");
         target.auth_kuangshi =kuangshiView;
        kuangshiClickView = kuangshiView;
        kuangshiView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authKuangShi();
            }
        });
        target.auth_kuangshi_text = Utils.findRequiredViewAsType(source, R.id.auth_kuangshi_text, "field 'auth_kuangshi_text'", TextView.class);

        // kindsList is bound without a listener; only the five option rows above get click
        // handlers in this class.
        target.kindsList = Utils.findRequiredViewAsType(source, R.id.kinds_list, "field 'kindsList'", DividerLinearLayout.class);

    }

    @Override
    public void unbind() {
        KindsOfAuthActivity target = this.target;
        // Without this check a second call would reach setOnClickListener on click views already
        // set to null, so it fails fast with IllegalStateException instead.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling the target first marks the binding as spent and drops this object's own
        // reference to the activity.
        this.target = null;

        target.mActionbar = null;
        target.auth_alipay_face = null;
        target.auth_alipay_face_text = null;
        target.auth_id = null;
        target.auth_id_text = null;
        target.auth_alicloud_rp = null;
        target.auth_alicloud_rp_text = null;
        target.auth_tencent = null;
        target.auth_tencent_text = null;
        target.auth_kuangshi = null;
        target.auth_kuangshi_text = null;
        target.kindsList = null;


        // Listeners are removed through the saved views because the target fields were nulled just
        // above; removing them frees the anonymous listeners, which each capture the activity.
        alipayFaceClickView.setOnClickListener(null);
        alipayFaceClickView = null;

        authIdClickView.setOnClickListener(null);
        authIdClickView = null;

        alicloudRpClickView.setOnClickListener(null);
        alicloudRpClickView = null;

        tencentClickView.setOnClickListener(null);
        tencentClickView = null;

        kuangshiClickView.setOnClickListener(null);
        kuangshiClickView = null;
    }


}
