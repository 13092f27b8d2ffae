/*
 * Filters a parsed map source's segments and features by kind, returning the lines of segments of
 * one type or the area or point features.
 */
package app

import com.mapbox.geojson.LineString

class MapFeatureSelector @Injectable constructor() {

    fun lineStringsOfType(
        parsedFile: MapSource.Data,
        segmentType: SegmentType
    ): List<LineString> {

        // Source order is kept, and no match gives an empty list.
        val classes = parsedFile.segments().filter { it.type() == segmentType }
        return classes.map { it.line() }
    }

    fun areaFeatures(parsedFile: MapSource.Data): List<MapFeature.Area> {
        return parsedFile.features().filterIsInstance<MapFeature.Area>()
    }

    fun pointFeatures(parsedFile: MapSource.Data): List<MapFeature.Point> {
        return parsedFile.features().filterIsInstance<MapFeature.Point>()
    }
}
