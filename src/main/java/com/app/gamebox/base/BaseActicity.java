/*
 * Base activity that adds helpers for looking up the header view and for status-bar handling.
 * getHeaderView finds R.id.headerView in the current layout, so it gives null before
 * setContentView or when the layout lacks that id.
 */
package com.app.gamebox.base;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import com.app.gamebox.R;
import com.app.gamebox.view.HeaderView;

public class BaseActicity extends FragmentActivity {
    public final Context getContext() {
        return this;
    }

    public final HeaderView getHeaderView() {
        return findViewById(R.id.headerView);
    }

    public final void setTranslucentStatus(boolean on) {
        int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // setFlags takes a value and a mask, so passing 0 under the translucent mask clears the
        // flag when on is false instead of leaving it as it was.
        getWindow().setFlags(on ? flag : 0, flag);
    }

    /**
     * Needs the content view to be set first, or getChildAt(0) returns null.
     */
    public final void initStatusBar(Activity activity) {
        ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(true);
    }
}
