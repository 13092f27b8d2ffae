package o

import android.os.Bundle
import androidx.core.os.BundleCompat

/**
 * Reads a Parcelable argument of the given class from a Bundle (androidx's BundleCompat), under the
 * names the fragment modules call; null when the key is absent.
 */
object BundleArgumentReader {
    @Suppress("UNCHECKED_CAST")
    fun <T> getParcelable(bundle: Bundle, key: String, clazz: Class<out T>): T? =
        BundleCompat.getParcelable(bundle, key, clazz as Class<T>)

    fun <T> a(bundle: Bundle, key: String, clazz: Class<out T>): T? = getParcelable(bundle, key, clazz)

    fun <T> read(bundle: Bundle, key: String, clazz: Class<out T>): T? = getParcelable(bundle, key, clazz)

    fun <T> get(bundle: Bundle, key: String, clazz: Class<out T>): T? = getParcelable(bundle, key, clazz)

    fun <T> readParcelable(bundle: Bundle, key: String, clazz: Class<out T>): T? = getParcelable(bundle, key, clazz)
}

typealias BundleArgumentReader2 = BundleArgumentReader

/** androidx's BundleCompat under its renamed name (`ot2.a`). */
typealias ot2 = BundleArgumentReader

/** [BundleArgumentReader] under the name the walking pace target onboarding reads its arguments with. */
typealias BundleReader = BundleArgumentReader
