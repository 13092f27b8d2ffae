// Stand-ins for Mapbox Maps' layer property values (com.mapbox.maps.extension.style.layers
// .properties.generated, Mapbox's private repository, not reachable here): the LayerProperty
// interface that the project's copies (Visibility, IconTextFit, ...) implement, and the values
// the project sets on its layers (LineCap, LineJoin, IconAnchor), each a named style value.
package com.mapbox.maps.extension.style.layers.properties.generated

interface LayerProperty {
    val value: String
}

class LineCap private constructor(override val value: String) : LayerProperty {
    override fun equals(other: Any?) = other is LineCap && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "LineCap(value=$value)"

    companion object {
        @JvmField
        val ROUND = LineCap("round")
    }
}

class LineJoin private constructor(override val value: String) : LayerProperty {
    override fun equals(other: Any?) = other is LineJoin && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "LineJoin(value=$value)"

    companion object {
        @JvmField
        val ROUND = LineJoin("round")
    }
}

class IconAnchor private constructor(override val value: String) : LayerProperty {
    override fun equals(other: Any?) = other is IconAnchor && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = "IconAnchor(value=$value)"

    companion object {
        @JvmField
        val CENTER = IconAnchor("center")

        @JvmField
        val BOTTOM = IconAnchor("bottom")
    }
}
