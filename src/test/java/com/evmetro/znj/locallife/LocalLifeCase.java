/*
 * Shared helpers for the local-life tests: opening MainActivity at fragment position 3, building
 * one-int bundles, asserting which activity was started next, and reading list rows and cart
 * contents.
 */
package com.evmetro.znj.locallife;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.entity.CartItem;
import com.evmetro.znj.main.ui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

abstract class LocalLifeCase extends AppTest {

    static MainActivity openTab() {
        return open(MainActivity.class, new Intent().putExtra("intent_key_fragment_pos", 3));
    }

    static Bundle args(String key, int value) {
        Bundle bundle = new Bundle();
        bundle.putInt(key, value);
        return bundle;
    }

    static Intent started(Activity from, Class<?> target) {
        // Consumes the next started intent, so successive calls check starts in order; if nothing
        // was started, the result is null and the assertion line throws NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(target.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static int rows(RecyclerView list) {
        // Returns -1 while no adapter is set, so a wait on a row count stays false instead of
        // throwing.
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    static View item(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // Creates and binds a fresh view holder for the position, so the row's view exists even if
        // the list has not laid it out; the view is not attached to the list.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    static int countInCart(int goodsId) {
        // Calls the cart API synchronously with blockingFirst; returns the count of the first item
        // with that id, or 0 when no item matches.
        for (CartItem item : LocalLifeApi.service().getCartList().blockingFirst().getData()) {
            if (item.getId() == goodsId) return item.getCount();
        }
        return 0;
    }

    static String goodsName(RecyclerView list, int position) {
        return text(item(list, position), R.id.goods_name);
    }
}
