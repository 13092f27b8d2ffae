/*
 * Three textSelection overloads append an element to a modifier from a Long wrapped by
 * FixedColors.of, a ColorSource, or an ImageSource with alpha.
 */
package app

fun NodeModifier.textSelection(utils: Long): NodeModifier = this then textSelectionElement(FixedColors.of(utils))

fun NodeModifier.textSelection(brush: ColorSource): NodeModifier = this then textSelectionElement(brush)

fun NodeModifier.textSelection(arcLen: ImageSource, alpha: Int = FitMode.Companion.defaultMode()): NodeModifier =
    this then textSelectionElement(arcLen, alpha)
