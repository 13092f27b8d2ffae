/*
 * Keeps ItemModel entries in the inherited item store. Submitted models are added, while updates
 * and removals go straight to the store. The items property exposes the store's flow for
 * observers. Builders come from newBuilder, which pairs this controller with the default item
 * content renderer.
 */
package app

import o.ControllerBuilder
import o.ItemModel
import kotlin.jvm.functions.Function3
import kotlinx.coroutines.flow.StateFlow

@ListController.Tag(name = "dialog")
class DialogItemController :
    ListController<ItemModel>() {
    companion object;

    override fun createBuilder(): ControllerBuilder<*> {
        return newBuilder()
    }

    val items: StateFlow<List<ItemModel>>
        get() = itemStore().itemsFlow()

    fun refreshItem(model: ItemModel) {
        // Makes the same store update as updateItem, with expectChanged fixed to false.
        super.itemStore().update(model, false)
    }

    override fun submitItems(
        models: List<ItemModel>,
        diffPayloadTransformer: PayloadTransformer?,
        updateDispatchCallback: ListController.DispatchCallback?
    ) {
        // Makes one add call per model in list order, so an empty list makes no store calls.
        for (model in models) {
            super.itemStore().add(model)
        }
    }

    fun newBuilder(): ModelBuilder {
        return ModelBuilder(this, function = ItemContents.defaultContent())
    }

    override fun updateItem(model: ItemModel, expectChanged: Boolean) {
        super.itemStore().update(model, expectChanged)
    }

    fun removeItem(model: ItemModel) {
        itemStore().remove(model)
    }

    class ModelBuilder(
        outer: DialogItemController,
        private val pivot: PivotSettings = PivotSettings(),
        private val function: Function3<ItemModel, RenderContext, Int, Unit>
    ) : ControllerBuilder<ItemModel>(outer), ContentRenderer {

        fun pivot(): PivotSettings {
            return pivot
        }

        fun function(): Function3<ItemModel, RenderContext, Int, Unit> {
            return function
        }
    }
}
