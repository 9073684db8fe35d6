// Stand-in for androidx.cardview's CardViewDelegate: the card's background (content), the card itself
// (owner), whether it keeps content off the corners, and its shadow padding.
package app.shared

import android.view.View

class Holder(@JvmField val content: Any, @JvmField val owner: View, private val preventCornerOverlap: Boolean) {
    fun preventsCornerOverlap() = preventCornerOverlap

    /**
     * The padding is set as given; the library's card adds its content padding to these values.
     */
    fun setShadowPadding(left: Int, top: Int, right: Int, bottom: Int) = owner.setPadding(left, top, right, bottom)
}
