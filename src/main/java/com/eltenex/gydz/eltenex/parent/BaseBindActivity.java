package com.eltenex.gydz.eltenex.parent;

import android.os.Bundle;
import android.viewbinding.ViewBinding;

/**
 * A titled screen laid out by its view binding; init runs once the hooks are done.
 */
public abstract class BaseBindActivity<B extends ViewBinding> extends NormalTitleActivity {
    protected B binding;

    protected abstract B initBinding();

    public abstract void init(Bundle bundle);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init(savedInstanceState);
    }

    @Override
    protected void setActivityLayout() {
        binding = initBinding();
        setContentView(binding.getRoot());
    }
}
