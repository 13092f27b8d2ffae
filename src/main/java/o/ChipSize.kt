/*
 * Maps each ChipSize to the size-specific styling a chip needs: text and number styles from
 * ChipTheme.typography, and padding, shapes and plain Float dimensions from ChipTheme.dimens. Each
 * extension is a when expression with no else branch, so adding a ChipSize constant stops these
 * from compiling until every mapping handles it. All are @Composable because they read ChipTheme,
 * so they can only be called during composition.
 */
package o

import androidx.compose.runtime.Composable

@Composable
internal fun ChipSize.getTextStyle(): ja = when (this) {
    ChipSize.Medium -> ChipTheme.typography.chipTextStyles.medium
    ChipSize.Small -> ChipTheme.typography.chipTextStyles.small
    ChipSize.XSmall -> ChipTheme.typography.chipTextStyles.xSmall
}

@Composable
internal fun ChipSize.getContentPadding(): ChipPadding = when (this) {
    ChipSize.Medium -> ChipPaddingFactory.create(ChipTheme.dimens.horizontalPadding, ChipTheme.dimens.iconPadding)
    ChipSize.Small -> ChipPaddingFactory.create(ChipTheme.dimens.iconPadding, ChipTheme.dimens.verticalPadding)
    ChipSize.XSmall -> ChipPaddingFactory.create(ChipTheme.dimens.verticalPadding, ChipTheme.dimens.xSmallPadding)
}

@Composable
internal fun ChipSize.getShape(): accessgetCrossImageViewp = when (this) {
    // Medium and Small share one shape; only XSmall builds it from a different dimens value.
    ChipSize.Medium, ChipSize.Small -> ChipShapeFactory.create(ChipTheme.dimens.verticalPadding)
    ChipSize.XSmall -> ChipShapeFactory.create(ChipTheme.dimens.xSmallPadding)
}

@Composable
internal fun ChipSize.getSegmentBackgroundShape(): accessgetCrossImageViewp = when (this) {
    ChipSize.Medium -> ChipShapeFactory.create(ChipTheme.dimens.horizontalPadding)
    ChipSize.Small -> ChipShapeFactory.create(ChipTheme.dimens.horizontalPadding)
    ChipSize.XSmall -> ChipShapeFactory.create(ChipTheme.dimens.verticalPadding)
}

@Composable
internal fun ChipSize.getPaddingForChipType(): Float = when (this) {
    ChipSize.Medium -> ChipTheme.dimens.iconPadding
    ChipSize.Small -> ChipTheme.dimens.verticalPadding
    ChipSize.XSmall -> ChipTheme.dimens.xSmallPadding
}

@Composable
internal fun ChipSize.getIconSize(): Float = when (this) {
    ChipSize.Medium -> ChipTheme.dimens.iconSize
    ChipSize.Small -> ChipTheme.dimens.smallIconSize
    ChipSize.XSmall -> ChipTheme.dimens.horizontalPadding
}

@Composable
internal fun ChipSize.getNumberStyle(): ja = when (this) {
    ChipSize.Medium -> ChipTheme.typography.numberStyleFactory.mediumNumberStyle
    ChipSize.Small -> ChipTheme.typography.numberStyleFactory.smallNumberStyle
    ChipSize.XSmall -> ChipTheme.typography.numberStyleFactory.xSmallNumberStyle
}
