package o

import android.view.View
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

/**
 * Base of the view delegates: their views are properties bound through delegatedViewFinder,
 * which reads them from the ViewFinder given to bind.
 */
abstract class BaseViewDelegate {
    val delegatedViewFinder: ViewBinder = ViewBinder()

    @JvmName("delegatedViewFinderOf")
    fun getDelegatedViewFinder(): ViewBinder = delegatedViewFinder

    fun viewBinder(): ViewBinder = delegatedViewFinder

    fun viewFinder(): ViewBinder = delegatedViewFinder

    fun views(): ViewBinder = delegatedViewFinder

    open fun bind(views: BoundViews) {
        delegatedViewFinder.bind(views)
        onViewsBound(views)
    }

    open fun onViewsBound(views: BoundViews) {}

    open fun onDetach() {}

    /** The root of the bound views; throws when the delegate is not bound. */
    fun rootView(): View = delegatedViewFinder.finder?.rootView ?: throw KotlinNullPointerException("No root available")

    fun containerView(): View = rootView()

    val root: View
        get() = rootView()

    @JvmName("rootOf")
    fun getRoot(): View = rootView()
}

// The other names the delegates use for ViewBinder's property delegates.

fun <T : View> ViewBinder.bind(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.findView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.find(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.required(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.requiredView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.findRequiredViewAsType(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.optional(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> = bindOptionalView(viewId, viewClass)

fun <T : View> ViewBinder.optionalView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> = bindOptionalView(viewId, viewClass)

fun <T : View> ViewBinder.bindOptional(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> = bindOptionalView(viewId, viewClass)
