/*
 * Supplies view lookups for Kotlin property delegation: each bind* call returns a delegate that
 * queries the binder's current ViewFinder on every read, with no caching. The finder is shared
 * mutable state, set by bind and cleared by unbind. A delegate read before bind or after unbind
 * throws UninitializedPropertyAccessException, or returns null for optional views. Stub-backed
 * views inflate their ViewStub on a read that finds the view absent.
 */
package o

import android.view.View
import android.view.ViewStub
import kotlin.UninitializedPropertyAccessException
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass
import kotlin.reflect.KProperty

class ViewBinder {

    /**
     * Every inner delegate reads this at access time, so rebinding to another finder also
     * redirects delegates that already exist.
     */
    var finder: ViewFinder? = null
        private set

    fun bind(viewFinder: ViewFinder) {
        finder = viewFinder
    }

    fun unbind() {
        finder = null
    }

    fun <T : View> bindView (viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> {
        return ViewProperty(viewId, viewClass)
    }

    /**
     * The returned list follows viewIds order; a null lookup for any id makes the whole read
     * throw, with no partial list.
     */
    fun <T : View> bindViews(viewClass: KClass<T>, vararg viewIds: Int): ReadOnlyProperty<Any, List<T>> {
        return ViewListProperty(viewClass, *viewIds)
    }

    fun <T : View> bindOptionalView (viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> {
        return OptionalViewProperty(viewId, viewClass)
    }

    // Inflates the given ViewStub before looking up the view inside it.
    fun <T : View> bindRange (viewId: Int, viewStubId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> {
        return StubViewProperty(viewId, viewStubId, viewClass)
    }

    /**
     * Declared inner so each delegate reaches the owning binder's finder field.
     */
    inner class StubViewProperty<T : View>(
            private val viewId: Int,
            private val stubId: Int,
            private val viewClass: KClass<T>
    ): ReadOnlyProperty<Any, T> {

        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            return resolveView(thisRef, property)
        }

        fun resolveView(thisRef: Any, property: KProperty<*>): T {
            // Stub inflation is skipped when no finder is bound or the view is already present.
            finder?.findOptionalView(viewId, viewClass)?.let { return it }
            // Inflating replaces the stub with its layout, so the next findView is expected to
            // locate viewId; with no finder bound, this line and the next fall through to the
            // exception.
            finder?.requireView(stubId, ViewStub::class)?.inflate()
            return finder?.findView(viewId, viewClass) ?: throw UninitializedPropertyAccessException("Make sure to call bind with a ViewFinder before accessing, and confirm the ViewStub\'s ID is valid")
        }
    }

    inner class ViewListProperty<T : View>(
            private val viewClass: KClass<T>,
            private vararg val viewIds: Int
    ) : ReadOnlyProperty<Any, List<T>> {

        override fun getValue(thisRef: Any, property: KProperty<*>): List<T> {
            return resolveViews(thisRef, property)
        }

        fun resolveViews(thisRef: Any, property: KProperty<*>): List<T> {
            // Example: ids (a, b) yield [viewA, viewB], while an empty vararg yields an empty list
            // even when no finder is bound.
            return viewIds.map { viewId ->
                finder?.findView(viewId, viewClass)
                        ?: throw UninitializedPropertyAccessException("Make sure to call bind with a ViewFinder before accessing")
            }
        }
    }

    inner class OptionalViewProperty<T : View>(
            private val viewId: Int,
            private val viewClass: KClass<T>
    ): ReadOnlyProperty<Any, T?> {

        override fun getValue(thisRef: Any, property: KProperty<*>): T? {
            return resolveOptionalView(thisRef, property)
        }

        fun resolveOptionalView(thisRef: Any, property: KProperty<*>): T? {
            // Null when no finder is bound or the bound layout lacks the view.
            return finder?.findOptionalView(viewId, viewClass)
        }
    }

    inner class ViewProperty<T : View>(
            private val viewId: Int,
            private val viewClass: KClass<T>
    ) : ReadOnlyProperty<Any, T> {

        override fun getValue(thisRef: Any, property: KProperty<*>): T {
            return resolveRequiredView(thisRef, property)
        }

        fun resolveRequiredView(thisRef: Any, property: KProperty<*>): T {
            // Unlike OptionalViewProperty, a null lookup here is an error; the same message covers
            // both a missing finder and a missing view.
            return finder?.findView(viewId, viewClass)
                    ?: throw UninitializedPropertyAccessException("Make sure to call bind with a ViewFinder before accessing")
        }
    }
}
