package o

import com.calmevan.onboarding.digital.createaccount.CreateAccountFragment
import o.visitFloatFormat

class CreateAccountFragmentInjector : visitFloatFormat<CreateAccountFragment> {

    companion object {
        @JvmStatic
        fun injectDelegate(fragment: CreateAccountFragment, delegate: CreateAccountDelegate) {
            fragment.delegate = delegate
        }
    }
}
