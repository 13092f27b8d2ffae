package o

import android.view.View
import kotlin.reflect.KClass

/**
 * A container of views: its root view, lookups of child views by id (required or nullable), and
 * the container of a child, whose lookups search only that subtree.
 */
interface ViewHierarchy {

    fun valueOf(): View

    fun <T : View> cancelAll(id: Int, viewRes: KClass<T>): T

    fun <T : View> values(id: Int, viewRes: KClass<T>): T?

    fun valueOf(id: Int): ViewHierarchy
}
