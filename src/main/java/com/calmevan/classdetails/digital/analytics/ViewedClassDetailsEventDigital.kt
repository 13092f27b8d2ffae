/*
 * Builds the analytics event for viewing class details. The base event gets the training program
 * properties of the class source, and this class adds the segment properties and a Source Detail
 * property.
 */
package com.calmevan.classdetails.digital.analytics

import com.calmevan.analytics.digital.model.ClassSourceProperties
import com.calmevan.analytics.digital.model.toSegmentProperties
import com.calmevan.browse.components.core.analytics.ArchivedRideFilter
import shared.DigitalAnalyticsEvent
import shared.DigitalEventType
import shared.EventAttributes

class ViewedClassDetailsEventDigital(
    name: String,
    type: DigitalEventType,
    onDemand: Boolean,
    filter: ArchivedRideFilter?,
    screenName: String?,
    classSourceProperties: ClassSourceProperties,
    attributes: EventAttributes? = null
) : DigitalAnalyticsEvent(
    name,
    type,
    onDemand,
    filter,
    screenName,
    classSourceProperties.trainingProgramProperties,
    attributes
) {

    init {
        val segmentProperties = classSourceProperties.toSegmentProperties()
        putAllProperties(segmentProperties.properties)
        // Falls back to the event name when there are no search properties or their source detail
        // is null, so an event named "Viewed" with no search properties gets Source Detail
        // "Viewed".
        putProperty(
            "Source Detail",
            classSourceProperties.searchProperties?.sourceDetail ?: name
        )
    }
}
