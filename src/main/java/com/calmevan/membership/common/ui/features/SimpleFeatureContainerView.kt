/*
 * A FrameLayout that inflates its own layout and, outside edit mode, injects itself and binds the
 * injected SimpleFeatureDelegate to a FeatureViewListener wrapping this view; setFeatures passes
 * each model to that delegate.
 */
package com.calmevan.membership.common.ui.features

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.FeatureViewListener
import javax.inject.Inject
import o.Injector
import o.R
import o.SimpleFeatureDelegate
import o.SimpleFeatureModel

/**
 * View whose content is bound by an injected [SimpleFeatureDelegate].
 */
class SimpleFeatureContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

  @Inject
  internal lateinit var delegate: SimpleFeatureDelegate

  init {
    // Inflation runs before the edit-mode check, so the layout still renders in the editor.
    inflate(getContext(), R.layout.simple_features_container_item, this)

    if (!isInEditMode) {
      Injector.inject(this)
      // Must follow inject, because delegate is lateinit and unset until then.
      delegate.bind(FeatureViewListener(this))
    }
  }

  fun setFeatures(model: SimpleFeatureModel) {
    delegate.setFeatures(model)
  }
}
