package o

import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.glance.ColorFilter
import androidx.glance.GlanceModifier
import androidx.glance.ImageProvider
import androidx.glance.LocalContext
import androidx.glance.action.Action
import androidx.glance.action.ActionParameters
import androidx.glance.action.actionParametersOf
import androidx.glance.action.actionStartActivity
import androidx.glance.action.clickable
import androidx.glance.background
import androidx.glance.layout.ColumnScope
import androidx.glance.layout.ContentScale
import androidx.glance.layout.RowScope
import androidx.glance.layout.fillMaxHeight
import androidx.glance.layout.fillMaxSize
import androidx.glance.layout.fillMaxWidth
import androidx.glance.layout.height
import androidx.glance.layout.padding
import androidx.glance.layout.size
import androidx.glance.layout.width
import androidx.glance.layout.wrapContentSize
import androidx.glance.text.FontFamily
import androidx.glance.text.FontStyle
import androidx.glance.text.FontWeight
import androidx.glance.text.TextAlign
import androidx.glance.text.TextDecoration
import androidx.glance.text.TextStyle
import androidx.glance.unit.ColorProvider

/*
 * The Compose runtime and Glance under the renamed names that the decompiled activity-trends widget
 * lambdas (ActivityTrendsContentLambda*, AnimatedImageFrame*, TrendsCard*, TabbedTopBarLambda1-3,
 * TabbedButtonLambda1, StatsCardBodyContent) call them by, with the Composer and flags passed by
 * hand. The layouts go through o.GlanceComposables.
 */

/** Glance's empty modifier (GlanceModifier's companion), as `GlanceModifier.cancelAll_3`. */
val GlanceModifier.Companion.cancelAll_3: GlanceModifier
    get() = GlanceModifier

/** Composer.skipping, skipToGroupEnd, startReplaceableGroup, endReplaceableGroup and consume. */
fun Composer.read(): Boolean = skipping

fun Composer.IconCompatParcelizer() = skipToGroupEnd()

fun Composer.cancel(key: Int) = startReplaceableGroup(key)

fun Composer.asBinder() = endReplaceableGroup()

@OptIn(androidx.compose.runtime.InternalComposeApi::class)
fun <T> Composer.cancelAll(local: CompositionLocal<T>): T = consume(local)

/** ColumnScope.defaultWeight and RowScope.defaultWeight. */
fun ColumnScope.valueOf(modifier: GlanceModifier): GlanceModifier = modifier.defaultWeight()

fun RowScope.INotificationSideChannel(modifier: GlanceModifier): GlanceModifier = modifier.defaultWeight()

/** The runtime's trace calls and source-information markers. */
object setPopupCallback {
    fun `_access$000`(): Boolean = CompositionTracing.isTraceInProgress()

    fun cancel(key: Int, dirty1: Int, dirty2: Int, info: String) =
        CompositionTracing.traceEventStart(key, dirty1, dirty2, info)

    fun onTransact() = CompositionTracing.traceEventEnd()

    fun cancelAll(composer: Composer, key: Int, sourceInformation: String) =
        CompositionTracing.sourceInformationMarkerStart(composer, key, sourceInformation)

    fun values(composer: Composer) = CompositionTracing.sourceInformationMarkerEnd(composer)
}

/** composableLambda. */
object setVerticalGravity {
    fun cancel(composer: Composer, key: Int, tracked: Boolean, block: Any) =
        ComposableLambdas.composableLambda(composer, key, tracked, block)
}

/** Row, Column, Box and Spacer. */
object initState {
    fun cancelAll(modifier: GlanceModifier?, horizontalAlignment: Int, verticalAlignment: Int, content: Any,
                  composer: Composer, changed: Int, defaults: Int) =
        GlanceComposables.RowLayout.row(modifier, horizontalAlignment, verticalAlignment, content, composer, changed, defaults)
}

object getSharedElementTargetNames {
    fun INotificationSideChannel(modifier: GlanceModifier?, verticalAlignment: Int, horizontalAlignment: Int, content: Any,
                                 composer: Composer, changed: Int, defaults: Int) =
        GlanceComposables.ColumnLayout.column(modifier, verticalAlignment, horizontalAlignment, content, composer, changed, defaults)
}

object getRetainInstance {
    fun cancel(modifier: GlanceModifier?, contentAlignment: androidx.glance.layout.Alignment?, content: Any,
               composer: Composer, changed: Int, defaults: Int) =
        GlanceComposables.BoxLayout.box(modifier, contentAlignment, content, composer, changed, defaults)
}

