package com.evmetro.znj.mine.redenvelope;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.order.OrdersTest;
import com.evmetro.znj.main.ui.MainActivity;
import com.evmetro.znj.util.Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RedEnvelopeTest extends OrdersTest {

    @Test
    public void listsValidThenExpiredAndReturnsTheChosenOne() throws Exception {
        login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("intent_key_fragment_pos", Constants.TAB_INDEX_MINE);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        click(main.findViewById(R.id.user_info_red_packets));
        RedEnvelopeActivity activity = launch(nextStarted(main));
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        click(activity.findViewById(R.id.red_envelope_button));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        click(activity.findViewById(R.id.red_envelope_button));
        waitFor(() -> list.getAdapter().getItemCount() == 2 && list.getChildCount() == 2);
        list.getChildAt(1).performClick();
        click(activity.findViewById(R.id.btn_ok));
        assertEquals(2, shadowOf(activity).getResultIntent().getIntExtra("intent_key_red_envelope_id", 0));
        assertTrue(activity.isFinishing());
    }
}
