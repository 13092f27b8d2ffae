// Stand-ins for Mapbox Maps' style source base and the Style.addSource extension
// (com.mapbox.maps.extension.style.sources, Mapbox's private repository, not reachable here):
// adding a source keeps it in the style by id.
package com.mapbox.maps.extension.style.sources

import com.mapbox.maps.Style

abstract class Source(val sourceId: String)

fun Style.addSource(source: Source) {
    addStyleSource(source.sourceId, source)
}
