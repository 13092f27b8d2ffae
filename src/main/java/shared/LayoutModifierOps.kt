/*
 * Each extension appends a width or height modifier through then, carrying a fixed, wrap or fill
 * size spec, so calls chain onto the receiver; the combined helpers below each chain two of these
 * single-axis calls.
 */
package shared

fun LayoutModifier.width(width: Float): LayoutModifier =
    this.then(WidthModifier(SizeSpec.Fixed(width)))

fun LayoutModifier.wrapContentWidth(): LayoutModifier =
    this.then(WidthModifier(SizeSpec.Wrap))

fun LayoutModifier.fillMaxWidth(): LayoutModifier =
    this.then(WidthModifier(SizeSpec.Fill))

fun LayoutModifier.height(height: Float): LayoutModifier =
    this.then(HeightModifier(SizeSpec.Fixed(height)))

fun LayoutModifier.wrapContentHeight(): LayoutModifier =
    this.then(HeightModifier(SizeSpec.Wrap))

fun LayoutModifier.fillMaxHeight(): LayoutModifier =
    this.then(HeightModifier(SizeSpec.Fill))

/**
 * Applies the width first, then the height.
 */
fun LayoutModifier.size(width: Float, height: Float): LayoutModifier =
    this.width(width).height(height)

/**
 * Unlike size and fillMaxSize, this appends the height modifier before the width one.
 */
fun LayoutModifier.wrapContentSize(): LayoutModifier =
    this.wrapContentHeight().wrapContentWidth()

fun LayoutModifier.fillMaxSize(): LayoutModifier =
    this.fillMaxWidth().fillMaxHeight()
