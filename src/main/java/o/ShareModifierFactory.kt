/*
 * Implements align by chaining a BoxChildDataElement holding the given alignment onto the
 * receiver. The inspector name and value are attached only when inspector info is enabled.
 */
package o

import androidx.compose.foundation.layout.BoxChildDataElement

object ShareModifierFactory : AlignmentScope {
    override fun Modifier.align(
        alignment: ContentAlignment
    ): Modifier = this then BoxChildDataElement(
        alignment,
        false,
        if (InspectorSettings.isInspectorInfoEnabled()) {
            {
                name = "align"
                value = alignment
            }
        } else InspectorSettings.noInspectorInfo()
    )
}
