/*
 * Renders a switch element into RemoteViews. From Android 12 (S) on, it uses the native switch
 * layout with its checked state and thumb and track tints. Below S, it inflates separate text,
 * thumb and track views and shows the state through enabled flags and text colours. Both paths
 * then apply the label and the element's modifiers to the inserted view parts.
 */
@file:JvmName("RemoteViewsSwitchStyle")

package o

import android.os.Build
import android.widget.RemoteViews

fun RemoteViews.applyStyle(
    context: RenderContext,
    model: SwitchElement,
) {
    // The layout type chosen here decides which view set insertView creates, and parts carries
    // their ids.
    val layoutType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) ViewLayoutType.Swtch else ViewLayoutType.SwtchBackport
    val appContext = context.context
    val parts = insertView(this@applyStyle, context, layoutType, model.modifier)
    // The label goes to the switch itself on S and later, and to the inflated switchText view
    // below S.
    val textViewId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        val switch = parts.mainViewId
        SegmentSelectionType.setChecked(this@applyStyle, parts.mainViewId, model.checked)

        model.colors.thumb.let {
            // The when has no else branch, so a colour provider of any other type leaves the thumb
            // tint unset.
            when (it) {
                is DayNightColorProvider -> {
                    // Day/night providers are resolved against the app context and passed on as
                    // separate day and night tints.
                    val colour = resolveColors(it, appContext)
                    setThumbTintList(
                        this@applyStyle, parts.mainViewId,
                        colour.dayColors, colour.nightColors
                    )
                }
                is ResourceColorProvider -> setThumbTintResource(this@applyStyle, parts.mainViewId, it.resId)
            }
        }
        model.colors.track.let {
            when (it) {
                is DayNightColorProvider -> {
                    val colour = resolveColors(it, appContext)
                    setTrackTintList(
                        this@applyStyle, parts.mainViewId,
                        colour.dayColors, colour.nightColors
                    )
                }
                is ResourceColorProvider -> setTrackTintResource(this@applyStyle, parts.mainViewId, it.resId)
            }
        }
        switch
    } else {
        this@applyStyle.inflateView(context, R.layout.switchText).also {
            val switchThumb = this@applyStyle.inflateView(context, R.layout.switchThumb)
            val switchTrack = this@applyStyle.inflateView(context, R.layout.switchTrack)
            // Below S, these views have no checked state, so model.checked is applied as the
            // enabled flag of both thumb and track.
            setViewEnabled(this@applyStyle, switchThumb, model.checked)
            setViewEnabled(this@applyStyle, switchTrack, model.checked)
            // resolveColor receives model.checked, so the thumb and track text colours follow the
            // on or off state.
            this@applyStyle.setRemoteTextColor(
                switchThumb, resolveColor(
                    model.colors.thumb,
                    appContext,
                    model.checked,
                )
            )
            this@applyStyle.setRemoteTextColor(
                switchTrack, resolveColor(
                    model.colors.track,
                    appContext,
                    model.checked,
                )
            )
        }
    }
    applyText(this@applyStyle, context, textViewId,
        model.text, model.style,
        model.maxLines, 16)
    // Modifiers are applied last, after text and state, using the view ids returned by insertView.
    applyModifiers(context, this@applyStyle, model.modifier, parts)
}
