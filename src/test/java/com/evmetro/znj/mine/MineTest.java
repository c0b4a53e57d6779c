/*
 * Shared helpers for account-area tests: the application context, a forced layout of a
 * RecyclerView to reach a row's view, opening MainActivity directly on the mine tab, and reading
 * the class of the next activity an activity started.
 */
package com.evmetro.znj.mine;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.Constants;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

public abstract class MineTest extends AppTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static View item(RecyclerView recyclerView, int position) {
        // Measuring and laying out at a fixed 1000x2000 px makes the RecyclerView create rows,
        // because without a layout pass it has no view holders. A row outside that area still
        // yields null, and the .itemView access then throws.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 1000, 2000);
        return recyclerView.findViewHolderForAdapterPosition(position).itemView;
    }

    public static MainActivity openMineTab() {
        // The fragment-position extra is the same key MainActivity reads in onNewIntent to choose
        // its bottom tab.
        Intent intent = new Intent(app(), MainActivity.class).putExtra("intent_key_fragment_pos", Constants.TAB_INDEX_MINE);
        return open(MainActivity.class, intent);
    }

    static String started(Activity activity) {
        // getNextStartedActivity removes the intent from the queue, so two calls read two
        // different starts; if nothing was started, the chained call throws NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }
}
