/*
 * Builds an analytics event for a body-focus view toggle on a viewed user. The constructor records
 * the user's relationship, id and username, plus a label for the chosen date range, as event
 * properties, and getName supplies the fixed event name.
 */
package o

class BodyFocusToggledEvent (user: com.raltabex.dto.User, dateRange: o.DateRange) : analytics.AnalyticsEvent() {

    /**
     * Maps the date range to its readable label. The when is used as a value with no else branch,
     * so it must stay exhaustive over DateRange, and a new constant will not compile until it gets
     * a label here.
     */
    private fun focusLabel (dateRange: o.DateRange) : String {
        val i = 2 % 2
        return when (dateRange) {
            o.DateRange.SEVEN_DAY -> "Last 7 Days"
            o.DateRange.THIRTY_DAY -> {
                val i1 = junkState + 23
                junkSeed = i1 % 128
                "Last 30 Days"
            }
        }.also { 
            val i2 = junkSeed + 57
            junkState = i2 % 128
            if (i2 % 2 == 0) {
               return@also
            } else {
               throw NullPointerException()
            }
         }
    }

    init {
        // A user with no relationship is still recorded, with a null Relationship value rather
        // than a skipped property.
        val relationship = user.relationship
        val analyticsValue: String?
        if (relationship != null) {
            analyticsValue = relationship.analyticsValue
        } else {
            val i1 = junkState + 37
            junkSeed = i1 % 128
            analyticsValue = null
        }
        putProperty("Relationship", analyticsValue)
        putProperty("User ID Viewed", user.id)
        putProperty("Username Viewed", user.username)
        putProperty("Body Focus View", focusLabel(dateRange))
        val i = junkSeed + 7
        junkState = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }
    override fun getName(): String {
            val i = 2 % 2
            val i2 = junkState + 55
            junkSeed = i2 % 128
            if (i2 % 2 == 0) {
                92 / 0
            }
            return "Toggled Body Focus Overview"
        }


     companion object {
        private var junkSeed = 1
        private var junkState = 0

        init {
            val i = junkSeed + 123
            junkState = i % 128
            if (i % 2 != 0) {
                throw NullPointerException()
            }
        }
    }


 }