object isMenuVisible {
    fun INotificationSideChannel(modifier: GlanceModifier?, composer: Composer, changed: Int, defaults: Int) =
        GlanceComposables.SpacerLayout.spacer(modifier, composer, changed, defaults)
}

/** Text, its style, and the units and colours it takes. */
object performPause {
    fun values(text: String, modifier: GlanceModifier?, style: TextStyle?, maxLines: Int,
               composer: Composer, changed: Int, defaults: Int) =
        GlanceComposables.TextLayout.text(text, modifier, style, maxLines, composer, changed, defaults)
}

fun performPrimaryNavigationFragmentChanged(
    color: ColorProvider,
    fontSize: TextUnit?,
    fontWeight: FontWeight?,
    fontStyle: FontStyle?,
    textAlign: TextAlign?,
    textDecoration: TextDecoration?,
    fontFamily: FontFamily?,
    defaults: Int,
    marker: Any?,
): TextStyle = TextStyle(color, fontSize, fontWeight, fontStyle, textAlign, textDecoration, fontFamily)

object performGetLayoutInflater {
    object cancelAll {
        fun values(): TextAlign = TextAlign.Center
    }

    fun values(align: TextAlign): TextAlign = align
}

object performResume {
    /** A fixed colour from its packed value. */
    fun valueOf(color: Long): ColorProvider = ColorProvider(Color(color.toULong()))
}

/** The Compose colours the widget draws its texts, spinner and divider in. */
object createBitmap {
    fun cancelAll(): Long = Color.White.value.toLong()

    fun cancel(): Long = Color.LightGray.value.toLong()

    fun INotificationSideChannel(): Long = Color.Gray.value.toLong()
}

object `ViewCompat$Api26Impl` {
    fun valueOf(value: Float): Dp = value.dp

    fun valueOf(value: Int): Dp = value.dp
}

object `ViewCompat$NestedScrollType` {
    fun values(value: Int): TextUnit = value.sp
}

object `ViewCompat$FocusRelativeDirection` {
    fun valueOf(value: TextUnit): TextUnit = value
}

