/*
 * Tests the address form's validation and the manager's add, edit and pick flow. fillAndSave
 * writes four values into the form fields in a fixed order and taps save. saveChecksEachField
 * reuses one form instance for four failing cases. addAddressThenPickIt drives the manager in
 * choose mode and reads the chosen address back from its result intent.
 */
package com.evmetro.znj.mine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.evmetro.znj.R;
import com.evmetro.znj.mine.address.AddressAddOrEditActivity;
import com.evmetro.znj.mine.address.AddressItemBean;
import com.evmetro.znj.mine.address.AddressManageActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddressTest extends MineTest {

    private static void fillAndSave(Activity add, String... values) {
        // The field order is name, phone, region, detail; values needs at least four entries, or
        // values[i] throws.
        int[] ids = {R.id.address_name_edittext, R.id.address_phone_edittext, R.id.address_region_tv, R.id.address_detail_edittext};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) add.findViewById(ids[i])).setText(values[i]);
        }
        click(add.findViewById(R.id.address_save_tv));
    }

    @Test
    public void saveChecksEachField() {
        AddressAddOrEditActivity add = Robolectric.setupActivity(AddressAddOrEditActivity.class);
        // Each row breaks exactly one field, in the same order as errors: an empty name, a
        // three-digit phone, an empty region, and a detail of a single space, which must count as
        // empty.
        String[][] cases = {{"", "13900000002", "r", "d"}, {"n", "139", "r", "d"}, {"n", "13900000002", "", "d"}, {"n", "13900000002", "r", " "}};
        int[] errors = {R.string.address_name_empty, R.string.address_phone_error, R.string.address_region_empty, R.string.address_detail_empty};
        for (int i = 0; i < cases.length; i++) {
            fillAndSave(add, cases[i]);
            assertEquals(app().getString(errors[i]), ShadowToast.getTextOfLatestToast());
        }
        // Every save was rejected, so the form must still be open.
        assertFalse(add.isFinishing());
    }

    @Test
    public void addAddressThenPickIt() {
        login();
        // The boolean extra opens the manager in choose mode, where a tap returns the item as the
        // result and a long press opens it for editing.
        Intent chooseIntent = new Intent(app(), AddressManageActivity.class).putExtra("intent_key_boolean", true);
        ActivityController<AddressManageActivity> manage = Robolectric.buildActivity(AddressManageActivity.class, chooseIntent).setup();
        RecyclerView list = list(manage.get(), R.id.ptr_address_manage);
        waitFor(() -> list.getAdapter().getItemCount() == 1);

        click(manage.get().findViewById(R.id.address_add_btn_ll));
        AddressAddOrEditActivity add = start(AddressAddOrEditActivity.class);
        fillAndSave(add, "李四", "13900000002", "江苏省 南京市 鼓楼区", "北京西路2号");
        waitFor(add::isFinishing);

        // Pausing and resuming makes the manager show fresh data, so the count is expected to go
        // from one to two.
        manage.pause().resume();
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The new address sits at position 1; a long press opens it in the edit form.
        item(list, 1).performLongClick();
        AddressAddOrEditActivity edit = start(AddressAddOrEditActivity.class);
        fillAndSave(edit, "李四", "13900000002", "江苏省 南京市 鼓楼区", "北京西路8号");
        waitFor(edit::isFinishing);
        manage.pause().resume();
        // Waits on both conditions, so the edit must replace the detail in place rather than add a
        // third row.
        waitFor(() -> text(item(list, 1), R.id.item_desc).endsWith("北京西路8号") && list.getAdapter().getItemCount() == 2);
        click(item(list, 1));
        assertTrue(manage.get().isFinishing());
        Intent result = shadowOf(manage.get()).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(manage.get()).getResultCode());
        // The extra key is read exactly as the activity spells it.
        assertEquals("北京西路8号", ((AddressItemBean) result.getSerializableExtra("intent_key_adddress_item")).getDetail());
    }
}
