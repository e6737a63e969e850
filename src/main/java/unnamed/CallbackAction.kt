package unnamed

/**
 * The "Default" entry of the icon source dialog: clears the custom icon by passing no pack and no
 * drawable to the sheet's callback. kind only tells the callers apart.
 */
class CallbackAction(
    private val onIconChosen: Function2<Any?, Any?, Any?>?,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        onIconChosen?.invoke(null, null)
    }
}
