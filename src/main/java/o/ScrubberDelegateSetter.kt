/*
 * A field injector for Scrubber whose static helper assigns the given delegate directly to the
 * scrubber's delegate property.
 */
package o

import com.calmevan.inclass.instructed.drawer.bottom.Scrubber

class ScrubberDelegateSetter : FieldInjector<Scrubber> {

    companion object {
        @JvmStatic
        fun injectDelegate(instance: Scrubber, delegate: LegacyNativeDialogParameters) {
            instance.delegate = delegate
        }
    }
}
