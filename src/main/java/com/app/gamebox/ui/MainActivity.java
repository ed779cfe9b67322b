/*
 * Home screen that places a StoreFragment into storeContainer.
 */
package com.app.gamebox.ui;

import android.os.Bundle;

import com.app.gamebox.R;
import com.app.gamebox.base.BaseActicity;

public final class MainActivity extends BaseActicity {
    @Override
    public void onCreate(Bundle bundle) {
        setContentView(R.layout.activity_main);
        super.onCreate(bundle);
        // This runs only on first creation. After recreation the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (bundle == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.storeContainer, new StoreFragment()).commit();
        }
    }
}
