/*
 * Bar chart with one bar per level row, each bar's height scaled against the largest cVal, and
 * labels V1, V2 and so on under the bars.
 */
package com.app.gamebox.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.app.gamebox.bean.ServerConfigItemBean;

import java.util.ArrayList;
import java.util.List;

public final class VipChart extends View {
    public final Paint paint = new Paint();
    public List<ServerConfigItemBean> levels = new ArrayList<>();

    public VipChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setLevels(List<ServerConfigItemBean> levels) {
        this.levels = levels;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float max = 0f;
        for (ServerConfigItemBean level : levels) {
            // Every cVal must parse as a float, or drawing throws NumberFormatException.
            max = Math.max(max, Float.parseFloat(level.getCVal()));
        }
        // The width is split into size+1 slots so the bars are inset. For example, width 600 with
        // 5 levels gives slot 100, and bar 0 spans 75 to 125.
        float slot = getWidth() / (levels.size() + 1f);
        // The bottom 30 pixels are kept for labels, which are drawn 5 pixels above the bottom
        // edge.
        float bottom = getHeight() - 30f;
        for (int i = 0; i < levels.size(); i++) {
            float left = slot * (i + 0.75f);
            canvas.drawRect(left, bottom - bottom * Float.parseFloat(levels.get(i).getCVal()) / max, left + slot / 2, bottom, paint);
            canvas.drawText("V" + (i + 1), left, getHeight() - 5f, paint);
        }
    }
}
