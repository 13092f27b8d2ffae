package o

import android.os.Parcelable
import androidx.fragment.app.Fragment
import common.tagFor
import kotlin.reflect.KClass

/** A paywall screen (SimplifiedTierSelectionPaywallFragment) as its presenter and its host see it. */
interface PaywallView {
    /** Back on the paywall: true when its host took it. */
    fun onBackPressed(): Boolean

    /** Whether the paywall's view is bound to its presenter. */
    val isActive: Boolean
}

/** The fragment tag of a screen class ([tagFor]). */
fun createTag(fragmentClass: KClass<*>): String = tagFor(fragmentClass)

/** Hands [parameter] to a new fragment as its arguments (o.withArgs). */
fun <F : Fragment> F.newInstance(parameter: Parcelable): F = withArgs(parameter)
