/*
 * Screen that adds a new address, or edits the AddressItemBean passed in the intent, depending on
 * whether that extra is present. mAddress, read in parserIntent, picks the title in onCreate and
 * fills in the fields for editing. saveAddress checks name, phone, region and detail in that order
 * and stops at the first failure with a toast. It then posts the values as a form map, and on
 * success returns RESULT_OK and closes.
 */
package com.evmetro.znj.mine.address;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evmetro.lib.widget.SwitchView;
import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;
import com.evmetro.znj.mine.Requests;
import com.evmetro.znj.util.RetrofitManager;
import com.evmetro.znj.util.ToastUtil;

import java.util.HashMap;
import java.util.Map;

public class AddressAddOrEditActivity extends BaseActivity {

    ToolbarActionbar tooBar;
    EditText nameEditText;
    EditText phoneEditText;
    EditText detailEditText;
    LinearLayout regionLayout;
    TextView regionTextview;
    TextView saveTv;
    SwitchView slipButton;

    private AddressItemBean mAddress;

    @Override
    protected void parserIntent() {
        // Null when the extra is absent, which puts the screen in add mode.
        mAddress = (AddressItemBean) getIntent().getSerializableExtra("intent_key_adddress_item");
    }

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_address_add_or_edit);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tooBar.setTitle(mAddress == null ? R.string.address_add_title : R.string.address_edit_title);
        if (mAddress != null) {
            nameEditText.setText(mAddress.getName());
            phoneEditText.setText(mAddress.getPhone());
            regionTextview.setText(mAddress.getRegion());
            detailEditText.setText(mAddress.getDetail());
            slipButton.setChecked(mAddress.isDefault());
        }
    }

    void regionClick() {
        // The region comes only from this fixed list or from the address being edited; it is not
        // typed in.
        String[] regions = getResources().getStringArray(R.array.address_regions);
        new AlertDialog.Builder(this)
                .setItems(regions, (dialog, which) -> regionTextview.setText(regions[which]))
                .show();
    }

    void saveAddress() {
        // Text fields are trimmed, so input of only spaces counts as empty; the region is not
        // trimmed because it comes from the picker.
        String name = nameEditText.getText().toString().trim();
        String phone = phoneEditText.getText().toString().trim();
        String region = regionTextview.getText().toString();
        String detail = detailEditText.getText().toString().trim();
        if (name.isEmpty()) {
            ToastUtil.showShortToast(R.string.address_name_empty);
            return;
        }
        // Accepts exactly 11 digits starting with 1. For example, 12345678901 passes, while
        // 1234567890 (10 digits) or 22345678901 fails.
        if (!phone.matches("1\\d{10}")) {
            ToastUtil.showShortToast(R.string.address_phone_error);
            return;
        }
        if (region.isEmpty()) {
            ToastUtil.showShortToast(R.string.address_region_empty);
            return;
        }
        if (detail.isEmpty()) {
            ToastUtil.showShortToast(R.string.address_detail_empty);
            return;
        }
        Map<String, Object> params = new HashMap<>();
        if (mAddress != null) {
            params.put("id", mAddress.getId());
        }
        params.put("name", name);
        params.put("phone", phone);
        params.put("region", region);
        params.put("detail", detail);
        // The switch state is sent as 1 or 0, the same encoding AddressItemBean.isDefault reads
        // back.
        params.put("isDefault", slipButton.isChecked() ? 1 : 0);
        // The address in the response is not used. setResult runs before finish so that RESULT_OK
        // reaches the screen that opened this one.
        mDisposable = Requests.load(RetrofitManager.getInstance().getUserService().saveAddress(params), address -> {
            ToastUtil.showShortToast(R.string.address_save_success);
            setResult(RESULT_OK);
            finish();
        });
    }
}
