/*
 * Assigns a FilterItemDelegate to a PersonalizedFilterItemViewBase's delegate property through a
 * Java-callable static method, replacing any earlier delegate.
 */
package o

import com.calmevan.featured.digital.personalizedfilters.PersonalizedFilterItemViewBase

public class FilterItemDelegateSetter() : MembersInjector<PersonalizedFilterItemViewBase> {
    public companion object {
        @JvmStatic
        public fun injectDelegate(base: PersonalizedFilterItemViewBase, delegate: FilterItemDelegate) {
            base.delegate = delegate
        }
    }
}
