/*
 * Field injector that hands a FilterButtonDelegate to a FilterButton.
 */
package app

import com.calmevan.ui.digital.filterbutton.FilterButton

class FilterButtonInjector : FieldInjector<FilterButton> {

    companion object {
        /**
         * JvmStatic makes this callable as a static method from Java.
         */
        @JvmStatic
        fun injectDelegate(
            view: FilterButton,
            builder: FilterButtonDelegate
        ) {
            view.delegate = builder
        }
    }
}
