/*
 * Picks typed pieces out of a RouteMapData slice: icon and marker items by runtime class, and line
 * geometries of segments of one SegmentType.
 */
package o

import com.mapbox.geojson.LineString

class LineStringFilter @InjectConstructor constructor() {
    fun iconItems(slice: RouteMapData): List<MapItem.Icon> {
        return slice.items().filterIsInstance<MapItem.Icon>()
    }

    fun lineStringsOfType(slice: RouteMapData, type: SegmentType): List<LineString> {
        // Segment order is kept, and a type with no matching segments gives an empty list.
        return slice.segments().filter { it.type() == type }.map { it.lineString() }
    }

    fun markerItems(slice: RouteMapData): List<MapItem.Marker> {
        return slice.items().filterIsInstance<MapItem.Marker>()
    }
}
