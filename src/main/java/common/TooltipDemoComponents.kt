package common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import kotlin.math.roundToInt

/*
 * The design-system pieces that the dev menu's tooltip demo (TooltipBackdropDemoFragment) uses: the
 * theme's tokens, a button in a style and size, and a tooltip shown over a dimmed backdrop with a
 * cutout around its anchor.
 */

/** The theme's spacing, colours and text styles that the tooltip demo reads. */
object ThemeTokens {
    class ColorToken(val color: Color)

    object dimensions {
        val spacingS: Dp = 8.dp
        val spacingM: Dp = 12.dp
        val spacingL: Dp = 16.dp
        val spacingXl: Dp = 24.dp
    }

    object colors {
        val border = ColorToken(Color(0xFFE0E0E0))
        val textHighEmphasis = ColorToken(Color(0xFF222222))
    }

    object typography {
        object display { val regularTight = TextStyle(fontSize = 28.sp, lineHeight = 32.sp) }
        object body { val regular = TextStyle(fontSize = 14.sp, lineHeight = 20.sp) }
        object heading {
            val regularTight = TextStyle(fontSize = 16.sp, lineHeight = 20.sp, fontWeight = FontWeight.Medium)
            val light = TextStyle(fontSize = 14.sp, lineHeight = 18.sp, fontWeight = FontWeight.Light)
        }
    }
}

enum class ButtonStyle { CORE_PRIMARY_INVERSE, CORE_BOLD_GHOST }

enum class ButtonSize(val height: Dp) { SMALL(32.dp) }

/** An icon a button shows in place of its label; the art stands nowhere, so a sign stands for it. */
enum class IconType(val sign: String) { X_OUT_MEDIUM("×") }

/** A button in [style] and [size] showing [label], or [icon] when it has one; a tap runs [intent]. */
@Composable
fun ButtonComponent(
    intent: () -> Unit,
    label: String,
    style: ButtonStyle,
    size: ButtonSize,
    icon: IconType? = null,
) {
    val text = icon?.sign ?: label
    when (style) {
        ButtonStyle.CORE_PRIMARY_INVERSE -> Button(
            onClick = intent,
            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = Color.Black),
        ) { Text(text) }
        ButtonStyle.CORE_BOLD_GHOST -> TextButton(onClick = intent) { Text(text) }
    }
}

/** Where the tooltip's pointer sits: on its top, centred; on its left at a quarter; on its right at 70%. */
enum class TooltipPointer { TOP_CENTER, LEFT_25_CENTER, RIGHT_70 }

/** The backdrop's cutout around the anchor: the anchor's bounds grown by [inset]. */
sealed class TooltipCutout {
    data class Inset(val inset: Dp) : TooltipCutout()
}

/** The screen's padding around its content. */
fun Modifier.screenPadding(): Modifier = padding(ThemeTokens.dimensions.spacingL)

/**
 * Shows [anchor]; while [isVisible], the window is dimmed but for the [cutout] around the anchor,
 * and [tooltipContent] sits beside the anchor on the side its [pointer] faces, [offset] pixels away.
 * A tap on the backdrop calls [onDismiss].
 */
@Composable
fun TooltipWithBackdrop(
    modifier: Modifier,
    isVisible: Boolean,
    cutout: TooltipCutout,
    anchor: @Composable () -> Unit,
    pointer: TooltipPointer,
    offset: Long,
    onDismiss: () -> Unit,
    tooltipContent: @Composable () -> Unit,
) {
    var anchorBounds by remember { mutableStateOf(Rect.Zero) }
    Box(modifier = modifier.onGloballyPositioned { anchorBounds = it.boundsInWindow() }) {
        anchor()
        if (isVisible) {
            val inset = with(LocalDensity.current) { (cutout as TooltipCutout.Inset).inset.toPx() }
            val hole = anchorBounds.inflate(inset)
            Popup(
                popupPositionProvider = WindowOrigin,
                onDismissRequest = onDismiss,
                properties = PopupProperties(focusable = true),
            ) {
                var tooltipSize by remember { mutableStateOf(IntSize.Zero) }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable(onClick = onDismiss)
                        .background(Color.Transparent)
                        .drawBehindBackdrop(hole),
                ) {
                    val gap = offset.toFloat()
                    val position = when (pointer) {
                        TooltipPointer.TOP_CENTER ->
                            IntOffset((hole.center.x - tooltipSize.width / 2f).roundToInt(), (hole.bottom + gap).roundToInt())
                        TooltipPointer.LEFT_25_CENTER ->
                            IntOffset((hole.right + gap).roundToInt(), (hole.center.y - tooltipSize.height * 0.25f).roundToInt())
                        TooltipPointer.RIGHT_70 ->
                            IntOffset((hole.left - gap - tooltipSize.width).roundToInt(), (hole.center.y - tooltipSize.height * 0.7f).roundToInt())
                    }
                    Surface(
                        shape = RoundedCornerShape(8.dp),
                        color = Color.White,
                        modifier = Modifier
                            .offset { position }
                            .onGloballyPositioned { tooltipSize = it.size },
                    ) { tooltipContent() }
                }
            }
        }
    }
}

/** Dims everything but [hole]. */
private fun Modifier.drawBehindBackdrop(hole: Rect): Modifier = drawBehind {
    val path = Path().apply {
        fillType = PathFillType.EvenOdd
        addRect(Rect(0f, 0f, size.width, size.height))
        addRect(hole)
    }
    drawPath(path, Color.Black.copy(alpha = 0.6f))
}

/** Places the backdrop's popup over the whole window. */
private object WindowOrigin : PopupPositionProvider {
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize,
    ): IntOffset = IntOffset.Zero
}
