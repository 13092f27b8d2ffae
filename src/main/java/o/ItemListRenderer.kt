/*
 * Renders one row of a lazy list by taking the ListItem at the given index and drawing it
 * according to its kind. Loading items become plain text, and error, action, toggle, choice and
 * selector items each become an ItemButton. The richer kinds get composable icon lambdas from
 * helper classes that capture the item. Each kind runs in its own replaceable group with a fixed
 * key, and the whole body is skipped when the change bits show no input changed and the composer
 * allows skipping.
 */
package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class ItemListRenderer(private val items: List<ListItem>) :
  Lambda<Unit>(4), Function4<ItemSlot, Int, Composer, Int, Unit> {

  override fun invoke(slot: ItemSlot, index: Int, composer: Composer, changed: Int) {
    render(slot, index, composer, changed)
  }

  fun render(slot: ItemSlot, index: Int, composer: Composer, changed: Int) {
    ComposerKt.sourceInformation(composer, "C148@6730L22:LazyDsl.kt#428nma")
    var dirty = changed
    // When the caller left the slot's bits (mask 14) empty, the composer is asked whether the slot
    // changed, and dirty records 4 if it did or 2 if it did not.
    if (dirty and 14 == 0) {
        dirty = dirty or if ((composer.changed(slot))) 4 else 2
    }
    // Same for index under mask 112, recording 32 or 16; testing changed rather than dirty gives
    // the same result because the bits set above lie outside this mask.
    if (changed and 112 == 0) {
        dirty = dirty or if ((composer.changed(index))) 32 else 16
    }
    // Skips only when dirty masked by 731 is exactly 146: changed = 128 with slot and index both
    // unchanged gives 128 | 2 | 16 = 146 and skips if the composer is skipping, while changed = 0
    // gives 18 and always renders.
    if (dirty and 731 == 146 && composer.getSkipping()) {
        composer.skipToGroupEnd()
    } else {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:148)")
        }
        // An index outside the list throws here, before any kind-specific group is opened.
        val item = items[index]
        // Distinct group keys per branch let the composer replace, rather than reuse, the row's
        // slot contents when the item at this index changes kind.
        if (item is ListItem.Loading) {
            composer.startReplaceableGroup(1450482993)
            ItemText.render(item.label(), null, null, composer, 0, 6)
            composer.endReplaceableGroup()
        } else if (item is ListItem.Error) {
            composer.startReplaceableGroup(1450483151)
            // Error items become a button with no icon content whose click handler is the item's
            // message().
            ItemButton.build(
                title = item.label(),
                detail = null,
                icon = null,
                iconAnimated = false,
                iconContent = null,
                iconTrailing = null,
                onClick = item.message(),
                composer = composer,
                changed = 0,
                scrollState = 62,
            )
            composer.endReplaceableGroup()
        } else if (item is ListItem.Action) {
            composer.startReplaceableGroup(1450483421)
            // Action items get their icon content from a tracked composable lambda around
            // ListItemRenderer.
            ItemButton.build(
                title = item.label(),
                detail = null,
                icon = null,
                iconAnimated = false,
                iconContent = ComposableLambdaKt.composableLambda(composer = composer, key = 376102788, tracked = true, block = ListItemRenderer(item)) as Function4<ItemScope, ItemKey, Composer, Int, Unit>,
                iconTrailing = null,
                onClick = item.onClick(),
                composer = composer,
                changed = 24576,
                scrollState = 46,
            )
            composer.endReplaceableGroup()
        } else if (item is ListItem.Toggle) {
            composer.startReplaceableGroup(1450483994)
            val title = item.label()
            val iconContent = ComposableLambdaKt.composableLambda(composer = composer, key = -2091365469, tracked = true, block = ToggleLambdaFactory(item)) as Function4<ItemScope, ItemKey, Composer, Int, Unit>
            val iconTrailing = ComposableLambdaKt.composableLambda(composer = composer, key = -173990044, tracked = true, block = ToggleLambdaFactory2(item)) as Function4<ItemScope, ItemKey, Composer, Int, Unit>
            // Remembers the click handler until the item changes
            composer.startReplaceableGroup(1450484108)
            val itemChanged = composer.changed(item)
            var rememberedValue: Any? = composer.rememberedValue()
            // The handler is rebuilt only when the item differs from the last composition or
            // nothing is stored yet (Composer.Empty), so an unchanged toggle keeps the same
            // onClick instance across recompositions.
            if (itemChanged || rememberedValue === Composer.Empty) {
                rememberedValue = ToggleHandler2(item) as Function0<Unit>
                composer.updateRememberedValue(rememberedValue)
            }
            val onClick = rememberedValue as Function0<Unit>
            composer.endReplaceableGroup()
            ItemButton.build(
                title = title,
                detail = null,
                icon = null,
                iconAnimated = false,
                iconContent = iconContent,
                iconTrailing = iconTrailing,
                onClick = onClick,
                composer = composer,
                changed = 221184,
                scrollState = 14,
            )
            composer.endReplaceableGroup()
        } else if (item is ListItem.Choice) {
            composer.startReplaceableGroup(1450485025)
            // Choice items use onSelect() as the click handler, with both icon slots filled from
            // the two choice lambda factories.
            ItemButton.build(
                title = item.label(),
                detail = null,
                icon = null,
                iconAnimated = false,
                iconContent = ComposableLambdaKt.composableLambda(composer = composer, key = -263866430, tracked = true, block = ChoiceLambdaFactory(item)) as Function4<ItemScope, ItemKey, Composer, Int, Unit>,
                iconTrailing = ComposableLambdaKt.composableLambda(composer = composer, key = 1653508995, tracked = true, block = ChoiceLambdaFactory2(item)) as Function4<ItemScope, ItemKey, Composer, Int, Unit>,
                onClick = (item).onSelect(),
                composer = composer,
                changed = 221184,
                scrollState = 14,
            )
            composer.endReplaceableGroup()
        } else if (item is ListItem.Selector) {
            composer.startReplaceableGroup(1450486113)
            // Selector items pass options() as the click handler and show their load status in the
            // trailing slot through LoadStatusRenderer.
            ItemButton.build(
                title = item.label(),
                detail = null,
                icon = null,
                iconAnimated = false,
                iconContent = ComposableLambdaKt.composableLambda(composer = composer, key = 1563632609, tracked = true, block = SelectorLambdaFactory(item)) as Function4<ItemScope, ItemKey, Composer, Int, Unit>,
                iconTrailing = ComposableLambdaKt.composableLambda(composer = composer, key = -813959262, tracked = true, block = LoadStatusRenderer(item)) as Function4<ItemScope, ItemKey, Composer, Int, Unit>,
                onClick = (item).options(),
                composer = composer,
                changed = 221184,
                scrollState = 14,
            )
            composer.endReplaceableGroup()
        } else {
            // Any other kind still opens and closes an empty group, so the row yields a group even
            // when nothing is drawn.
            composer.startReplaceableGroup(1450488729)
            composer.endReplaceableGroup()
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
  }
}
