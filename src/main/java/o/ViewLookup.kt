package o

import android.view.View
import kotlin.reflect.KClass

/**
 * Provides access to a view hierarchy.
 */
interface ViewLookup {

    /**
     * Returns the view for given [resId].
     */
    fun <T : View> findView(resId: Int, type: KClass<T>): T

    /**
     * Returns the view for given [resId].
     */
    fun <T : View> requireView(resId: Int, type: KClass<T>): T

    /**
     * Returns a [ViewLookup] for the view with given [resId].
     */
    fun forId(resId: Int): ViewLookup

    /**
     * Returns the root view associated with the lookup.
     */
    fun getRootView(): View
}
