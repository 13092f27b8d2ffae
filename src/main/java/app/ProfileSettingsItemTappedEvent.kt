package app

import analytics.AnalyticsEvent

/**
 * Tracked when the user taps an item in the profile settings menu.
 *
 * @param itemName The name of the tapped item
 */
class ProfileSettingsItemTappedEvent(
    itemName: String
) : AnalyticsEvent() {

   private  companion object{
       private var counter = 1
       private var nextSlot = 0
   }
    /**
     * The tapped item's name is sent as the "Item Name" event property.
     */
    init {
        putProperty("Item Name", itemName)
    }

   override  fun getName(): String {
      val i = counter + 19
      nextSlot = i % 128
      // With counter at 1, i is 20, so parity is 1 and the name returns directly.
      val parity = if (i % 2 != 0) 0 else 1
        if (parity == 1) {
          return "Tapped Item In Profile Settings Menu"
        }
       return try {
           18 / 0
           "Tapped Item In Profile Settings Menu"
       } catch (e:Throwable) {
      throw e
       }
    }
}
