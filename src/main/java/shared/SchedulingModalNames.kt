package shared

import android.os.Parcelable
import common.toBundle as parameterBundle

/** The parameter's arguments bundle, under the view models' parameter key (the scheduling screens' newInstance). */
fun Parcelable.toBundle(): android.os.Bundle = parameterBundle()

/** The details screen's arguments, as its newInstance names them. */
object BundleFactory {
    fun toBundle(parameter: Parcelable): android.os.Bundle = parameter.parameterBundle()
}

/** The device kind's provider, as the scheduled class details screen names it. */
typealias PlatformTypeProvider = com.calmevan.callisto.utils.PlatformTypeProvider

/** The devices whose scheduling screens follow their modals' results: the handsets and tablets, not the TVs. */
object PlatformChecks {
    fun isSupported(provider: PlatformTypeProvider): Boolean = provider.get().isAllowed()
}
