/*
 * Screen for choosing a red envelope. It hosts RedEnvelopeFragment in its container and, on
 * confirm, returns the selected envelope's id as the activity result before closing.
 */
package com.evmetro.znj.mine.redenvelope;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.evmetro.znj.R;
import com.evmetro.znj.common.BaseActivity;
import com.evmetro.znj.common.ToolbarActionbar;

public class RedEnvelopeActivity extends BaseActivity {
    ToolbarActionbar mToolbar;
    Button mConfirmButton;
    private RedEnvelopeFragment mFragment;

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_red_envelope);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbar.setTitle(R.string.red_envelope_title);
        mFragment = RedEnvelopeFragment.newInstance();
        // The fragment is kept in mFragment so onConfirmClick can ask it for the selection.
        getSupportFragmentManager().beginTransaction().replace(R.id.red_envelope_container, mFragment).commit();
    }

    void onConfirmClick() {
        RedEnvelopeInfo selected = mFragment.getSelected();
        // With nothing selected no result is set, so the caller receives the default canceled
        // result when the screen finishes.
        if (selected != null) {
            setResult(RESULT_OK, new Intent().putExtra("intent_key_red_envelope_id", selected.getId()));
        }
        finish();
    }
}
