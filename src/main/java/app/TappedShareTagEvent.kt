/*
 * An analytics event for a tap on a share tag. The constructor stores the tag, its source and the
 * member flag as properties, and getName supplies the fixed event name.
 */
package app

import analytics.AnalyticsEvent as TrackingEvent

class TappedShareTagEvent(tag: String, source: String, isTagMember: Boolean): TrackingEvent() {
   override fun getName(): String {
         val next = sideChannelCounter + 95
         stateCounter = next % 128
         if (next % 2 == 0) {
            (null as Any?)!!.hashCode()
         }
         return "Tapped Share Tag"
      }

   /**
    * The keys are fixed strings, so each event carries these three properties.
    */
   init {
      putProperty("Tag", tag)
      putProperty("Source", source)
      putProperty("Is Tag Member", isTagMember)
   }

   companion object {
      // Shared counters; their parity decides the guarded branch above.
      private var stateCounter = 1
      private var sideChannelCounter = 0
   }
}
