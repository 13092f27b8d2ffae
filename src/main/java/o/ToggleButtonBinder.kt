/*
 * Injects a ToggleViewHolder into a ToggleButton as its delegate.
 */
package o

import com.calmevan.inclass.instructed.drawer.bottom.ToggleButton

class ToggleButtonBinder : Injector<ToggleButton> {
    companion object {
        /**
         * Lets Java code call this as a static method of ToggleButtonBinder.
         */
        @JvmStatic
        fun injectDelegate(view: ToggleButton, holder: ToggleViewHolder) {
            view.delegate = holder
        }
    }
}
