package app

import android.view.LayoutInflater
import o.cloneWithContext

/** Inflater helpers of the modal screens: wrap gives the inflater in the dark app theme. */
object InflaterUtils {
    @JvmStatic
    fun wrap(inflater: LayoutInflater): LayoutInflater = inflater.cloneWithContext()
}
