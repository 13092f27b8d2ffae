/*
 * Binds a check box into a RemoteViews layout, using the platform check box on Android 12 (API S)
 * and later and a backport made of a separate icon and text view on older versions. Each path
 * settles which view id gets the text and which gets the tap action, and then both paths bind text
 * and common attributes the same way.
 */
@file:JvmName("RaltabexWifiDisplayInterface")

package o

import android.os.Build
import android.widget.RemoteViews
import o.LayoutResources.ViewIds

/**
 * Binds a check box into a [RemoteViews] layout instance.
 *
 * @param inflatedRemoteView The inflated [RemoteViews] view.
 * @param sizing The [ImageSize] instance of the [RemoteViews] to bind.
 * @param bindingConfig A [BindingConfig] instance that configures the remote view binding.
 */
fun bindCheckBox(
    inflatedRemoteView: RemoteViews,
    sizing: ImageSize,
    bindingConfig: BindingConfig
) {
    // The view kind picked here must match the branch below, because the backport takes checkBoxId
    // from this info's viewId.
    val checkBoxRemoteViewInfo = RemoteViewInfoFactory.create(
        inflatedRemoteView,
        sizing,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ViewKind.CheckBox
        } else {
            ViewKind.CheckBoxBackport
        },
        bindingConfig.modifiers(),
    )
    val checkBoxId: Int
    val checkBoxTextId: Int
    // On API S and later the checked state and tint go on the check box itself. Before that, the
    // icon's enabled flag carries the checked state.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        checkBoxId = inflatedRemoteView.resolveViewId(
            sizing = sizing,
            resourceInfo = ViewIds.checkBox,
        )
        // The platform check box shows its own text.
        checkBoxTextId = checkBoxId

        SegmentSelectionType.setChecked(
            inflatedRemoteView,
            checkBoxId,
            bindingConfig.isChecked(),
        )

        val underline = bindingConfig.colors().checkBoxColor()
        // Themed colors are resolved against the context into day and night lists, while fixed
        // colors supply one list used as is.
        when (underline) {
            is ThemedCheckBoxColors -> {
                val colors =
                    resolveCheckBoxColors(underline, sizing.context)
                CompoundButtonTints.setDayNightTint(
                    remoteViews = inflatedRemoteView,
                    viewId = checkBoxId,
                    colorStateList = colors.getDayColors(),
                    nightColorStateList = colors.getNightColors()
                )
            }
            is FixedCheckBoxColors -> {
                CompoundButtonTints.setTint(
                    remoteViews = inflatedRemoteView,
                    viewId = checkBoxId,
                    colorStateList = underline.colorStateList(),
                )
            }
        }
    } else {
        val checkBoxIconId = inflatedRemoteView.resolveViewId(
            sizing = sizing,
            resourceInfo = ViewIds.checkBoxIcon,
        )

        checkBoxTextId = inflatedRemoteView.resolveViewId(
            sizing = sizing,
            resourceInfo = ViewIds.checkBoxText,
        )

        // The tap action and common attributes use this id rather than the icon or text ids.
        checkBoxId = checkBoxRemoteViewInfo.viewId()

        inflatedRemoteView.setViewEnabled(
            id = checkBoxIconId,
            enabled = bindingConfig.isChecked()
        )

        // The icon color is resolved with the checked flag passed as enabled, so it matches the
        // enabled state set just above.
        inflatedRemoteView.setRemoteTextColor(
            id = checkBoxIconId,
            colorStateList = resolveCheckBoxIconColor(
                underline = bindingConfig.colors().checkBoxColor(),
                context = sizing.context,
                viewEnabled = bindingConfig.isChecked(),
            ),
        )
    }

    // The text goes to the check box itself on API S and later, and to the separate text view
    // before that.
    RemoteTextBinder.bindText(
        inflatedRemoteView,
        sizing,
        checkBoxTextId,
        bindingConfig.text(),
        bindingConfig.textStyle(),
        bindingConfig.lineLimit(),
        16,
    )

    // Binds the generic parameters.
    IconHeader.bindCommonAttributes(
        tapAction = sizing.forView(checkBoxId),
        remoteView = inflatedRemoteView,
        isViewEnabled = bindingConfig.modifiers(),
        remoteViewInfo = checkBoxRemoteViewInfo,
    )
}