/** Glance's size, padding and background modifiers. */
object isRemoving {
    fun values(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxSize()

    fun cancelAll(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxWidth()

    fun cancelAll(modifier: GlanceModifier, height: Dp): GlanceModifier = modifier.height(height)

    fun cancel(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxHeight()

    fun cancel(modifier: GlanceModifier, width: Dp): GlanceModifier = modifier.width(width)

    fun valueOf(modifier: GlanceModifier): GlanceModifier = modifier.wrapContentSize()

    fun valueOf(modifier: GlanceModifier, width: Dp, height: Dp): GlanceModifier = modifier.size(width, height)
}

object isAdded {
    fun cancelAll(modifier: GlanceModifier, all: Dp): GlanceModifier = modifier.padding(all)

    fun cancelAll(modifier: GlanceModifier, start: Dp, top: Dp, end: Dp, bottom: Dp): GlanceModifier =
        modifier.padding(start, top, end, bottom)

    /** padding(horizontal, vertical) with the compiled defaults mask: bit value 2 leaves vertical at 0 dp. */
    fun values(modifier: GlanceModifier, horizontal: Dp, vertical: Float, defaults: Int, marker: Any?): GlanceModifier =
        modifier.padding(horizontal, if (defaults and 2 != 0) 0.dp else vertical.dp)
}

object setScrollable {
    fun values(modifier: GlanceModifier, color: Long): GlanceModifier = modifier.background(Color(color.toULong()))

    /** background(image) with the compiled defaults mask: bit value 2 keeps the default content scale. */
    fun values(modifier: GlanceModifier, image: ImageProvider, contentScale: Int, defaults: Int, marker: Any?): GlanceModifier =
        if (defaults and 2 != 0) modifier.background(image) else modifier.background(image, ContentScale(contentScale))
}

/** ImageProvider and Image. */
object getColumnIndex {
    fun cancel(resId: Int): ImageProvider = ImageProvider(resId)

    fun valueOf(provider: ImageProvider, contentDescription: String?, modifier: GlanceModifier?, contentScale: Int,
                colorFilter: ColorFilter?, composer: Composer, changed: Int, defaults: Int) =
        GlanceComposables.ImageLayout.image(provider, contentDescription, modifier, contentScale, colorFilter, composer, changed, defaults)
}

/** LocalContext. */
object createReplacementAction {
    fun cancel(): CompositionLocal<Context> = LocalContext
}

/** Vertical alignments, as the Ints of Glance's inline class. */
object getReturnTransition {
    object values {
        object cancel {
            fun cancelAll(): Int = GlanceComposables.Alignment.Vertical.Companion.centerVertically()

            fun INotificationSideChannel(): Int = GlanceComposables.Alignment.Vertical.Companion.bottom()
        }
    }
}

/** clickable, actionStartActivity, actionParametersOf and ActionParameters.Key. */
object `AccessibilityNodeInfoCompat$TouchDelegateInfoCompat` {
    fun cancelAll(modifier: GlanceModifier, onClick: Action): GlanceModifier = modifier.clickable(onClick)
}

object getTargetForRegion {
    fun <T : android.app.Activity> cancel(activity: Class<T>, parameters: ActionParameters): Action =
        actionStartActivity(activity, parameters)
}

object getRegionCount {
    fun INotificationSideChannel(vararg pairs: ActionParameters.Pair<out Any>): ActionParameters = actionParametersOf(*pairs)
}

object getMin {
    fun <T : Any> valueOf(name: String): ActionParameters.Key<T> = ActionParameters.Key(name)
}

infix fun <T : Any> ActionParameters.Key<T>.valueOf(value: T): ActionParameters.Pair<T> = this to value

/** CircularProgressIndicator (the loading lambda TrendsIconLambda). */
object getCurrentItemIndex {
    fun cancel(modifier: GlanceModifier?, color: ColorProvider?, composer: Composer, changed: Int, defaults: Int) =
        GlanceComposables.ProgressLayout.circularProgressIndicator(modifier, color, composer, changed, defaults)
}

/*
 * The names that the tab lambda ActivityTrendsTabLambda calls them by.
 */
typealias WidgetComposer = Composer

typealias ButtonColorSet = androidx.glance.ButtonColors

typealias TrendsUpdateHandler = ColorProvider

internal typealias ActivityTrendsTabAction = TabbedButtonLambda1

val GlanceModifier.Companion.EMPTY: GlanceModifier
    get() = GlanceModifier

fun Composer.skipToEnd() = skipToGroupEnd()

object WidgetBox {
    fun cancel(modifier: GlanceModifier?, contentAlignment: androidx.glance.layout.Alignment?, content: Any,
               composer: Composer, changed: Int, defaults: Int) =
        GlanceComposables.BoxLayout.box(modifier, contentAlignment, content, composer, changed, defaults)
}

object WidgetSize {
    fun values(modifier: GlanceModifier): GlanceModifier = modifier.fillMaxSize()

    fun cancel(modifier: GlanceModifier, width: Dp): GlanceModifier = modifier.width(width)

    fun cancelAll(modifier: GlanceModifier, height: Dp): GlanceModifier = modifier.height(height)
}

object WidgetPadding {
    /** padding(start, top, end, bottom) as compiled: the unset sides (defaults bits) are 0 dp. */
    fun valueOf(modifier: GlanceModifier, start: Float, top: Float, end: Float, bottom: Dp, defaults: Int, marker: Any?): GlanceModifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom)
}

object WidgetAlignment {
    val stableFlags: Int = GlanceComposables.Alignment.STABLE

    object defaults {
        fun valueOf(): androidx.glance.layout.Alignment = GlanceComposables.Alignment.Companion.center()
    }
}

object ButtonColorDefaults {
    val stableFlags: Int = GlanceComposables.ButtonLayout.DEFAULTS_STABLE

    val colorsStableFlags: Int = GlanceComposables.ButtonLayout.COLORS_STABLE

    object instance {
        fun cancelAll(backgroundColor: ColorProvider, contentColor: ColorProvider?, composer: Composer, changed: Int,
                      defaults: Int): androidx.glance.ButtonColors =
            GlanceComposables.ButtonLayout.buttonColors(backgroundColor, contentColor, composer, changed, defaults)
    }
}

object TintProviders {
    fun valueOf(color: Long): ColorProvider = performResume.valueOf(color)
}

object WidgetButton {
    fun cancelAll(text: String, onClick: Action, modifier: GlanceModifier?, enabled: Boolean, style: TextStyle?,
                  colors: androidx.glance.ButtonColors?, maxLines: Int, composer: Composer, changed: Int, defaults: Int) =
        GlanceComposables.ButtonLayout.button(text, onClick, modifier, enabled, style, colors, maxLines, composer, changed, defaults)
}

object WidgetSpacer {
    fun render(modifier: GlanceModifier?, composer: Composer, changed: Int, defaults: Int) =
        GlanceComposables.SpacerLayout.spacer(modifier, composer, changed, defaults)
}

object BackgroundModifiers {
    fun values(modifier: GlanceModifier, color: Long): GlanceModifier = setScrollable.values(modifier, color)
}
