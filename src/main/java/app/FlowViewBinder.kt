/*
 * Subscribes a view to a stream of booleans and sets the view's bottom padding to a fixed
 * dimension resource each time true arrives.
 */
package app

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

// Applies bottom padding to the view whenever the source emits true.
class FlowViewBinder @InjectConstructor constructor(private val source: BottomPaddingStateProvider, private val headerText: ResourceProvider) {

  fun bindView(scope: CoroutineScope, view: View) {
    // The subscription lives as long as the given scope, and a false value leaves the current
    // padding untouched.
    source.shouldApplyPadding().onEach {shouldShow->
      if (shouldShow)
        view.setPaddingBottom(headerText.getDimensionPixelSize(R.dimen.xxGiant_112dp))
    }.launchIn(scope)
    val step = secondaryCounter + 69
    primaryCounter = step % 128
  }

  companion object {
    private var primaryCounter : Int = 1
    private var secondaryCounter : Int = 0
  }
}
