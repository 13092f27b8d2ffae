/*
 * Binds a switch model into RemoteViews. On API 31 and later it uses the native switch layout,
 * setting checked state and thumb and track tints on the main view. Earlier versions use a
 * backport that inflates separate text, thumb and track stubs and tints images with a single color
 * for the current checked state. Both paths then set the text and apply modifiers last.
 */
package app

import android.os.Build
import android.widget.RemoteViews

/**
 * Updates [views] with all attributes of [uiModel]
 */
fun bindSwitch(
    views: RemoteViews,
    context: WidgetRenderContext,
    uiModel: SwitchUiModel,
) {
    // This layout choice and the branch below test the same SDK condition, so the inserted layout
    // always matches the views that the branch addresses.
    val processableAttributes: WidgetLayoutType =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            WidgetLayoutType.Swtch
        } else {
            WidgetLayoutType.SwtchBackport
        }

    val contextualTheme = context.androidContext()
    // The returned properties supply mainViewId for the native path and are passed to
    // applyModifiers at the end.
    val themeProperties = insertView(
        views,
        context,
        processableAttributes,
        uiModel.modifier()
    )

    // Assigned exactly once per branch: on API 31 and later the text goes on the switch view
    // itself, and on the backport it goes on a separate text stub.
    val switchThumbDrawableId: Int

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        switchThumbDrawableId = themeProperties.mainViewId()
        SwitchCheckedApi31Impl.INSTANCE.setChecked(
            views,
            themeProperties.mainViewId(),
            uiModel.checked()
        )

        when (val thumbTint = uiModel.colors().thumb()) {
            is DynamicColorSource -> {
                // A dynamic source resolves against the context into two colors, and both are
                // passed on; a resource source passes only its id.
                val colors = resolveColors(thumbTint, contextualTheme)
                val color = colors.first()
                val color2 = colors.second()
                ElevationInfoApi31Impl.setThumbTintList(
                    views,
                    themeProperties.mainViewId(),
                    color,
                    color2
                )
            }

            is ResourceColorSource -> {
                ElevationInfoApi31Impl.setThumbTintResource(
                    views,
                    themeProperties.mainViewId(),
                    thumbTint.resId()
                )
            }
        }

        when (val trackTint = uiModel.colors().track()) {
            is DynamicColorSource -> {
                val colors = resolveColors(trackTint, contextualTheme)
                val color = colors.first()
                val color2 = colors.second()
                ElevationInfoApi31Impl.setTrackTintList(
                    views,
                    themeProperties.mainViewId(),
                    color,
                    color2
                )
            }

            is ResourceColorSource -> {
                ElevationInfoApi31Impl.setTrackTintResource(
                    views,
                    themeProperties.mainViewId(),
                    trackTint.resId()
                )
            }
        }
    } else {
        // On the backport, every target view id comes from inflating a stub, not from insertView.
        switchThumbDrawableId = views.inflateViewStub(context, WidgetR.id.switchText)

        val thumbDrawable = views.inflateViewStub(context, WidgetR.id.switchThumb)

        val trackDrawable = views.inflateViewStub(context, WidgetR.id.switchTrack)

        setImageViewChecked(views, thumbDrawable, uiModel.checked())
        setImageViewChecked(views, trackDrawable, uiModel.checked())

        // The color is resolved for the current checked value, so a change in checked state needs
        // this binding to run again.
        val thumbTint =
            resolveColor(uiModel.colors().thumb(), contextualTheme, uiModel.checked())
        setImageViewColor(views, thumbDrawable, thumbTint)

        val trackTint =
            resolveColor(uiModel.colors().track(), contextualTheme, uiModel.checked())
        setImageViewColor(views, trackDrawable, trackTint)
    }

    setSwitchText(
        views,
        context,
        switchThumbDrawableId,
        uiModel.text(),
        uiModel.style(),
        uiModel.maxLines(),
        16
    )
    // Modifiers are applied after the content, using the properties returned by insertView.
    applyModifiers(context, views, uiModel.modifier(), themeProperties)
}
