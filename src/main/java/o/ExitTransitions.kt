/*
 * Renders a lazy column as a RemoteViews list and checks each list item before it is translated.
 * setListTemplate inserts a list view, then applyNestedListTemplate fills it in a fixed order. The
 * order is: reject nesting, set a fill-in pending intent template, build one RemoteViews per child
 * into adapter items, attach the adapter, and apply modifiers last. addLazyListItem accepts only
 * an item with exactly one child aligned centre-start, then translates that child.
 */
package o

import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews

fun setListTemplate(
    rv: RemoteViews,
    parent: RenderContext,
    column: LazyColumnElement,
) {
    val id = ViewInserter.insertView(rv, parent, LayoutKind.List, column.modifier())
    // The cast throws ClassCastException if the column is not also a LazyListElement.
    applyNestedListTemplate(rv, parent, column as LazyListElement, id)
}

private fun applyNestedListTemplate(
    rv: RemoteViews,
    parent: RenderContext,
    list: LazyListElement,
    insertedView: InsertedView,
) {
    if (parent.isInsideList()) {
        throw IllegalStateException("Glance does not support nested list views.")
    }
    // Add pending intent template for child list items.
    rv.setPendingIntentTemplate(
        insertedView.viewId(),
        PendingIntent.getActivity(
            parent.androidContext(),
            /* requestCode = */ 0,
            Intent(),
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT or Intent.FILL_IN_COMPONENT,
        )
    )
    val itemsBuilder = RemoteAdapterCompat.CollectionItems.Builder()
    val listContext = parent.forList(insertedView.viewId())

    var hasStableIds = false
    list.children().forEachIndexed { index, child ->
        val item = child as LazyListItemElement

        val itemId = item.itemId()
        // Each item gets a context for its own index within this list.
        val itemContext = listContext.forListItem(index, 1048576)
        val layoutRegistry = parent.layoutRegistry()

        itemsBuilder.addItem(
            itemId,
            ViewTranslator.buildRemoteViews(itemContext, listOf(child), layoutRegistry?.layoutIdOf(child) ?: -1)
        )

        hasStableIds = hasStableIds || itemId > -4611686018427387904L
    }

    itemsBuilder.setHasStableIds(hasStableIds)
    itemsBuilder.setViewTypeCount(ViewInserter.viewTypeCount())
    val items = itemsBuilder.build()

    // Attach the collected items to the list view.
    RemoteAdapterCompat.setAdapter(
        parent.androidContext(),
        rv,
        parent.viewId(),
        insertedView.viewId(),
        items,
    )
    // Modifiers go on the inserted list view after the adapter is attached.
    ModifierApplier.applyModifiers(
        parent,
        rv,
        list.modifier(),
        insertedView,
    )
}


fun addLazyListItem(
    rv: RemoteViews,
    parent: RenderContext,
    upstream: LazyListItemElement
) {
    // Because || short-circuits, the alignment is only read when there is exactly one child.
    if (upstream.children().size != 1 ||
        upstream.alignment() != ContentAlignment.centerStart()
    ) {
        throw IllegalArgumentException(
            "Lazy list items can only have a single child align at the center start of the view. " +
                    "The normalization of the composition tree failed."
        )
    }
    ViewTranslator.translateChild(rv, parent, upstream.children().first())
}
