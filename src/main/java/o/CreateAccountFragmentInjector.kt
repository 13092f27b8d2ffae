/*
 * Member injector for CreateAccountFragment that sets its delegate through a static helper.
 */
package o

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment
import o.MembersInjector

class CreateAccountFragmentInjector : MembersInjector<CreateAccountFragment> {

    companion object {
        /**
         * JvmStatic exposes this as a static method to Java callers; any delegate already set is
         * overwritten.
         */
        @JvmStatic
        fun injectDelegate(fragment: CreateAccountFragment, delegate: CreateAccountDelegate) {
            fragment.delegate = delegate
        }
    }
}
