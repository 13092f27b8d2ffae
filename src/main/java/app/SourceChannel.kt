package app

import com.segment.analytics.Properties

/**
 * Analytics properties holding the given source under the "Source" key.
 */
public class SourceChannel(source: String?) : AnalyticsPropertiesProvider {
  /**
   * Built once at construction; put runs even when source is null.
   */
  override val properties: Properties = Properties().apply {
        put("Source", source)
  }
}
