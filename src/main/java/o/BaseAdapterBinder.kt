/*
 * Abstract binder that pairs a view-holder factory with a bind step, which fills a holder from an
 * adapter item and a bind context; convert returns null unless a subclass overrides it.
 */
package o

import android.view.View

abstract class BaseAdapterBinder<T : AdapterItem<*>, U : BindingViewHolder, P : BindContext> {
    private var ids: List<Int>? = null
    private var viewType: Class<T>? = null

    abstract fun bind(data: T, bindContext: P, holder: ViewHolderRef<out U>)

    abstract fun createViewHolder(parent: View): U

    open fun convert(data: T): Any? {
        return null
    }

    fun supportedIds(): List<Int>? {
        return ids
    }

    fun modelClass(): Class<T>? {
        return viewType
    }

    companion object
}
