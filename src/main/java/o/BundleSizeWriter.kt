/*
 * Static wrappers that store a Size or SizeF in a Bundle under a key, using the Bundle's own put
 * methods.
 */
package o

import android.os.Bundle
import android.util.Size
import android.util.SizeF

internal object BundleSizeWriter {
    @JvmStatic
    public fun putSize(bundle: Bundle, key: String, value: Size) {
        bundle.putSize(key, value)
    }

    @JvmStatic
    public fun putSizeF(bundle: Bundle, key: String, value: SizeF) {
        bundle.putSizeF(key, value)
    }
}
