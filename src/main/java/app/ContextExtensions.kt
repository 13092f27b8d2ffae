/*
 * Context helpers for reading colors, unregistering a receiver with any failure logged rather than
 * thrown, and finding the hosting Activity.
 */
package app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.ContextWrapper
import androidx.core.content.ContextCompat
import timber.log.Timber

fun Context.colorOf(id: Int) = ContextCompat.getColor(this, id)

fun Context.colorFromRes(color: Int) = ContextCompat.getColor(this, color)

/**
 * Wrapper for [unregisterReceiver]. To solve unchecked exceptions.
 */
fun Context.unregisterReceiverSafely(receiver: BroadcastReceiver) {
  try {
    unregisterReceiver(receiver)
  } catch (exception: Exception) {
    Timber.e(exception)
  }
}

fun Context.findActivity(): Activity? {
  var context = this
  // Each pass strips one ContextWrapper layer; a base context that is not a wrapper ends the loop
  // and yields null.
  while (context is ContextWrapper) {
    if (context is Activity) return context
    context = context.baseContext
  }
  return null
}
