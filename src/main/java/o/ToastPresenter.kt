/*
 * Shows custom toasts for an activity in three styles: kinetic toasts with a trailing label or
 * action, yellow level toasts, and icon-message toasts. Each public method picks a text source,
 * then a private builder picks a layout and a binder class, and showLayout inflates, binds and
 * displays the result. String ids are resolved through scheduler for kinetic toasts,
 * SpannedTextBinder for yellow toasts and DecodedTextBinder for icon toasts.
 */
package o

import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity

class ToastPresenter @Injectable constructor(
    private val activity: FragmentActivity,
    private val scheduler: ToastScheduler,
) {
    /** Shows a kinetic toast with the text that [scheduler] resolves for [id]. */
    fun show(
        id: Int,
        trailingLabel: TrailingLabel = TrailingLabel.Subtle,
        width: ToastWidth = ToastWidth.FILL,
        handler: TrailingAction = TrailingAction.None,
    ) {
        showTrailing(
            text = scheduler.getString(id),
            label = trailingLabel,
            width = width,
            handler = handler
        )
    }

    /** Shows a kinetic toast with the given text. */
    fun showText(
        text: String,
        trailingLabel: TrailingLabel = TrailingLabel.Subtle,
        width: ToastWidth = ToastWidth.FILL,
        handler: TrailingAction = TrailingAction.None,
    ) {
        showTrailing(text = text, label = trailingLabel, width = width, handler = handler)
    }

    /** Yellow toast from a string res */
    fun showLevel(
        id: Int,
        level: ToastLevel = ToastLevel.ERROR,
    ) {
        // The id is resolved inside the binder when the view is bound, so marked resources are
        // decoded there.
        showYellow(level, SpannedTextBinder(id))
    }

    /** Yellow toast from a plain text */
    fun showLevelText(
        text: String,
        level: ToastLevel = ToastLevel.ERROR,
    ) {
        showYellow(level, TextBinder(text))
    }

    /** Icon toast from a string res */
    fun showIcon(
        id: Int,
        level: ToastLevel = ToastLevel.ERROR,
        marginTop: Int? = null,
    ) {
        // Icon toasts from this entry point are always tinted with the dark background.
        showIconToast(marginTop = marginTop, tinted = true, DecodedTextBinder(id), level)
    }

    private fun showTrailing(
        text: String,
        label: TrailingLabel,
        width: ToastWidth,
        handler: TrailingAction,
    ) {
        // FILL is the default width in show and showText.
        val layout = when (width) {
            ToastWidth.AUTO -> R.layout.kinetic_toast_auto
            ToastWidth.FILL -> R.layout.kinetic_toast_fill
        }
        showLayout(layout = layout) { view: View ->
            TrailingBinder(view, text, label, handler).bindTrailing()
        }
    }

    private fun showYellow(
        level: ToastLevel,
        bindText: (TextView) -> Unit,
    ) {
        showLayout(layout = R.layout.yellow_toast) { view: View ->
            ToastViewBinder(view, bindText, level).bindToastView()
        }
    }

    private fun showIconToast(
        marginTop: Int?,
        tinted: Boolean,
        bindText: (TextView) -> Unit,
        level: ToastLevel,
    ) {
        showLayout(layout = R.layout.icon_message_toast) { view: View ->
            IconToastBinder(view, marginTop, tinted, bindText, level).bindIconToast()
        }
    }

    /** Inflates [layout], lets [bind] fill it and shows it as a long toast across the top. */
    private fun showLayout(
        layout: Int,
        bind: (View) -> Unit,
    ) {
        // No parent is passed, so the root view gets no layout params from inflation; the toast
        // positions it instead.
        val view = activity.layoutInflater.inflate(layout, null, false)
        // Binding happens before the Toast receives the view, so its content is complete when
        // shown.
        bind(view)
        Toast(activity).apply {
            setView(view)
            // FILL_HORIZONTAL with TOP and zero offsets and margins stretches the toast across the
            // top edge.
            setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)
            setMargin(0f, 0f)
            duration = Toast.LENGTH_LONG
            show()
        }
    }
}
