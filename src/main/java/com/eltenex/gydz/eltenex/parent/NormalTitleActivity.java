package com.eltenex.gydz.eltenex.parent;

import android.widget.TextView;

import com.eltenex.gydz.eltenex.R;

/**
 * A screen whose layout includes layout_titlebar: the back arrow closes it and setTitle shows
 * the title.
 */
public class NormalTitleActivity extends ParentActivity {
    private TextView tvTitle;

    @Override
    protected void onCreateInitView() {
        super.onCreateInitView();
        tvTitle = findViewById(R.id.tv_titlebar_title);
        findViewById(R.id.iv_titlebar_back).setOnClickListener(v -> finish());
    }

    public void setTitle(String title) {
        super.setTitle(title);
        tvTitle.setText(title);
    }
}
