package com.evmetro.znj.mine.reward;

import android.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.evmetro.znj.AppTest;
import com.evmetro.znj.R;
import com.evmetro.znj.locallife.pay.PayTests;
import com.evmetro.znj.mine.reward.view.ConvertButtonLayout;
import com.evmetro.znj.util.NavigationUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ConvertDetailTest extends AppTest {

    @Test
    public void exchangeWithPayPasswordRetry() {
        login();
        ConvertDetailActivity activity = PayTests.open(ConvertDetailActivity.class, host -> NavigationUtil.toConvertDetail(host, 1));
        TextView stock = activity.findViewById(R.id.convert_good_num);
        waitFor(() -> "库存：3".equals(stock.getText().toString()));
        assertEquals("定制帆布包", ((TextView) activity.findViewById(R.id.convert_name)).getText().toString());
        assertEquals("¥59", ((TextView) activity.findViewById(R.id.convert_original_price)).getText().toString());
        ConvertButtonLayout button = activity.findViewById(R.id.convert_button_layout);
        Button convert = (Button) button.getChildAt(2);
        assertTrue(convert.isEnabled());

        convert.performClick();
        waitFor(() -> PayTests.passwordDialogShowing(true));
        PayTests.enterPayPassword("111111");
        waitFor(() -> PayTests.passwordDialogShowing(false));
        PayTests.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> PayTests.passwordDialogShowing(true));
        PayTests.enterPayPassword("123456");
        waitFor(() -> "库存：2".equals(stock.getText().toString()));
        assertTrue(ShadowToast.showedToast("兑换成功"));
    }
}
