/*
 * A LinearLayout whose content is driven by an injected FeatureDelegate, which is bound at
 * construction to a FeatureViewListener wrapping this view; setFeatures passes each model to that
 * delegate.
 */
package com.calmevan.membership.common.ui.features

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import o.FeatureDelegate
import o.FeatureModel
import o.FeatureViewListener
import javax.inject.Inject
import o.Injector

/**
 * View whose content is bound by an injected [FeatureDelegate].
 */
class FeatureContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

  @Inject internal lateinit var delegate: FeatureDelegate

  init {
    // Skipped in the layout editor, where delegate is never set, so calling setFeatures there
    // would throw for an uninitialized lateinit.
    if (!isInEditMode) {
      Injector.inject(this)
      delegate.bind(FeatureViewListener(this))
    }
  }

  fun setFeatures(features: FeatureModel) {
    delegate.setFeatures(features)
  }
}
