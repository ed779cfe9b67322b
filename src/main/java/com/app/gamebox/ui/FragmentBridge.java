/*
 * Holds a reference to one fragment so it can be passed around.
 */
package com.app.gamebox.ui;

import androidx.fragment.app.Fragment;

public final class FragmentBridge {
    public final Fragment fragment;

    public FragmentBridge(Fragment fragment) {
        this.fragment = fragment;
    }
}
