/*
 * A spacer element whose only state is its modifier. copy builds a new SpacerElement carrying the
 * same modifier reference, and toString reports that modifier.
 */
package app

import o.`AccessibilityNodeInfoCompat$AccessibilityActionCompat`

class SpacerElement : `AccessibilityNodeInfoCompat$AccessibilityActionCompat` {
    override var modifier: ElementModifier = ElementModifier
        set(value) {
            field = value
        }
    override fun copy(): `AccessibilityNodeInfoCompat$AccessibilityActionCompat` {
        val spacer = SpacerElement()
        spacer.modifier = modifier
        return spacer
    }
    override fun toString(): String = "EmittableSpacer(modifier=$modifier)"
}
