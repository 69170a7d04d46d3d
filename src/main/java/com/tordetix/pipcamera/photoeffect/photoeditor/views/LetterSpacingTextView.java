package com.tordetix.pipcamera.photoeffect.photoeditor.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose letter spacing is given in tenths of an em, so the spacing bar's 0..25 (in
 * half steps) spreads the letters up to two and a half ems apart.
 */
public class LetterSpacingTextView extends TextView {

    public LetterSpacingTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setLetterSpacing(float spacing) {
        super.setLetterSpacing(spacing / 10);
    }
}
