package o

import android.os.Parcelable
import androidx.fragment.app.Fragment
import common.withParameter
import kotlin.reflect.KClass

// The helpers of the sell-subscription screen (SellSubscriptionFragment) under the names it calls.

/** The screen's view logic (shared.SellSubscriptionDelegate). */
typealias onPlaintextJwt = shared.SellSubscriptionDelegate

/** Its layouts (common.R.layout). */
object setIndicatorColor {
    object accessgetALLcp {
        val sell_subscription_fragment: Int get() = common.R.layout.sell_subscription_fragment
    }
}

/** A fragment's tag from its class (common.tagOf). */
object newInstanceForTest {
    fun findIgnoreUnknownProperties(fragmentClass: KClass<*>): String = common.tagOf(fragmentClass)
}

/** Opens the fragment with [parameter] as its view model's parameter (common.withParameter). */
object CompletedProgramsFragmentDelegateExternalSyntheticLambda0 {
    fun accessgetALLcp(fragment: Fragment, parameter: Parcelable): Fragment = fragment.withParameter(parameter)
}
