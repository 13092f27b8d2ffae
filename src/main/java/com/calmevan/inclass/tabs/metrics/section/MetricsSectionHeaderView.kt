/*
 * Section header view that inflates its layout and passes title and audio-cue updates straight to
 * an injected delegate. During construction the delegate is bound to a binder that wraps this
 * view.
 */
package com.calmevan.inclass.tabs.metrics.section

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import app.AudioCues
import app.MetricsSectionBinder
import app.MetricsSectionHeaderDelegate
import app.R
import common.ViewInjector
import javax.inject.Inject

class MetricsSectionHeaderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject internal lateinit var delegate: MetricsSectionHeaderDelegate

  init {
    inflate(context, R.layout.metrics_section_header, this)
    // Injection and binding are skipped in the layout editor preview.
    if (!isInEditMode) {
      ViewInjector
          .inject(this)
      delegate.bind(MetricsSectionBinder(this))
    }
  }

  /**
   * This setter and setAudioCues need init to have run outside edit mode. Otherwise the lateinit
   * delegate is unset and any call throws.
   */
  fun setTitle(text: String) {
    delegate.setTitle(text)
  }

  fun setAudioCues(audioCues: AudioCues, onMusicClicked: () -> Unit) {
    delegate.setAudioCues(audioCues, onMusicClicked)
  }
}
