/*
 * Base class for order tests: it logs in before each test and provides helpers to find and launch
 * the next started activity, open an order detail by id, type into fields, click past
 * ButterKnife's debounce, and drive the latest AlertDialog.
 */
package com.evmetro.znj.mine.order;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.robolectric.Shadows.shadowOf;

public abstract class OrdersTest extends AppTest {

    @Before
    public void logIn() {
        login();
    }

    public static Intent nextStarted(Activity from) {
        // A null argument reads the application's queue, which is where intents started from the
        // application context land, as in openOrder; either branch consumes the intent.
        return from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    public static <A extends Activity> A launch(Intent intent) throws Exception {
        // The class is resolved from the intent's component name, so the intent must be explicit,
        // or getComponent() returns null.
        Class<A> cls = (Class<A>) Class.forName(intent.getComponent().getClassName());
        return open(cls, intent);
    }

    public static <A extends Activity> A openOrder(int orderId, boolean voucher, int readyId) throws Exception {
        NavigationUtil.toOrderDetail(RuntimeEnvironment.getApplication(), orderId, voucher);
        A activity = launch(nextStarted(null));
        // Polls until readyId is found in the hierarchy, so callers pass a view that appears once
        // the order is shown.
        waitFor(() -> activity.findViewById(readyId) != null);
        return activity;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(View view) {
        // ButterKnife's DebouncingOnClickListener sets its static enabled flag to false after a
        // click and only resets it in a posted task. Forcing it to true lets several clicks in a
        // row each fire without idling the looper.
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        view.performClick();
    }

    public static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void confirmDialog() {
        dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    }

    public static void pickItem(int position) {
        // Clicks the row at this position in the latest dialog's list, passing no view and using
        // the position as the id.
        dialog().getListView().performItemClick(null, position, position);
    }
}
