/*
 * Draws the trailing content of an action item inside a composable icon lambda, and skips that
 * work when the key's change bits show it unchanged and the composer allows skipping.
 */
package o

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/** Renders the trailing content of an action item. */
internal class ListItemRenderer(private val item: ListItem) :
  Lambda<Unit>(4), Function4<ItemScope, ItemKey, Composer, Int, Unit> {
  override fun invoke(scope: ItemScope, key: ItemKey, composer: Composer, changed: Int) {
    renderItem(scope, key, composer, changed)
  }

  fun renderItem(scope:ItemScope, key:ItemKey, composer:Composer, changed:Int) {
    var dirty = changed
    if (dirty and 112 == 0) {
      dirty = changed or (if (composer.changed(key)) 32 else 16)
    }
    // With changed = 128 and an unchanged key, dirty becomes 128 | 16 = 144, which passes the mask
    // 721 test and skips.
    if (dirty and 721 == 144 && composer.getSkipping()) {
      composer.skipToGroupEnd()
      return
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
        376102788,
        dirty,
        -1,
        "com.example.dev.menu.kinetic.DevMenuScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DevMenuScreen.kt:148)",
      )
    }
    // Only action items are valid here, because any other kind fails the cast; the key's change
    // bits (dirty and 112) are forwarded.
    ListDsl.renderTrailing((item as ListItem.Action).trailing(), key, null, false, composer, dirty and 112, 12)
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
    }
  }
}
