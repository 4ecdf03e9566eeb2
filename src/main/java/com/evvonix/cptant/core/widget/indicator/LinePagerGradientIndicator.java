/*
 * Takes the tabs' geometry from onPositionDataProvide and, on each scroll callback, places the
 * line between the current and next tab by linear interpolation, then redraws. onDraw only paints
 * the rectangle onPageScrolled last computed, so nothing shows until a scroll callback arrives
 * with position data. mode picks the span of the line: the tab's full bounds, its text bounds, or
 * a lineWidth-wide line centred on the tab. The mode, height, width and offset setters take effect
 * at the next scroll callback, since only that callback recomputes the rectangle.
 */
package com.evvonix.cptant.core.widget.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.evvonix.cptant.core.R;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.model.PositionData;

/**
 * Pager indicator: a rounded line filled with the app's pink-to-orange gradient that slides under the selected
 * title. mode takes LinePagerIndicator's MODE_* values; mRoundRadius is the corner radius in pixels.
 */
public class LinePagerGradientIndicator extends View implements IPagerIndicator {
    private int mode = LinePagerIndicator.MODE_MATCH_EDGE;
    private int mRoundRadius;
    private float lineHeight;
    private float lineWidth;
    private float yOffset;
    private final int startColor;
    private final int endColor;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    /**
     * Tab geometry from the navigator; null until onPositionDataProvide is called.
     */
    private List<PositionData> positionDataList;

    public LinePagerGradientIndicator(Context context) {
        super(context);
        paint.setStyle(Paint.Style.FILL);
        // The default line is 3 dp tall and, in MODE_EXACTLY, 16 dp wide.
        lineHeight = UIUtil.dip2px(context, 3.0);
        lineWidth = UIUtil.dip2px(context, 16.0);
        startColor = ContextCompat.getColor(context, R.color.color_fe2e6f);
        endColor = ContextCompat.getColor(context, R.color.color_ff8743);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Zero width means no scroll callback has placed the line yet, so nothing is drawn.
        if (lineRect.width() <= 0f) {
            return;
        }
        // The gradient is rebuilt on each draw because it must span the line's current left and
        // right ends as the line moves.
        paint.setShader(new LinearGradient(lineRect.left, 0f, lineRect.right, 0f, startColor, endColor,
                Shader.TileMode.CLAMP));
        canvas.drawRoundRect(lineRect, mRoundRadius, mRoundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return;
        }
        // Indexes are clamped, so on the last tab next is the same tab and the line stays put
        // whatever the offset.
        PositionData current = positionAt(position);
        PositionData next = positionAt(position + 1);
        float left = lineLeft(current);
        float right = lineRight(current);
        // Each edge moves linearly: current left 100, next left 300 and offset 0.25 give 150.
        lineRect.left = left + (lineLeft(next) - left) * positionOffset;
        lineRect.right = right + (lineRight(next) - right) * positionOffset;
        // The line sits at the bottom of this view, raised by yOffset.
        lineRect.top = getHeight() - lineHeight - yOffset;
        lineRect.bottom = getHeight() - yOffset;
        invalidate();
    }

    private PositionData positionAt(int index) {
        int last = positionDataList.size() - 1;
        // Negative or too-large indexes map to the first or last tab.
        return positionDataList.get(Math.max(0, Math.min(index, last)));
    }

    private float lineLeft(PositionData data) {
        if (mode == LinePagerIndicator.MODE_WRAP_CONTENT) {
            return data.mContentLeft;
        } else if (mode == LinePagerIndicator.MODE_EXACTLY) {
            // Centres lineWidth on the tab: tab left 200, width 120 and lineWidth 48 give 236 to
            // 284.
            return data.mLeft + (data.width() - lineWidth) / 2;
        }
        // MODE_MATCH_EDGE and any unknown mode use the tab's full bounds.
        return data.mLeft;
    }

    private float lineRight(PositionData data) {
        if (mode == LinePagerIndicator.MODE_WRAP_CONTENT) {
            return data.mContentRight;
        } else if (mode == LinePagerIndicator.MODE_EXACTLY) {
            return data.mLeft + (data.width() + lineWidth) / 2;
        }
        return data.mRight;
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMRoundRadius() {
        return mRoundRadius;
    }

    public void setMRoundRadius(int roundRadius) {
        mRoundRadius = roundRadius;
        invalidate();
    }

    public float getLineHeight() {
        return lineHeight;
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
