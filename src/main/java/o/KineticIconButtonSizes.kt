/*
 * Maps an IconButtonSize to the start padding, icon size, icon padding and end padding an icon
 * button uses, each read from the KineticDimensLocal composition local. Because it reads
 * `.current`, it must run inside composition, and its values follow whichever dimens are provided
 * higher in the tree.
 */
package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Kinetic Icon Button size to dimen values mapping.
 *
 * @param iconButtonSize The current size.
 *
 * @return [IconButtonSizeValues] containing appropriate dimensions to apply to the Composable.
 */
@Composable
internal fun sizeValues(
    iconButtonSize: IconButtonSize
): IconButtonSizeValues {
    // The when is used as an expression with no else branch, so it must cover every IconButtonSize
    // constant; a new size will not compile until it gets a branch here.
    val result = when (iconButtonSize) {
        // XSMALL is the only size whose end padding is a fixed zero rather than a dimens value.
        IconButtonSize.XSMALL -> {
            IconButtonSizeValues(
                startPadding = KineticDimensLocal.current.xSmallStartPadding,
                iconSize = KineticDimensLocal.current.xSmallIconSize,
                iconPadding = KineticDimensLocal.current.xSmallIconPadding,
                endPadding = 0.dp
            )
        }
        IconButtonSize.SMALL -> {
            IconButtonSizeValues(
                startPadding = KineticDimensLocal.current.smallStartPadding,
                iconSize = KineticDimensLocal.current.smallIconSize,
                iconPadding = KineticDimensLocal.current.xSmallIconPadding,
                endPadding = KineticDimensLocal.current.smallEndPadding
            )
        }
        IconButtonSize.MEDIUM -> {
            IconButtonSizeValues(
                startPadding = KineticDimensLocal.current.mediumStartPadding,
                iconSize = KineticDimensLocal.current.mediumIconSize,
                iconPadding = KineticDimensLocal.current.mediumIconPadding,
                endPadding = KineticDimensLocal.current.mediumEndPadding
            )
        }
        IconButtonSize.LARGE -> {
            // LARGE and XLARGE take the same start padding and icon padding, and differ only in
            // icon size and end padding.
            IconButtonSizeValues(
                startPadding = KineticDimensLocal.current.xSmallIconSize,
                iconSize = KineticDimensLocal.current.largeIconSize,
                iconPadding = KineticDimensLocal.current.mediumIconPadding,
                endPadding = KineticDimensLocal.current.largeEndPadding
            )
        }
        IconButtonSize.XLARGE -> {
            IconButtonSizeValues(
                startPadding = KineticDimensLocal.current.xSmallIconSize,
                iconSize = KineticDimensLocal.current.xLargeIconSize,
                iconPadding = KineticDimensLocal.current.mediumIconPadding,
                endPadding = KineticDimensLocal.current.xLargeEndPadding
            )
        }
    }
    return result
}
