/*
 * Shows one StatsCardState in a profile card: it creates a StatsCardView and sets the state on it
 * after the base bind.
 */
package chat

import android.content.Context

import com.calmevan.profile.screen.overview.stats.StatsCardView

class ProfileStatsItem(private val point: StatsCardState) : ProfileCardItem<StatsCardView>("profile_stats") {

  /**
   * Created once, so contentItems returns the same one-element array on every call.
   */
  private val allPoints = arrayOf(point)

  override fun bind(view: StatsCardView) {
    super.bind(view)

    view.setState(point)
  }

  override fun createView(context: Context) =
      createStatsCard(context)

  override fun contentItems(): Array<out Any?> =
      pointArray()

  fun createStatsCard(context: Context) =
      StatsCardView(context)

  protected fun pointArray(): Array<StatsCardState> = allPoints
}
