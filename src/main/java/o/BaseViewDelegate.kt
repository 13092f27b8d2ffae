package o

import android.view.View
import androidx.lifecycle.LifecycleOwner
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KClass

/**
 * Base of the view delegates: their views are properties bound through delegatedViewFinder,
 * which reads them from the ViewFinder given to bind.
 */
abstract class BaseViewDelegate {
    val delegatedViewFinder: DelegateViewBinder = DelegateViewBinder()

    @JvmName("delegatedViewFinderOf")
    fun getDelegatedViewFinder(): DelegateViewBinder = delegatedViewFinder

    fun viewBinder(): DelegateViewBinder = delegatedViewFinder

    fun viewFinder(): DelegateViewBinder = delegatedViewFinder

    fun views(): DelegateViewBinder = delegatedViewFinder

    fun viewBinding(): DelegateViewBinder = delegatedViewFinder

    fun viewBindings(): DelegateViewBinder = delegatedViewFinder

    fun viewDelegates(): DelegateViewBinder = delegatedViewFinder

    fun binder(): DelegateViewBinder = delegatedViewFinder

    val rootHolder: DelegateViewBinder
        get() = delegatedViewFinder

    @JvmName("rootHolderOf")
    fun getRootHolder(): DelegateViewBinder = delegatedViewFinder

    open fun bind(views: BoundViews) {
        delegatedViewFinder.bind(views)
        onViewsBound(views)
    }

    open fun onViewsBound(views: BoundViews) {}

    /** Binds the views for a screen whose work follows [lifecycleOwner] (a fragment's view). */
    open fun bind(views: BoundViews, lifecycleOwner: LifecycleOwner) {
        delegatedViewFinder.bind(views)
        onViewsBound(views, lifecycleOwner)
    }

    open fun onViewsBound(views: BoundViews, lifecycleOwner: LifecycleOwner) {}

    open fun onDetach() {}

    /** The root of the bound views; throws when the delegate is not bound. */
    open fun rootView(): View = delegatedViewFinder.finder?.rootView ?: throw KotlinNullPointerException("No root available")

    fun containerView(): View = rootView()

    val root: View
        get() = rootView()

    @JvmName("rootOf")
    fun getRoot(): View = rootView()

    val itemView: View
        get() = rootView()
}

/**
 * A delegate's ViewBinder, with the other names that delegates use for its property delegates.
 */
class DelegateViewBinder {
    private val binder = ViewBinder()

    val finder: ViewFinder?
        get() = binder.finder

    fun bind(viewFinder: ViewFinder) = binder.bind(viewFinder)

    // The names BaseViewHolder gives the bound views.
    fun item(): ViewFinder? = finder

    fun setItem(item: ViewFinder) = bind(item)

    fun unbind() = binder.unbind()

    fun <T : View> bindView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = binder.bindView(viewId, viewClass)

    fun <T : View> bindViews(viewClass: KClass<T>, vararg viewIds: Int): ReadOnlyProperty<Any, List<T>> = binder.bindViews(viewClass, *viewIds)

    fun <T : View> bindOptionalView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> = binder.bindOptionalView(viewId, viewClass)

    fun <T : View> bindRange(viewId: Int, viewStubId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = binder.bindRange(viewId, viewStubId, viewClass)

    fun <T : View> bind(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> findView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> find(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> viewById(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> viewProperty(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> view(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> viewOf(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> viewDelegate(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> required(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> requiredView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> findRequiredViewAsType(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

    fun <T : View> optional(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> = bindOptionalView(viewId, viewClass)

    fun <T : View> optionalView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> = bindOptionalView(viewId, viewClass)

    fun <T : View> bindOptional(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> = bindOptionalView(viewId, viewClass)
}

// The same names on a plain ViewBinder.

fun <T : View> ViewBinder.bind(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.findView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.find(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.required(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.requiredView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.findRequiredViewAsType(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T> = bindView(viewId, viewClass)

fun <T : View> ViewBinder.optional(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> = bindOptionalView(viewId, viewClass)

fun <T : View> ViewBinder.optionalView(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> = bindOptionalView(viewId, viewClass)

fun <T : View> ViewBinder.bindOptional(viewId: Int, viewClass: KClass<T>): ReadOnlyProperty<Any, T?> = bindOptionalView(viewId, viewClass)
