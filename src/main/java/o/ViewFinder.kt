package o

import android.view.View
import kotlin.reflect.KClass

/**
 * Finds views in a bound view hierarchy, by id and class.
 */
interface ViewFinder {
    val rootView: View

    fun view(): View = rootView

    fun <T : View> findView(id: Int, viewClass: KClass<T>): T

    fun <T : View> requireView(id: Int, viewClass: KClass<T>): T

    /** A finder for the hierarchy under the view with the given id. */
    fun subView(id: Int): ViewFinder

    /** The view with the given id, or null when the hierarchy holds none. */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findOptionalView(id: Int, viewClass: KClass<T>): T? = rootView.findViewById<View>(id) as T?
}
