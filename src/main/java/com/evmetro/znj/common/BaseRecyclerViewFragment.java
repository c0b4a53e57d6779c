/*
 * Fragment base whose recycler_view gets a vertical LinearLayoutManager once the view is created.
 */
package com.evmetro.znj.common;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class BaseRecyclerViewFragment<T> extends BaseFragment<T> {
    protected RecyclerView mRecyclerView;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView has bound mRecyclerView, so the field is set by now.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }
}
