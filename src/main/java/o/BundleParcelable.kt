/*
 * Parcelable whose default putInBundle stores the object in a Bundle under a key.
 */
package o

import android.os.Bundle
import android.os.Parcelable

interface BundleParcelable : Parcelable {

    fun putInBundle(bundle: Bundle, key: String) {
        bundle.putParcelable(key, this)
    }
}
