package com.evmetro.znj.radio;

import com.evmetro.znj.AppTest;

import org.junit.Before;

import butterknife.internal.DebouncingOnClickListener;

public abstract class RadioAppTest extends AppTest {

    // ButterKnife's click debouncer is a static flag re-enabled by a runnable posted to the main looper,
    // which Robolectric drops between tests: start each test with clicks enabled.
    @Before
    public void enableClicks() throws Exception {
        java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.set(null, true);
    }
}
