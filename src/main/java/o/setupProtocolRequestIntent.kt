package o

import analytics.AnalyticsEvent as addKeyDeserializer
import com.calmevan.navigation.common.NavigationSource

/**
 * Event whose only own property is the navigation source, under "Source".
 */
class setupProtocolRequestIntent(private val source: NavigationSource) : addKeyDeserializer() {
  init {
    putProperty("Source", source.analyticsValue())
  }

  override fun getName() = "Refreshed Recommended Classes"
}
