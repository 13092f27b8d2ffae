package o

import android.view.ViewGroup

/**
 * Keeps the view of this handler and all of its descendants from taking focus.
 *
 * @param rotationDegrees passed on to [CollectionDeserializer].
 */
class NonArrayHandler @Injectable constructor(rotationDegrees: ComponentSource) : CollectionDeserializer(rotationDegrees) {

    /**
     * @return the resource id handed to the base class.
     */
    override fun cancelAll() = R.dimen.huge_40dp

    /**
     * Disables focus for this component and blocks focus for its descendants.
     *
     * @param args the arguments passed on to the base implementation.
     */
    override fun cancel(args: ComponentArgs) {
        // The base work runs first, and the focus settings are applied after it.
        super.cancel(args)
        valueOf().isFocusable = false
        // Child views cannot take focus even if they are focusable themselves.
        valueOf().descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
    }
}
