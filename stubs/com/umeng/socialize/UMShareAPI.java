// Stand-in for the social share SDK, which no registry serves: it shares nothing.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    public static UMShareAPI get(Context context) {
        return new UMShareAPI();
    }

    /**
     * This does nothing, unlike the real SDK, which delivers share results to their callbacks.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
