/*
 * Static helper that stores a delegate in a HereNowTabFragment's field; a null delegate is stored
 * as-is, leaving the field null.
 */
package o

import com.calmevan.inclass.tabs.herenow.HereNowTabFragment

class HereNowTabFragmentInjector : FieldInjector<HereNowTabFragment?> {
    companion object {
        // Injects the delegate into the fragment's field.
        @JvmStatic
        fun setDelegate(fragment: HereNowTabFragment, delegate: HereNowTabDelegate?) {
            fragment.delegate = delegate
        }
    }
}
