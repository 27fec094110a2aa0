package com.elneria.rbxcounter.rbxcalculator.tips.ui.scratch_card.scratchview

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import app.ui.DispatchRunnable

/**
 * The card's scratch layer: a solid cover that touch wipes away along the finger's path. After each
 * stroke a DispatchRunnable pass measures the share of revealMask (the whole card, or revealRect of
 * it) cleared into revealProgress and tells revealListener's screen.
 */
class ScratchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {
    var revealMask: Bitmap? = null
    lateinit var scratchLayerBitmap: Bitmap
    var revealRect: Rect? = null
    var revealProgress = 0f
    var revealListener: Any? = null
    private var scratchCanvas: Canvas? = null
    private val eraser = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
        strokeWidth = 40 * resources.displayMetrics.density
    }
    private var lastX = 0f
    private var lastY = 0f

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == 0 || h == 0) return
        scratchLayerBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        scratchCanvas = Canvas(scratchLayerBitmap)
        revealMask = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLACK) }
        cover()
    }

    /** Lays a fresh cover over the whole card. */
    fun cover() {
        if (!::scratchLayerBitmap.isInitialized) return
        scratchLayerBitmap.eraseColor(Color.GRAY)
        revealProgress = 0f
        invalidate()
    }

    /** Clears what is left of the cover. */
    fun reveal() {
        if (::scratchLayerBitmap.isInitialized) scratchLayerBitmap.eraseColor(Color.TRANSPARENT)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (::scratchLayerBitmap.isInitialized) canvas.drawBitmap(scratchLayerBitmap, 0f, 0f, null)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val layer = scratchCanvas ?: return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> layer.drawPoint(event.x, event.y, eraser)
            MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> layer.drawLine(lastX, lastY, event.x, event.y, eraser)
            else -> return true
        }
        lastX = event.x
        lastY = event.y
        invalidate()
        post(DispatchRunnable(13, this))
        return true
    }
}
