/*
 * Inflates the calories tile layout and passes calorie text to an injected delegate attached to
 * this view during construction.
 */
package com.calmevan.inclass.tabs.metrics.tiles.calories

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import shared.BoundTileView
import shared.CaloriesTileDelegate
import javax.inject.Inject as Injected
import shared.R
import shared.TileViewSetup

public class CaloriesTileView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
  @Injected
  lateinit var delegate: CaloriesTileDelegate

  init {
    inflate(context, R.layout.metrics_tile_calories, this)
    // In the layout editor only the layout is inflated, and the delegate is never touched.
    if (!isInEditMode) {
      TileViewSetup.prepare(this)
      // The lateinit delegate must already be assigned here, or Kotlin throws
      // UninitializedPropertyAccessException.
      delegate.attach(BoundTileView(this))
    }
  }

  public fun setCalories(calories: String) {
    delegate.showCalories(calories)
  }
}
