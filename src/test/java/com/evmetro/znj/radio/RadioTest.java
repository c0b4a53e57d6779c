package com.evmetro.znj.radio;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.main.ui.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public abstract class RadioTest extends AppTest {

    static MainActivity openTab(String child) {
        return Robolectric.buildActivity(MainActivity.class, new Intent()
                .putExtra("intent_key_fragment_pos", 0).putExtra("intent_key_child_fragment_pos", child)).setup().get();
    }

    static RecyclerView list(MainActivity activity, int minItems) {
        RecyclerView[] found = new RecyclerView[1];
        waitFor(() -> {
            ViewPager pager = activity.findViewById(R.id.view_pager);
            if (pager == null || pager.getAdapter() == null) {
                return false;
            }
            View page = ((Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem())).getView();
            found[0] = page == null ? null : findRecycler(page);
            return found[0] != null && found[0].getAdapter() != null && found[0].getAdapter().getItemCount() >= minItems;
        });
        found[0].measure(0, 0);
        found[0].layout(0, 0, 1000, 5000);
        return found[0];
    }

    static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView rv = findRecycler(((ViewGroup) view).getChildAt(i));
                if (rv != null) {
                    return rv;
                }
            }
        }
        return null;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static String text(android.app.Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    static Intent next() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static String nextName() {
        return next().getComponent().getClassName();
    }

    static <T extends android.app.Activity> T start(Class<T> type) {
        Intent intent = next();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void idle() {
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }
}
