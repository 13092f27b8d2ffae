/*
 * Single shared function object that calls handleView on whatever view it receives.
 */
package com.calmevan.dev.menu

import android.view.View
import common.handleView

internal object DevMenuViewAction : (View) -> Unit {
  override fun invoke(it: View) {
    it.handleView()
  }
}
