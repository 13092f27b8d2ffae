package o

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Inflater helpers for the fragment hosts: the fragment's inflater is served through an
 * InflaterContextWrapper that keeps a weak reference to the fragment.
 */
object InflaterHelper {
    @JvmStatic
    fun getLayoutInflater(inflater: LayoutInflater, fragment: Fragment): LayoutInflater =
        LayoutInflater.from(InflaterContextWrapper(inflater, WeakReference(fragment)))

    @JvmStatic
    fun cloneWithContext(inflater: LayoutInflater): LayoutInflater = inflater.cloneWithContext()

    @JvmStatic
    fun themed(inflater: LayoutInflater): LayoutInflater = inflater.cloneWithContext()
}
