package o

import android.view.View
import o.DelegateViewBinder as ModelHolder
import o.ViewFinder as ItemModel

/**
 * Base class for a view holder that keeps the bound [ItemModel].
 */
abstract class BaseViewHolder : BaseViewDelegate() {
    private val itemHolder: ModelHolder = delegatedViewFinder

    /**
     * Subclasses use this holder to look up their views from the bound model.
     */
    protected fun state(): ModelHolder = itemHolder

    /**
     * The root view of the bound [ItemModel].
     *
     * @return the root view that contains all views in the holder
     * @throws KotlinNullPointerException if no model or root view is available
     */
    override fun rootView(): View =
        itemHolder.item()?.view()
            ?: throw KotlinNullPointerException("No root available")

    /**
     * Check if there is a currently bound model.
     *
     * @return true if there is currently a model present, false otherwise
     */
    fun hasItem(): Boolean = itemHolder.item() != null

    /**
     * Bind a model to the holder. This will store the model in the holder and calls onBind with the model being bound.
     *
     * @param item The model being bound.
     */
    override fun bind(item: ItemModel) {
        // The model is stored before onBind runs, so overrides can already read it through state()
        // and rootView() works inside them.
        itemHolder.setItem(item)
        onBind(item)
    }

    /**
     * On bind is called when the view is being bound to the model. The model is passed in but the holder
     * will already contain it.
     *
     * @param item The model being bound.
     */
    open fun onBind(item: ItemModel) {
        // optional override; by default the views-bound hook of the view delegates
        onViewsBound(item)
    }
}
