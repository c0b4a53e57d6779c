/*
 * Base for the app's fragments. It wraps the subclass layout under a hidden status-bar-height
 * spacer, binds views with ButterKnife, and holds the presenter. Errors are shown as toasts. When
 * the view is destroyed it disposes the Rx subscriptions and then unbinds the views.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.evmetro.lib.base.BaseView;
import com.evmetro.lib.http.ExceptionEngine;
import com.evmetro.znj.util.ToastUtil;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment<T> extends Fragment implements BaseView<T> {

    protected T mPresenter;
    protected boolean needErrorDialog = true;
    /**
     * Single subscription slot, disposed in onDestroyView together with mDisposables.
     */
    protected Disposable mDisposable;
    /**
     * clear() in onDestroyView disposes its contents but keeps the container usable, so a
     * recreated view can add to it again.
     */
    protected final CompositeDisposable mDisposables = new CompositeDisposable();
    private View statusBarHolder;
    private Unbinder unbinder;

    protected abstract int getLayoutId();

    /**
     * Replaces any existing arguments with a new Bundle holding only this key, so chaining two
     * calls keeps only the second value.
     */
    protected static <F extends Fragment> F withArgument(F fragment, String key, int value) {
        Bundle arguments = new Bundle();
        arguments.putInt(key, value);
        fragment.setArguments(arguments);
        return fragment;
    }

    protected static <F extends Fragment> F withArgument(F fragment, String key, String value) {
        Bundle arguments = new Bundle();
        arguments.putString(key, value);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        statusBarHolder = new View(getContext());
        // Looks up the platform's status_bar_height dimen by name; 0 means not found, and the
        // spacer then gets height 0.
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusBarHolder.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                id > 0 ? getResources().getDimensionPixelSize(id) : 0));
        // Stays hidden until showStatusBarHolder(true) is called.
        statusBarHolder.setVisibility(View.GONE);
        root.addView(statusBarHolder);
        View content = inflater.inflate(getLayoutId(), root, false);
        // Height 0 with weight 1 lets the content fill all the space below the spacer.
        root.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // Binds against the wrapper root, which also contains the inflated content.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions are dropped before the views are unbound, so a late result cannot reach
        // view fields that unbind has nulled.
        mDisposables.clear();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        super.onDestroyView();
        unbinder.unbind();
    }

    protected void showStatusBarHolder(boolean show) {
        // statusBarHolder is only set in onCreateView, so calling this before then throws
        // NullPointerException.
        statusBarHolder.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setPresenter(T presenter) {
        mPresenter = presenter;
    }

    @Override
    public void showLoading(String tag) {
    }

    @Override
    public void hideLoading(String tag) {
    }

    @Override
    public void showErrorCallback(Throwable e) {
        // The flag starts true; after setNeedErrorDialog(false), errors pass silently.
        if (needErrorDialog) {
            ToastUtil.showShortToast(ExceptionEngine.handleException(e).getDisplayMessage());
        }
    }

    @Override
    public void setNeedErrorDialog(boolean need) {
        needErrorDialog = need;
    }
}
