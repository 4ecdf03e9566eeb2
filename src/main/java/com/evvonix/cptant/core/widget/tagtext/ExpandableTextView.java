/*
 * Each setText is kept as the original text and replaced on screen by a display version from
 * applyState. It lays the original out at the content width and, past MAX_LINES_ON_SHRINK lines,
 * either cuts the third line to fit an ellipsis and the expand hint or appends the shrink hint.
 * State changes, the toggle and colour setters and width changes all rebuild the display text;
 * mApplying lets the built text reach the base class without being taken as a new original.
 * onTouchEvent finds spans under the finger itself, so hints and tag spans get clicks without a
 * link movement method.
 */
package com.evvonix.cptant.core.widget.tagtext;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.evvonix.cptant.core.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A text that, when longer than MAX_LINES_ON_SHRINK lines, shows shrunk (mCurrState 0) with "...全文" at the end of
 * its last line, or expanded (mCurrState 1) with "收起" after it. Tapping a hint runs the expand/shrink click if one is
 * set, else toggles the state. Clickable spans in the text (topics) get their clicks; with needForceEventToParent a
 * touch elsewhere goes to the parent view.
 */
public class ExpandableTextView extends AppCompatTextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final int MAX_LINES_ON_SHRINK = 3;
    private static final String ELLIPSIS = "...";
    private static final String TO_EXPAND_HINT = "全文";
    private static final String TO_SHRINK_HINT = "收起";

    /**
     * False while the superclass constructor runs and may call setText before this class's fields
     * exist; such text passes straight through.
     */
    private boolean mInitialized;
    /**
     * Set only while applyState hands the built text to the base class, so setText does not store
     * it as the original or loop.
     */
    private boolean mApplying;
    /**
     * The full text as last set; the display text is always rebuilt from this.
     */
    private CharSequence mOrigText = "";
    private BufferType mBufferType = BufferType.NORMAL;
    private int mCurrState = STATE_SHRINK;
    private boolean mToggleEnable = true;
    private int mToExpandHintColor;
    private int mToShrinkHintColor;
    private boolean mNeedForceEventToParent;
    private boolean mEnableScroller;
    private Function0<Unit> mOnExpandShrinkClick;
    /**
     * The clickable span pressed by the current gesture, from its down until the up or cancel.
     */
    private ClickableSpan mPressedSpan;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mToExpandHintColor = ContextCompat.getColor(context, R.color.color_8c8c8c);
        mToShrinkHintColor = mToExpandHintColor;
        // Field initialisers ran after the superclass constructor and reset mOrigText, so any text
        // the superclass set, e.g. from XML, is read back here as the original.
        mInitialized = true;
        CharSequence text = getText();
        mOrigText = text == null ? "" : text;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!mInitialized || mApplying) {
            super.setText(text, type);
            return;
        }
        // Null is stored as empty, so buildDisplayText never sees null.
        mOrigText = text == null ? "" : text;
        mBufferType = type;
        applyState();
    }

    public void toggleState() {
        mCurrState = mCurrState == STATE_SHRINK ? STATE_EXPAND : STATE_SHRINK;
        applyState();
    }

    public void resetState() {
        mCurrState = STATE_SHRINK;
        applyState();
    }

    public int getMCurrState() {
        return mCurrState;
    }

    public void setMCurrState(int state) {
        mCurrState = state;
        applyState();
    }

    public boolean getMToggleEnable() {
        return mToggleEnable;
    }

    public void setMToggleEnable(boolean toggleEnable) {
        mToggleEnable = toggleEnable;
        applyState();
    }

    public int getMToExpandHintColor() {
        return mToExpandHintColor;
    }

    public void setMToExpandHintColor(int color) {
        mToExpandHintColor = color;
        applyState();
    }

    public int getMToShrinkHintColor() {
        return mToShrinkHintColor;
    }

    public void setMToShrinkHintColor(int color) {
        mToShrinkHintColor = color;
        applyState();
    }

    public void setNeedForceEventToParent(boolean need) {
        mNeedForceEventToParent = need;
    }

    public void setEnableScroller(boolean enable) {
        mEnableScroller = enable;
        setMovementMethod(enable ? ScrollingMovementMethod.getInstance() : null);
    }

    public void setOnExpandShrinkClick(Function0<Unit> click) {
        mOnExpandShrinkClick = click;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            // Posted so the rebuild runs after the current layout pass; only a width change can
            // move the line breaks.
            post(this::applyState);
        }
    }

    private void applyState() {
        if (!mInitialized) {
            return;
        }
        mApplying = true;
        // The stored buffer type is passed on so the requested type still applies to the built
        // text.
        super.setText(buildDisplayText(), mBufferType);
        mApplying = false;
    }

    private CharSequence buildDisplayText() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        // Before the first layout the width is 0 and the full text shows; onSizeChanged rebuilds
        // it once the width is known.
        if (TextUtils.isEmpty(mOrigText) || width <= 0) {
            return mOrigText;
        }
        TextPaint paint = getPaint();
        // Uses the view's own paint, spacing and padding flag so the line breaks match what the
        // TextView itself would show.
        StaticLayout layout = StaticLayout.Builder.obtain(mOrigText, 0, mOrigText.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        // Texts of three lines or fewer show unchanged in either state, with no hint.
        if (layout.getLineCount() <= MAX_LINES_ON_SHRINK) {
            return mOrigText;
        }
        if (mCurrState == STATE_EXPAND) {
            // With toggling off, an expanded text shows in full with no way to shrink it.
            if (!mToggleEnable) {
                return mOrigText;
            }
            SpannableStringBuilder builder = new SpannableStringBuilder(mOrigText);
            builder.append("  ");
            appendHint(builder, TO_SHRINK_HINT, mToShrinkHintColor);
            return builder;
        }
        // The third line's range, which will hold the kept text plus the suffix.
        int lineStart = layout.getLineStart(MAX_LINES_ON_SHRINK - 1);
        int end = layout.getLineEnd(MAX_LINES_ON_SHRINK - 1);
        String suffix = mToggleEnable ? ELLIPSIS + " " + TO_EXPAND_HINT : ELLIPSIS;
        float suffixWidth = paint.measureText(suffix);
        // Drops trailing newlines so the ellipsis stays on the third line instead of starting a
        // new one.
        while (end > lineStart && mOrigText.charAt(end - 1) == '\n') {
            end--;
        }
        // Drops one character at a time until the line plus the suffix fits: width 300, suffix 40
        // and a 290 px line drop characters until the line is at most 260 px. It can empty the
        // line, leaving two lines and the suffix.
        while (end > lineStart && paint.measureText(mOrigText, lineStart, end) + suffixWidth > width) {
            end--;
        }
        // Copying from 0 keeps the spans of the first lines and of the kept part of the third.
        SpannableStringBuilder builder = new SpannableStringBuilder(mOrigText, 0, end);
        builder.append(ELLIPSIS);
        if (mToggleEnable) {
            builder.append(" ");
            appendHint(builder, TO_EXPAND_HINT, mToExpandHintColor);
        }
        return builder;
    }

    /**
     * The hint is covered by a HintSpan so the touch handler treats it like any other clickable
     * span.
     */
    private void appendHint(SpannableStringBuilder builder, String hint, int color) {
        int start = builder.length();
        builder.append(hint);
        builder.setSpan(new HintSpan(color), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void onHintClick() {
        if (!mToggleEnable) {
            return;
        }
        // A set expand/shrink click replaces the toggle, so the text changes only if that callback
        // changes the state itself, e.g. with toggleState.
        if (mOnExpandShrinkClick != null) {
            mOnExpandShrinkClick.invoke();
        } else {
            toggleState();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        CharSequence text = getText();
        int action = event.getActionMasked();
        if (text instanceof Spanned) {
            ClickableSpan span = spanAt((Spanned) text, event);
            // A down on a span is consumed here, so the base TextView never sees this gesture's
            // down.
            if (action == MotionEvent.ACTION_DOWN && span != null) {
                setSpanPressed(span);
                return true;
            }
            // An up after a span press always ends the gesture here; the click fires only if the
            // finger is still over the same span.
            if (action == MotionEvent.ACTION_UP && mPressedSpan != null) {
                ClickableSpan pressed = mPressedSpan;
                setSpanPressed(null);
                if (pressed == span) {
                    pressed.onClick(this);
                }
                return true;
            }
            // A cancel, or a move off the pressed span, clears the press; the event is consumed
            // only when a span had been pressed.
            if (action == MotionEvent.ACTION_CANCEL || (action == MotionEvent.ACTION_MOVE && span != mPressedSpan)) {
                boolean hadPressed = mPressedSpan != null;
                setSpanPressed(null);
                if (hadPressed) {
                    return true;
                }
            }
        }
        // Touches not taken by a span return false so the parent can handle them, unless scrolling
        // is enabled.
        if (mNeedForceEventToParent && !mEnableScroller) {
            return false;
        }
        return super.onTouchEvent(event);
    }

    private void setSpanPressed(ClickableSpan span) {
        // Only TagClickableSpan gets a pressed flag; other spans, hints included, are tracked but
        // not marked.
        if (mPressedSpan instanceof TagClickableSpan) {
            ((TagClickableSpan) mPressedSpan).setPressed(false);
        }
        mPressedSpan = span;
        if (span instanceof TagClickableSpan) {
            ((TagClickableSpan) span).setPressed(true);
        }
        invalidate();
    }

    private ClickableSpan spanAt(Spanned text, MotionEvent event) {
        Layout layout = getLayout();
        if (layout == null) {
            return null;
        }
        // Converts the touch to layout coordinates by removing padding and adding scroll.
        int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
        int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
        int line = layout.getLineForVertical(y);
        // A touch beside a line's text would otherwise map to its nearest character; outside the
        // text no span is returned.
        if (x < layout.getLineLeft(line) || x > layout.getLineRight(line)) {
            return null;
        }
        int offset = layout.getOffsetForHorizontal(line, x);
        // With several spans at the offset, the first one returned wins.
        ClickableSpan[] spans = text.getSpans(offset, offset, ClickableSpan.class);
        return spans.length > 0 ? spans[0] : null;
    }

    private final class HintSpan extends ClickableSpan {
        private final int color;

        HintSpan(int color) {
            this.color = color;
        }

        @Override
        public void onClick(@NonNull View widget) {
            onHintClick();
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Hints take their own colour and drop the underline a ClickableSpan gets by default.
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
