package o

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.LocalState
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.clickable
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.appwidget.action.actionRunCallback
import androidx.glance.appwidget.provideContent
import androidx.glance.background
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.unit.ColorProvider

/** Glance's modifier with no elements (its companion), under the name decompiled callers use. */
val GlanceModifier.Companion.Empty: GlanceModifier
    get() = GlanceModifier

/**
 * Glance's modifiers, units, actions, locals and provideContent under the names that the decompiled
 * activity-trends widget calls them by (import them with `o.GlanceNames.*`).
 */
class GlanceNames private constructor() {
    object SizeModifiers {
        fun fillMaxSize(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxSize()
        fun fillMaxWidth(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxWidth()
        fun height(modifier: GlanceModifier, height: Dp): GlanceModifier = modifier.height(height)
    }

    object PaddingModifiers {
        fun padding(modifier: GlanceModifier, start: Dp, top: Dp, end: Dp, bottom: Dp): GlanceModifier =
            modifier.padding(start, top, end, bottom)
    }

    object Backgrounds {
        fun background(modifier: GlanceModifier, image: ImageProvider): GlanceModifier = modifier.background(image)
    }

    object ImageProviders {
        fun imageProvider(resId: Int): ImageProvider = ImageProvider(resId)
    }

    object DpUnits {
        fun dp(value: Float): Dp = value.dp
    }

    object ColorProviders {
        /** A fixed colour from its packed value, as compiled code passes a Color. */
        fun fixed(color: Long): ColorProvider = ColorProvider(Color(color.toULong()))
    }

    object ClickableModifiers {
        fun clickable(modifier: GlanceModifier, onClick: Action): GlanceModifier = modifier.clickable(onClick)
    }

    object CallbackActions {
        fun <T : ActionCallback> runCallback(callback: Class<T>, parameters: ActionParameters): Action =
            actionRunCallback(callback, parameters)
    }

    object ActionParams {
        fun empty(): ActionParameters = actionParametersOf()
    }

    object CompositionLocals {
        fun localState(): CompositionLocal<Any?> = LocalState
        fun localContext(): CompositionLocal<Context> = LocalContext
    }

    object GlanceContent {
        /** Hands a composable lambda built by hand (a Function2 of Composer and flags) to the widget host. */
        @Suppress("UNCHECKED_CAST")
        suspend fun provideContent(widget: GlanceAppWidget, content: Any): Nothing =
            widget.provideContent(content as @Composable () -> Unit)
    }
}
