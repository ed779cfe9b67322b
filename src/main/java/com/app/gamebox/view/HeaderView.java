/*
 * Header text view. getTitleTv returns the view itself and setTitleText only sets its text, so
 * both act on the same TextView.
 */
package com.app.gamebox.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class HeaderView extends TextView {
    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final TextView getTitleTv() {
        return this;
    }

    public final void setTitleText(String text) {
        setText(text);
    }
}
