/*
 * Turns gestures on the component's root view into caller-supplied callbacks. A click calls
 * cancelHandler and a long click calls cancelAllHandler, each receiving the root view.
 */
package app

import android.view.View

class ViewCallbackBinder @InjectConstructor constructor() : ViewHolderComponent() {

    /**
     * Read when the gesture happens, so it may be set after onCreate, and null ignores the
     * gesture.
     */
    var cancelHandler: ((View) -> Unit)? = null
    var cancelAllHandler: ((View) -> Unit)? = null

    override fun onCreate(savedInstanceState: SavedState) {
        super.onCreate(savedInstanceState)
        rootView().setInteractionListener { listener ->
            listener.pressedAlpha(0.4f)
            listener.onClick {
                cancelHandler?.invoke(rootView())
            }
            listener.onLongClick {
                cancelAllHandler?.invoke(rootView())
            }
        }
    }

    companion object

}
