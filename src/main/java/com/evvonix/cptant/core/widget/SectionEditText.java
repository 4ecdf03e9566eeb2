/*
 * Keeps a phone-number field spaced into groups of 3, 4 and then the rest as the user types. A
 * text watcher calls format after every change. format strips the spaces, rebuilds the spaced text
 * and writes it back. It then puts the cursor after the same number of non-space characters it
 * followed before. mFormatting stops the watcher from formatting again on its own replace, and
 * getNonSeparatorText returns the text with every space removed.
 */
package com.evvonix.cptant.core.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A phone-number field that shows the number in sections of 3, 4 and 4 digits ("138 0013 8000") while it is typed;
 * getNonSeparatorText gives the number without the separators.
 */
public class SectionEditText extends AppCompatEditText {
    private static final char SEPARATOR = ' ';
    /**
     * Indexes in the stripped text before which a space goes, so "13800138000" becomes "138 0013
     * 8000"; characters past the eleventh stay in the last group.
     */
    private static final int[] SECTION_ENDS = {3, 7};

    /**
     * True only while format replaces the text, so the afterTextChanged that the replace triggers
     * returns at once.
     */
    private boolean mFormatting;

    public SectionEditText(Context context) {
        super(context);
        init();
    }

    public SectionEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SectionEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                format(s);
            }
        });
    }

    public String getNonSeparatorText() {
        Editable text = getText();
        return text == null ? "" : strip(text);
    }

    private static String strip(CharSequence text) {
        StringBuilder plain = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c != SEPARATOR) {
                plain.append(c);
            }
        }
        return plain.toString();
    }

    private void format(Editable s) {
        if (mFormatting) {
            return;
        }
        String plain = strip(s);
        // Sized for the stripped text plus at most one space per section end.
        StringBuilder formatted = new StringBuilder(plain.length() + SECTION_ENDS.length);
        for (int i = 0; i < plain.length(); i++) {
            for (int end : SECTION_ENDS) {
                if (i == end) {
                    formatted.append(SEPARATOR);
                }
            }
            formatted.append(plain.charAt(i));
        }
        // Text already in the right form is left alone, with its cursor untouched.
        if (formatted.toString().contentEquals(s)) {
            return;
        }
        int cursor = getSelectionEnd();
        // Counts the non-space characters left of the cursor; with no selection (negative) the
        // cursor goes to the end. For example, "138 0" with the cursor after the 0 counts 4.
        int digitsBeforeCursor = cursor < 0 ? plain.length() : strip(s.subSequence(0, Math.min(cursor, s.length()))).length();
        mFormatting = true;
        s.replace(0, s.length(), formatted);
        mFormatting = false;
        int newCursor = 0;
        int digits = 0;
        // Walks the new text until that many non-space characters are passed. Typing "1380" gives
        // "138 0", and a count of 4 puts the cursor at index 5, after the 0.
        while (newCursor < formatted.length() && digits < digitsBeforeCursor) {
            if (formatted.charAt(newCursor) != SEPARATOR) {
                digits++;
            }
            newCursor++;
        }
        // Clamped to the text length in case the replaced text is shorter.
        setSelection(Math.min(newCursor, s.length()));
    }
}
