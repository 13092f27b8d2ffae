/*
 * Translates a lazy list element into a RemoteViews list. It inserts a list layout, sets a pending
 * intent template on it, and builds one remote collection item per child, keyed by that child's
 * item id. It then hands the items to the widget's remote adapter and applies the list's modifiers
 * last. applySingleChild translates a list item's only child.
 */
@file:JvmName("ListViewTranslator")

package app

import android.app.PendingIntent
import android.content.Intent
import android.widget.RemoteViews

fun applyListView(views: RemoteViews, context: TranslationContext, rootView: LazyListElement) {
    val viewDef = ViewInserter.insertView(views, context, LayoutType.List, rootView.modifier)
    populateListItems(views, context, rootView as Connection, viewDef)
}

private fun populateListItems(
    views: RemoteViews,
    context: TranslationContext,
    rootView: Connection,
    viewDef: InsertedViewInfo,
) {
    // Throws IllegalStateException when this context already sits inside a lazy collection, so
    // lists cannot be nested.
    check(!context.isLazyCollectionDescendant) {
        "Glance does not support nested list views."
    }

    // An empty Intent serves as the template for the whole list, with request code 0.
    val intent = Intent()
    views.setPendingIntentTemplate(
        viewDef.mainViewId,
        PendingIntent.getActivity(
            context.context,
            0,
            intent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT or Intent.FILL_IN_COMPONENT
        )
    )

    val items = RemoteCollectionItemsHelper.Items.Builder()
    // Each child is translated in its own context from this decoder, keyed by the child's index.
    val decoder = context.forLazyCollection(viewDef.mainViewId)
    var hasStableIds = false
    rootView.children.forEachIndexed { index, item ->
        val itemId = (item as ElementNode).itemId
        val viewData = decoder.forLazyViewItem(index, 1048576)
        items.addItem(itemId, AntFsCommonAntFsRequestStatusCode.translateComposition(viewData, listOf(item), context.layoutConfiguration?.addLayout(item) ?: -1))
        // Any item id above this bound makes the ids count as stable
        hasStableIds = hasStableIds || itemId > -4611686018427387904L
    }
    // One child above the bound is enough to report stable ids. With no children the flag stays
    // false.
    items.setHasStableIds(hasStableIds)
    items.setViewTypeCount(ViewInserter.viewTypeCount())
    val viewObjects = items.build()
    RemoteCollectionItemsHelper.setRemoteAdapter(context.context, views, context.appWidgetId, viewDef.mainViewId, viewObjects)
    ModifierApplier.applyModifiers(context, views, rootView.modifier, viewDef)
}

fun applySingleChild(
    views: RemoteViews,
    context: TranslationContext,
    rootNode: ElementNode,
) {
    // Throws IllegalArgumentException unless normalization has left exactly one child aligned
    // center start.
    require(rootNode.children.size == 1 && rootNode.alignment == Alignment.centerStart) {
        "Lazy list items can only have a single child align at the center start of the view. The normalization of the composition tree failed."
    }
    AntFsCommonAntFsRequestStatusCode.translateChild(views, context, rootNode.children.first())
}
