package common

import android.os.Bundle
import android.os.Parcelable

/**
 * A screen parameter that travels as a Parcelable in a fragment's arguments: writeTo stores it
 * under the given key ("boundViewModelParameter" by default, see o/FragmentArguments.kt).
 */
interface BundleWriter : Parcelable {
    fun writeTo(bundle: Bundle, argumentName: String) {
        bundle.putParcelable(argumentName, this)
    }
}
