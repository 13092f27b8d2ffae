/*
 * Forwards each broadcast that its receiver gets to refreshTokenInfo. On the owner's destroy, it
 * stops observing that lifecycle and unregisters the receiver. A receiver that was never
 * registered does not make destroy fail.
 */
package com.raltabex.common.android.time.universaltime.kronos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import o.`AccessTokenManager$FacebookRefreshTokenInfo`
import o.MissingNode
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.DefaultLifecycleObserver

class KronosNtpTimeProvider(
  private val context: Context,
  private val refreshTokenInfo: `AccessTokenManager$FacebookRefreshTokenInfo`
) : MissingNode, DefaultLifecycleObserver {

  // Forwards every received broadcast to [refreshTokenInfo]
  private val timeChangeReceiver = object : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
      refreshTokenInfo.INotificationSideChannel()
    }
  }

  override fun onDestroy(owner: LifecycleOwner) {
    super.onDestroy(owner)
    owner.lifecycle.removeObserver(this)
    try {
      // Android throws IllegalArgumentException for a receiver that is not registered. The catch
      // swallows it so that onDestroy always completes.
      context.unregisterReceiver(timeChangeReceiver)
    } catch (e: IllegalArgumentException) {
      // Receiver was not registered
    }
  }
}
