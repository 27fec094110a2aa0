package com.elneria.rbxcounter.rbxcalculator.tips.ui.spin_wheel.custom_view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * The wheel's numbers, one on each of ten 36-degree slices, slice 0 centred under the needle at
 * the top. The screen shuffles displayedNumbers (the order drawn); numbers keeps the prizes in
 * order. setRotationAngle turns the wheel clockwise; getResultValue is the number under the needle.
 */
class SpinNumberView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    val numbers = List(10) { it * 50 }
    val displayedNumbers = numbers.toMutableList()
    private var rotationAngle = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 14 * resources.displayMetrics.density
    }

    fun setRotationAngle(angle: Float) {
        rotationAngle = angle
        invalidate()
    }

    fun getResultValue(): Int {
        // How far slice 0 has turned past the needle, plus half a slice, in [0, 360).
        val offset = ((18 - rotationAngle) % 360 + 360) % 360
        return displayedNumbers[(offset / 36).toInt() % 10]
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        canvas.save()
        canvas.rotate(rotationAngle, cx, cy)
        displayedNumbers.forEachIndexed { i, number ->
            canvas.save()
            // Slice i is centred i * 36 degrees clockwise from the top.
            canvas.rotate(i * 36f, cx, cy)
            canvas.drawText(number.toString(), cx, cy - minOf(cx, cy) * 0.7f, paint)
            canvas.restore()
        }
        canvas.restore()
    }
}
