package a.j.a;

import androidx.fragment.app.Fragment;

public final class g_2 {
    public final Fragment fragment;

    public g_2(Fragment fragment) {
        this.fragment = fragment;
    }
}
