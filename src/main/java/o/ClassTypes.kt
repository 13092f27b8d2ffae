/*
 * Holds a fixed, ordered list of twelve class types, each pairing a string resource for its
 * display name with a lowercase key, and returns it through one accessor.
 */
package o

/**
 * Built once when the file loads; callers see the entries in this order.
 */
private val types = listOf(
    ClassType(PreviewR.string.preview_classes_item_name_strength, "strength"),
    ClassType(PreviewR.string.preview_classes_item_name_boxing, "boxing"),
    ClassType(PreviewR.string.preview_classes_item_name_running, "running"),
    ClassType(PreviewR.string.preview_classes_item_name_cycling, "cycling"),
    ClassType(PreviewR.string.preview_classes_item_name_yoga, "yoga"),
    ClassType(PreviewR.string.preview_classes_item_name_meditation, "meditation"),
    ClassType(PreviewR.string.preview_classes_item_name_stretching, "stretching"),
    ClassType(PreviewR.string.preview_classes_item_name_walking, "walking"),
    ClassType(PreviewR.string.preview_classes_item_name_bike_bootcamp, "bike_bootcamp"),
    ClassType(PreviewR.string.preview_classes_item_name_tread_bootcamp, "tread_bootcamp"),
    ClassType(PreviewR.string.preview_classes_item_name_pilates, "pilates"),
    ClassType(PreviewR.string.preview_classes_item_name_barre, "barre")
)

/**
 * Returns the same shared read-only list on every call.
 */
fun classTypes(): List<ClassType> = types
