package com.calmevan.profile.post.workout.summary.strivescore

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.effortpoints.WorkoutSummaryEffortPointData
import javax.inject.Inject
import o.R
import o.StriveScoreDelegate
import o.ViewListener
import app.inject

class StriveScoreView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject internal lateinit var delegate: StriveScoreDelegate

  init {
    View.inflate(context, R.layout.view_workout_strive_score, this)
    // In the layout editor preview nothing is injected or bound, so delegate stays uninitialized
    // and setStriveScoreData would throw there.
    if (!isInEditMode) {
      inject(this)
      delegate.bind(ViewListener(this))
    }
  }

  fun setStriveScoreData(data: WorkoutSummaryEffortPointData) {
    delegate.setStriveScoreData(data)
  }
}
