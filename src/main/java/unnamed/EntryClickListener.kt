package unnamed

import android.content.DialogInterface

/**
 * Item clicks of a dialog list whose rows are (label, action) pairs: runs the action of the
 * clicked row. kind only tells the callers apart.
 */
class EntryClickListener(
    private val entries: List<Pair<String, Any>>,
    private val kind: Int,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        @Suppress("UNCHECKED_CAST")
        (entries[which].second as () -> Any?).invoke()
    }
}
