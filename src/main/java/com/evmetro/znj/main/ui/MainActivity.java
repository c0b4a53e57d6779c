package com.evmetro.znj.main.ui;

import com.evmetro.znj.R;

public class MainActivity extends BaseTabActivity {

    @Override
    protected void setContentView() {
        setContentView(R.layout.activity_main);
        mBottomBar = findViewById(R.id.bottom_bar);
    }
}
