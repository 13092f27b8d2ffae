package o

/**
 * The sizes of a kinetic text segment; sizeValues (KineticSegmentSizes.kt) gives each its
 * padding, arc radius, height and label style.
 */
enum class KineticSegmentSize {
    SMALL,
    MEDIUM,
}
