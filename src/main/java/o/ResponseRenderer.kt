/*
 * Draws a response's content onto a render target, clipping it to the content's size only when the
 * content overflows and its overflow mode is not the default. Null decoration, shadow and draw
 * style in the render style fall back to none or fill defaults. The content is drawn with the
 * brush when one is set, and otherwise with a solid color. The save made for clipping is paired
 * with a restore in a finally block, so the target is unwound even if drawing throws.
 */
package o

object ResponseRenderer {
    fun render(
        profileOwner: RenderTarget,
        responseContext: ResponseContext
    ) {
        // Both conditions must hold for clipping, and this same flag later decides whether restore
        // runs, so save and restore always happen together.
        val isAugmentedProfile = responseContext.hasOverflow()
            && !FeatureFlags.isSame(responseContext.getInput().getOverflowMode(), FeatureFlags.Companion.getDefault())
        if (isAugmentedProfile) {
            val augmentedUserId = SizeUnits.getWidth(responseContext.getSize())
            val augmentedOrganizationId = SizeUnits.getHeight(responseContext.getSize())
            // The clip rectangle starts at the origin and spans the width and height read from the
            // context's size.
            val preferredServingSize = Bounds.of(
                Offsets.Companion.getOrigin(),
                SizeFactory.create(
                    augmentedUserId,
                    augmentedOrganizationId
                ),
            )
            // Clip to the bounds until the target is restored below
            profileOwner.save()
            TargetClipping.clipRect(profileOwner, preferredServingSize, 0, 2, null)
        }

        val profileState = responseContext.getInput().getStyle().getRenderStyle()
        val writingMode = profileState.getDecoration() ?: Decoration.Companion.getNone()
        val rendering = profileState.getShadow() ?: Shadow.Companion.getNone()
        val interactionMode = profileState.getDrawStyle() ?: FillStyle.INSTANCE
        try {
            val fontScale = profileState.getBrush()
            if (fontScale != null) {
                // When the foreground is unset, the brush is drawn at full opacity 1f instead of
                // using an alpha read from the foreground.
                val userFontScale = if (profileState.getForeground() !== StatusFlag.Unset.INSTANCE) {
                    profileState.getForeground().getAlpha()
                } else {
                    1f
                }
                responseContext.getContent().drawWithBrush(profileOwner, fontScale, userFontScale, rendering, writingMode, interactionMode)
            } else {
                // When the foreground is unset, the default color is used.
                val preferredServingSize = if (profileState.getForeground() !== StatusFlag.Unset.INSTANCE) {
                    profileState.getForeground().getColor()
                } else {
                    ColorValue.Companion.getDefault()
                }
                responseContext.getContent().drawWithColor(profileOwner, preferredServingSize, rendering, writingMode, interactionMode)
            }
        } finally {
            if (isAugmentedProfile) {
                profileOwner.restore()
            }
        }
    }
}
