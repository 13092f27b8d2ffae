/*
 * Analytics event "Filtered Personal Activity Trends" carrying the selected time frame filter as a
 * property.
 */
package app

public class FilteredPersonalActivityTrendsEvent public constructor(
   timeFrameFilter: String
): AnalyticsEvent(
) {

   init {
      this.putProperty("Time Frame Filter", timeFrameFilter)
   }

   override fun getName(): String {
      return "Filtered Personal Activity Trends"
   }


   public companion object {
   }
}
