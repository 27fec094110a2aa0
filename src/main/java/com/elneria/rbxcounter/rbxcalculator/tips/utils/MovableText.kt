package com.elneria.rbxcounter.rbxcalculator.tips.utils

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text that moves: selected from the start, so a layout that sets ellipsize="marquee" and one
 * line scrolls text too long for the view.
 */
class MovableText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    init {
        isSelected = true
    }
}
