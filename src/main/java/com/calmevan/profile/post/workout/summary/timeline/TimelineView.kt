package com.calmevan.profile.post.workout.summary.timeline

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.raltabex.dto.workoutdetail.PerformanceGraphData
import javax.inject.Inject
import o.R
import o.TimelineDelegate
import o.ViewListener
import app.inject

class TimelineView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

  @Inject internal lateinit var delegate: TimelineDelegate

  init {
    View.inflate(context, R.layout.view_workout_details_timeline, this)
    // Only outside the editor preview is the delegate injected and bound; in preview, calling
    // setData would throw on the uninitialized lateinit.
    if (!isInEditMode) {
      inject(this)
      delegate.bind(ViewListener(this))
    }
  }

  fun setData(data: PerformanceGraphData) = delegate.setData(data)
}
