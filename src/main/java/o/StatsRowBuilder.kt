/*
 * Fills the builder's rootView with one view per stat from StatsProvider and arranges them with a
 * ConstraintLayout Flow helper. build clears the row, shows it only when there are stats, and
 * builds a StatView or a StatStriveScoreView for each stat. It then adds a new Flow and hands it
 * the views' ids. clearStats empties the same row. rootView must be non-null and a ViewGroup
 * before either call, or the `!!` or the cast throws.
 */
package o

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType
import com.calmevan.useractivityfeed.common.stats.StatStriveScoreView
import com.calmevan.useractivityfeed.common.stats.StatView
import com.calmevan.useractivityfeed.common.stats.StatsRowView
import com.raltabex.common.international.Units

class StatsRowBuilder @Inject constructor(
  private val provider: StatsProvider,
  private val resources: ResourceResolver
) : BaseBuilder() {

  fun build(
    type: CommonWorkoutMetricsType,
    workoutDetails: CommonWorkoutData,
    units: Units,
    theme: StatsRowView.Theme,
    isFullWidth: Boolean
  ) {
    val statsRow = rootView!! as ViewGroup
    // Clearing first keeps repeated build calls from stacking old stat views and old Flows.
    statsRow.removeAllViews()

    val statModels = provider.getStats(type, workoutDetails, units)

    if (statModels.isNotEmpty()) {
      statsRow.show()
    } else {
      // The row is hidden but still gets an empty Flow added below.
      statsRow.hide()
    }

    val views: MutableList<View> = mutableListOf()
    statModels.forEach { stat ->
      val view = if (stat.kind != StatType.STRIVE_SCORE) {
        buildStatView(statsRow, stat, theme)
      } else {
        buildStriveScoreView(statsRow, workoutDetails, theme)
      }

      views.add(view)
    }

    // The Flow places views by referenced id, not by child order, so adding it before the stat
    // views is fine.
    val flow = createFlow(statsRow.context, isFullWidth)
    statsRow.addView(flow)

    addViewsTo(statsRow, flow, views)
  }

  fun clearStats() {
    // Unlike build with no stats, this leaves the row's visibility unchanged.
    val statsRow = rootView!! as ViewGroup
    statsRow.removeAllViews()
    statsRow.invalidate()
  }

  private fun buildStatView(
    parent: ViewGroup,
    model: StatItem,
    theme: StatsRowView.Theme
  ): StatView {
    val statView = StatView(parent.context).apply {
      // Flow finds its children by id, so each view needs a unique one rather than NO_ID.
      id = View.generateViewId()
      setData(model.title, model.value, model.unit)
      setTheme(theme)
    }

    return statView
  }

  private fun buildStriveScoreView(
    parent: ViewGroup,
    workoutDetails: CommonWorkoutData,
    theme: StatsRowView.Theme
  ): StatStriveScoreView {
    val statStriveScore = StatStriveScoreView(parent.context).apply {
      id = View.generateViewId()
      setStriveScoreData(workoutDetails)
      setTheme(theme)
    }

    return statStriveScore
  }

  private fun addViewsTo(parent: ViewGroup, flow: Flow, views: List<View>) {
    // The array order follows the provider's order, so three stats give [id0, id1, id2] and are
    // chained left to right in that order.
    val referencedIds = IntArray(views.size)

    views.forEachIndexed { index, view ->
      referencedIds[index] = view.id
      parent.addView(view)
    }

    flow.setReferencedIds(referencedIds)

    // Re-measure once the newly added views are attached
    parent.post {
      parent.requestLayout()
    }
  }

  private fun createFlow(context: Context, isFullWidth: Boolean): Flow {
    val flow = Flow(context).apply {
      id = View.generateViewId()

      // The full-width Flow spans the parent. The other variant wraps its content, and start
      // alignment with bias 0 pins each packed line to the left edge.
      if (isFullWidth) {
        setWrapMode(Flow.WRAP_CHAIN)
        setHorizontalStyle(Flow.CHAIN_PACKED)
        setVerticalGap(this@StatsRowBuilder.resources.dimen(DesignSystem.Dimens.small_12dp))
        setHorizontalGap(this@StatsRowBuilder.resources.dimen(DesignSystem.Dimens.huge_40dp))
        setOrientation(Flow.HORIZONTAL)
        layoutParams = ConstraintLayout.LayoutParams(
          ViewGroup.LayoutParams.MATCH_PARENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      } else {
        setWrapMode(Flow.WRAP_CHAIN)
        setHorizontalStyle(Flow.CHAIN_PACKED)
        setHorizontalAlign(Flow.HORIZONTAL_ALIGN_START)
        setHorizontalBias(0f)
        setVerticalGap(this@StatsRowBuilder.resources.dimen(DesignSystem.Dimens.small_12dp))
        setHorizontalGap(this@StatsRowBuilder.resources.dimen(DesignSystem.Dimens.huge_40dp))
        setOrientation(Flow.HORIZONTAL)
        layoutParams = ConstraintLayout.LayoutParams(
          ViewGroup.LayoutParams.WRAP_CONTENT,
          ViewGroup.LayoutParams.WRAP_CONTENT
        )
      }
    }

    return flow
  }
}
