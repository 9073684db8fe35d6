// Stand-ins for androidx.cardview's rounded background drawable and its shadow padding sums.
package app.cardview

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable

/** A rounded rectangle in one colour, inset by the shadow padding when compat padding is used. */
class CardBackgroundDrawable(color: Int, @JvmField var radius: Float) : Drawable() {
    @JvmField
    var padding = 0f

    @JvmField
    var useCompatPadding = false

    @JvmField
    var preventCornerOverlap = false

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { this.color = color }
    private val shape = RectF()

    /**
     * No onBoundsChange calls this here, unlike the library's drawable, so the shape changes only
     * on explicit calls.
     */
    fun updateBounds(bounds: Rect?) {
        shape.set(bounds ?: getBounds())
        if (useCompatPadding) {
            shape.inset(ShadowPadding.horizontal(padding, radius, preventCornerOverlap),
                    ShadowPadding.vertical(padding, radius, preventCornerOverlap))
        }
    }

    override fun draw(canvas: Canvas) = canvas.drawRoundRect(shape, radius, radius, paint)

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Drawable")
    override fun getOpacity() = PixelFormat.TRANSLUCENT
}

/** The padding around a card's content; off the corners, it grows by what the rounded corner cuts off at 45 degrees. */
object ShadowPadding {
    private val cornerCut = 1 - Math.cos(Math.PI / 4)

    fun horizontal(padding: Float, radius: Float, preventCornerOverlap: Boolean) =
        if (preventCornerOverlap) padding + (cornerCut * radius).toFloat() else padding

    /**
     * The library's vertical padding first multiplies the shadow size by 1.5.
     */
    fun vertical(padding: Float, radius: Float, preventCornerOverlap: Boolean) = horizontal(padding, radius, preventCornerOverlap)
}
