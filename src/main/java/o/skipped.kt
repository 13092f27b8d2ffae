/*
 * Defines empty extension functions on Listener, overloaded across attach, detach, bind, measure
 * and layout, each taking a ViewState first; every body is empty, so any call compiles and does
 * nothing.
 */
package o

import android.graphics.Bitmap

fun Listener.attach(store: ViewState) {}

/**
 * With an Any parameter here, a Widget argument still selects the more specific Widget overload
 * below.
 */
fun Listener.attach(store: ViewState, value: Any) {}

fun Listener.attach(store: ViewState, widget: Widget) {}

fun Listener.detach(store: ViewState) {}

fun Listener.detach(store: ViewState, bitmap: Bitmap) {}

/**
 * Bitmap, String and Widget arguments resolve to their own overloads, and other values land here.
 */
fun Listener.detach(store: ViewState, value: Any) {}

fun Listener.detach(store: ViewState, text: String) {}

fun Listener.detach(store: ViewState, widget: Widget) {}

fun Listener.bind(store: ViewState, value: Any) {}

fun Listener.bind(store: ViewState, executor: MainThreadExecutor) {}

fun Listener.bind(store: ViewState, match: Match, options: Options) {}

fun Listener.measure(store: ViewState) {}

fun Listener.measure(store: ViewState, size: ScreenSize) {}

fun Listener.layout(store: ViewState, bitmap: Bitmap) {}

fun Listener.layout(store: ViewState, binding: Binding, options: Options) {}

fun Listener.layout(
  store: ViewState,
  binding: Binding,
  options: Options,
  result: BindResult
) {}

fun Listener.layout(store: ViewState, tile: Tile) {}

fun Listener.layout(
  store: ViewState,
  match: Match,
  options: Options,
  result: FindResult
) {}

// Reading the companion makes it initialize together with these no-op defaults.
private val companion: Listener.Companion = Listener.Companion
