/*
 * Builds a Segment Properties map from an optional SearchProperties, filled once at construction
 * under four display-name keys, with the query type recorded by its analyticsName.
 */
package com.calmevan.analytics.digital.model

import com.segment.analytics.Properties

import segment.SegmentPropertiesProvider

class SearchSegmentProperties (properties: SearchProperties?) : SegmentPropertiesProvider {
    override val properties = Properties()

    init {
        // A null argument leaves the map empty, so the provider still works for events without
        // search context.
        if (properties != null) {
            // `properties` here is the constructor argument; the Segment map is `this.properties`
            putAll(
                this.properties,
                "Search Term" to properties.searchTerm,
                "Search Type" to properties.searchType.analyticsName,
                "Search List Position" to properties.searchListPosition,
                "Source Detail" to properties.sourceDetail
            )
        }
    }
}
