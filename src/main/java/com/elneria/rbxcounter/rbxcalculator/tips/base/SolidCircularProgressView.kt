package com.elneria.rbxcounter.rbxcalculator.tips.base

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/** The progress dialogs' spinner (pbLoading): an indeterminate circular progress bar. */
class SolidCircularProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ProgressBar(context, attrs)
