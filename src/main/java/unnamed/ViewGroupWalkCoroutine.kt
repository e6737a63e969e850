package unnamed

import android.view.View
import android.view.ViewGroup

/**
 * Helpers for inspecting [android.view.ViewGroup] subtrees.
 */

class ViewGroupWalkCoroutine(private val view: View) {

    /** The view itself followed by all of its descendants. */
    fun walk(): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) {
            // Only view groups have children, so a plain view yields just itself.
            yieldAll(DescendantIterator(ChildIterator(view, 1)))
        }
    }
}
