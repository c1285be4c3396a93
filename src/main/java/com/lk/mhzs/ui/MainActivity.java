package com.lk.mhzs.ui;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.lk.mhzs.R;

import app.ui.AppUtils;
import app.ui.ComposableBlock;
import app.ui.ComposableLambda4;
import app.ui.ComposeView;
import app.ui.Host;
import app.ui.LayoutDefaults2;
import app.ui.ViewTreeModelOwners;
import app.ui.ViewTreeStateOwners;

public final class MainActivity extends Host {
    public static final int $stable = 8;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            SharedPreferences prefs = getSharedPreferences(AppUtils.xorToString(new byte[]{}, new byte[]{}), 0);
            prefs.edit().putInt(AppUtils.xorToString(new byte[]{}, new byte[]{}), prefs.getInt(AppUtils.xorToString(new byte[]{}, new byte[]{}), 0) + 1).apply();
        }
        ComposableBlock content = new ComposableBlock(722316758, true, new ComposableLambda4(22, savedInstanceState, this));
        ViewGroup.LayoutParams defaultParams = LayoutDefaults2.contentParams;
        // Reuse a compose host that is already attached to the content view
        View childAt = ((ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView existingView;
        if (childAt instanceof ComposeView) {
            existingView = (ComposeView) childAt;
        } else {
            existingView = null;
        }
        if (existingView != null) {
            existingView.setParentCompositionContext(null);
            existingView.setContent(content);
            return;
        }
        ComposeView composeView = new ComposeView(this);
        composeView.setParentCompositionContext(null);
        composeView.setContent(content);
        View decorView = getWindow().getDecorView();
        if (AppUtils.findLifecycleOwner(decorView) == null) {
            AppUtils.setLifecycleOwner(decorView, this);
        }
        if (ViewTreeModelOwners.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, this);
        }
        if (ViewTreeStateOwners.find(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, this);
        }
        setContentView(composeView, LayoutDefaults2.contentParams);
    }
}
