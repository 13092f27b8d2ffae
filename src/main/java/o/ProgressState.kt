/*
 * Immutable holder pairing progress arguments with a measured position and extent.
 */
package o

data class ProgressState(
    @JvmField val arguments: AccessibilityViewCommand.SetProgressArguments,
    @JvmField val position: ProgressMeasure.Position,
    @JvmField val extent: ProgressMeasure.Extent
)
