/*
 * A Material card that inflates its own layout into itself. At runtime it injects a delegate and
 * binds it to this card as the root view. setCardData and updateHead only forward to that
 * delegate.
 */
package com.calmevan.trainingprograms.digital.landing.browse.cards.available

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import o.AvailableProgramCardData
import o.AvailableProgramCardDelegate
import com.raltabex.dto.cues.KotshiTargetMetricsRangeJsonAdapter
import o.R
import o.RootViewProvider
import common.ViewInjector
import javax.inject.Inject

/**
 * [AvailableProgramCard] shows an available program as a card.
 */
class AvailableProgramCard @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = KotshiTargetMetricsRangeJsonAdapter.findIgnoreUnknownProperties.materialCardViewStyle
) : MaterialCardView(context, attrs, defStyleAttr) {

  @Inject
  internal lateinit var delegate: AvailableProgramCardDelegate

  init {
    with(this) {
      // Inflate with the view's own (possibly theme-wrapped) context.
      View.inflate(this.context, R.layout.view_available_program_card, this)
      // In the layout editor's edit mode, injection and binding are skipped. The lateinit delegate
      // then stays unset, so either forwarding method would throw if called.
      if (!isInEditMode) {
        ViewInjector.inject(this)
        delegate.bind(RootViewProvider(this))
      }
    }
  }

  fun setCardData(data: AvailableProgramCardData) {
    delegate.setCardData(data)
  }

  fun updateHead() {
    delegate.updateHead()
  }
}
