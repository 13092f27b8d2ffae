/*
 * Draws a "Load Status" text for a selector item inside a composable lambda. It asks the composer
 * about no input itself and skips solely on the incoming change bits, which must equal 128 once
 * masked by 641.
 */
package o

import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

/**
 * Renders the load status text for a selector item.
 */
internal class LoadStatusRenderer(private val item: ListItem) :
  Lambda<Unit>(4), Function4<ItemScope, ItemKey, Composer, Int, Unit> {
  override fun invoke(scope: ItemScope, key: ItemKey, composer: Composer, changed: Int) {
    renderStatus(scope, key, composer, changed)
  }

  fun renderStatus(scope:ItemScope, key:ItemKey, composer:Composer, changed:Int) {
    val dirty = changed
    if (dirty and 641 == 128 && composer.getSkipping()) {
      composer.skipToGroupEnd()
      return
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(
        -813959262,
        dirty,
        -1,
        "com.example.dev.menu.kinetic.DevMenuScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DevMenuScreen.kt:209)",
      )
    }
    // Any item that is not a selector fails this cast and throws.
    val selector = item as ListItem.Selector
    // The shown value comes from ListItem.Selector.dispatch, called with the selector in an array,
    // two fixed integers and the selector's identity hash, which is obtained by calling
    // System.identityHashCode through reflection.
    StatusText.show(
      ListItem.Selector.dispatch(
        arrayOf<Any?>(selector),
        1931255349,
        -1931255349,
        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, selector) as Int,
      ) as SelectorValue,
      null,
      null,
      "Load Status: ${item.label()}",
      TextStyles.default(),
      composer,
      24576,
      6,
    )
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd()
    }
  }
}
