/*
 * Draws a ring progress indicator: a full background circle, a clockwise arc from the top sized by
 * the percentage, and optionally the percentage as centred text. Fields hold defaults that XML
 * attributes override in init, and setProgress and updateProgress clamp the value to 0–100 and
 * trigger the redraw that onDraw performs.
 */
package com.telriro.marksheet.my.progessBaar

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.telriro.marksheet.R

class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
    }

    private val textPaint = Paint().apply {
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
    }

    private var progress = 0
    private var progressColor= ContextCompat.getColor(context, R.color.my_light_primary)
    private var backgroundColor = Color.WHITE
    private var progressWidth = 25f
    private var textSize = 200f
    private var textColor = Color.BLACK
    private var showText = true
    private var roundedCorners = true

    /**
     * Runs after the field initialisers above, so each field's current value serves as the
     * fallback when its attribute is absent; recycle releases the TypedArray once every value is
     * read.
     */
    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.CircularProgressBar)
        progressColor = arr.getColor(R.styleable.CircularProgressBar_progressColor, progressColor)
        backgroundColor = arr.getColor(R.styleable.CircularProgressBar_backgroundColor, backgroundColor)
        progressWidth = arr.getDimension(R.styleable.CircularProgressBar_progressWidth, progressWidth)
        textSize = arr.getDimension(R.styleable.CircularProgressBar_textSize, textSize)
        textColor = arr.getColor(R.styleable.CircularProgressBar_textColor, textColor)
        showText = arr.getBoolean(R.styleable.CircularProgressBar_showText, showText)
        roundedCorners = arr.getBoolean(R.styleable.CircularProgressBar_roundedCorners, roundedCorners)
        arr.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val cx = width / 2f
        val cy = height / 2f
        // Radius comes from the width and is inset by half the stroke so the stroke's outer edge
        // meets the view edge: width 300 and stroke 25 give 137.5.
        val radius = width / 2f - progressWidth / 2f

        // background circle
        paint.color = backgroundColor
        paint.strokeWidth = progressWidth
        paint.style = Paint.Style.STROKE
        paint.strokeCap = if (roundedCorners) Paint.Cap.ROUND else Paint.Cap.BUTT
        canvas.drawCircle(cx, cy, radius, paint)

        // progress arc
        paint.color = progressColor
        // Progress 25 gives 90 degrees; the arc starts at -90, the top of the circle, and sweeps
        // clockwise.
        val sweepAngle = (progress / 100f) * 360f
        canvas.drawArc(RectF(cx - radius, cy - radius, cx + radius, cy + radius),
            -90f, sweepAngle, false, paint)

        // text (percentage)
        if (showText) {
            textPaint.color = textColor
            textPaint.textSize = textSize
            // The baseline is lowered by a third of the text size to roughly centre the digits
            // vertically on cy.
            canvas.drawText("$progress%", cx, cy + textSize / 3, textPaint)
        }
    }

    fun setProgress(value: Int) {
        progress = value.coerceIn(0, 100)
        invalidate() // redraw
    }

    fun updateProgress(current: Int, total: Int) {
        // Float division, then truncation: 3 of 8 gives 37.5, stored as 37. With total 0 the
        // quotient is NaN or infinite, which toInt maps to 0 or an extreme Int that setProgress
        // then clamps.
        val percentage = ((current.toFloat() / total) * 100).toInt()
        setProgress(percentage)
    }
}
