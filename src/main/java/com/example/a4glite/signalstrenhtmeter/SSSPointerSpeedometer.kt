/*
 * Custom view that draws a gauge for a value clamped to 0..100: a grey track, a green arc covering
 * the share up to the value, and a blue line from the centre to that point. setSpeedAt stores the
 * clamped value and requests a redraw. onDraw recomputes stroke widths and bounds from the current
 * size on every pass, so the gauge scales with the view.
 */
package com.example.a4glite.signalstrenhtmeter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin

/**
 * Gauge for a signal level from 0 to 100: a 270 degree track, the part up to the level filled, and
 * a pointer at the level.
 */
class SSSPointerSpeedometer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {
    var speed = 0f
        private set
    private val track = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val level = Paint(track).apply { color = Color.rgb(46, 158, 72) }
    private val pointer = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(30, 111, 217) }
    private val bounds = RectF()

    fun setSpeedAt(speed: Float) {
        // coerceIn keeps the arc within the track: 150 is stored as 100, and -5 as 0.
        this.speed = speed.coerceIn(MIN_SPEED, MAX_SPEED)
        invalidate()
    }

    fun refresh() = invalidate()

    override fun onDraw(canvas: Canvas) {
        val stroke = min(width, height) / 10f
        track.strokeWidth = stroke
        level.strokeWidth = stroke
        pointer.strokeWidth = stroke / 3
        // A stroke is centred on its path, so insetting by a full stroke keeps the thick arc
        // inside the view.
        bounds.set(stroke, stroke, width - stroke, height - stroke)
        canvas.drawArc(bounds, START_ANGLE, SWEEP, false, track)
        // Example: speed 50 gives 270 * 50 / 100 = 135 degrees, so the arc runs from 135 to 270
        // degrees and the pointer points straight up.
        val angle = SWEEP * (speed - MIN_SPEED) / (MAX_SPEED - MIN_SPEED)
        canvas.drawArc(bounds, START_ANGLE, angle, false, level)
        val radians = Math.toRadians((START_ANGLE + angle).toDouble())
        // The pointer stops one stroke short of the arc's path.
        val radius = bounds.width() / 2 - stroke
        canvas.drawLine(
            bounds.centerX(), bounds.centerY(),
            bounds.centerX() + radius * cos(radians).toFloat(),
            bounds.centerY() + radius * sin(radians).toFloat(), pointer
        )
    }

    private companion object {
        const val MIN_SPEED = 0f
        const val MAX_SPEED = 100f
        const val START_ANGLE = 135f
        const val SWEEP = 270f
    }
}
