/*
 * Gives the items of a two-column RecyclerView a top gap and side gaps sized so that the outer
 * edges and the middle gutter come out equal.
 */
package app.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ui.Dimensions.dpToPx

class SpacingItemDecoration : RecyclerView.ItemDecoration() {
    private val spacing = dpToPx(10)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        val position = view.layoutParams.let {
            it as RecyclerView.LayoutParams

            it.bindingAdapterPosition
        }
        val space = spacing

        outRect.top = space

        // Two columns: even positions sit on the left, odd ones on the right
        if (position % 2 == 0) {
            outRect.left = space
            // Half here plus half on the odd neighbour's left: a 10 dp spacing gives a 5 + 5 = 10
            // dp gutter.
            outRect.right = space / 2
        } else {
            outRect.left = space / 2
            outRect.right = space
        }
    }
}
