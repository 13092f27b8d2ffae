/*
 * Declares typed lookup of views by id, either nullable or throwing, and selecting another
 * container by view id.
 */
package o

import android.view.View
import kotlin.reflect.KClass

interface ViewContainer {
    val rootView: View

    fun <T : View> findView(id: Int, type: KClass<T>): T?

    fun <T : View> findViewOrThrow(id: Int, type: KClass<T>): T

    fun select(viewId: Int): ViewContainer
}
