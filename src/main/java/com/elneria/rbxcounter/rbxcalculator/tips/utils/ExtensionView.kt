package com.elneria.rbxcounter.rbxcalculator.tips.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View
import app.functions.OneArgFunction
import app.ui.click.DebouncedClickListener

/** Runs action on a tap of this view through the tap guard (DebouncedClickListener). */
fun View.tap(action: OneArgFunction) {
    setOnClickListener(DebouncedClickListener(this, action))
}

/** The same for a Kotlin function of the tapped view. */
fun View.tap(action: (View) -> Unit) {
    tap(OneArgFunction { action(it as View) })
}

/** The activity a context belongs to, unwrapping context wrappers; null when there is none. */
fun findActivity(context: Context?): Activity? {
    var current = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}
