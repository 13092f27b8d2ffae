/*
 * Renders a full-width, clickable rounded block that shows a label, an optional subtext and
 * optional leading content, which can be an icon, a data value or an image. KineticBlock picks a
 * small composable for the chosen BlockContent and passes it as the content slot of InternalBlock.
 * InternalBlock collects hover, press and focus state from one interaction source and animates
 * background, text and icon colors toward targets chosen by blockColor. It provides size values
 * and the current colors through LocalBlockStyle, so the leading content is styled to match the
 * label.
 */
package o

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun KineticBlock(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtext: String? = null,
    blockContent: BlockContent = BlockContent.None,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: BlockSize = BlockSize.MEDIUM,
    variant: BlockVariant = BlockVariant.CORE,
) {
    InternalBlock(
        text = text,
        onClick = onClick,
        modifier = modifier,
        subtext = subtext,
        enabled = enabled,
        selected = selected,
        size = size,
        variant = variant,
    ) {
        // BlockContent.None and any subtype not listed here fall to else and draw nothing.
        when (blockContent) {
            is BlockContent.Icon -> BlockIcon(blockContent)
            is BlockContent.Data -> BlockData(blockContent)
            is BlockContent.Image -> BlockImage(blockContent)
            else -> Unit
        }
        // The spacer that separates leading content from the label is added only when there is
        // content, so a text-only block has no leading gap.
        if (blockContent != BlockContent.None) {
            // LocalBlockStyle can be read here because this lambda runs inside the
            // CompositionLocalProvider that InternalBlock wraps around its content.
            Spacer(Modifier.height(LocalBlockStyle.current.sizeValues.contentSpacing))
        }
    }
}

@Composable
private fun BlockIcon(content: BlockContent.Icon) {
    // The tint is read from LocalBlockStyle, so the icon follows the animated iconColor. The null
    // content description marks the icon as decorative for accessibility.
    Icon(
        iconPainter(content.icon),
        null,
        Modifier.size(LocalBlockStyle.current.sizeValues.iconSize),
        LocalBlockStyle.current.iconColor,
    )
}

@Composable
private fun BlockData(content: BlockContent.Data) {
    Text(
        text = content.value,
        style = LocalBlockStyle.current.sizeValues.dataTextStyle,
        color = LocalBlockStyle.current.textColor,
    )
}

@Composable
private fun BlockImage(content: BlockContent.Image) {
    // Unlike the icon, the image takes no size or color from LocalBlockStyle.
    ContentImage(content.image, null)
}

@Composable
private fun InternalBlock(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtext: String? = null,
    enabled: Boolean = true,
    selected: Boolean = false,
    size: BlockSize = BlockSize.MEDIUM,
    variant: BlockVariant = BlockVariant.CORE,
    content: @Composable () -> Unit,
) {
    // The source is remembered so it survives recomposition. The same instance is passed to
    // clickable, so the hover, press and focus flows below report this block's own interactions.
    val interactionSource = remember { MutableInteractionSource() }
    val sizeValues = blockSizeValues(size)
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    val isFocused by interactionSource.collectIsFocusedAsState()
    val backgroundColors = blockBackgroundColors(variant)
    val selectedBackgroundColors = selectedBlockBackgroundColors(variant)
    val textColors = blockTextColors(variant)
    val selectedTextColors = selectedBlockTextColors(variant)
    val iconColors = blockIconColors(variant)
    val selectedIconColors = selectedBlockIconColors(variant)
    // Each color is animated from its previous value when its target changes. For example,
    // pressing an enabled, selected block moves the target from selectedColors.enabled to
    // selectedColors.pressed, and releasing it moves the target back.
    val backgroundColor by animateColorAsState(
        targetValue = blockColor(isHovered, isPressed, isFocused, enabled, selected, backgroundColors, selectedBackgroundColors),
        label = "backgroundColor",
    )
    val textColor by animateColorAsState(
        targetValue = blockColor(isHovered, isPressed, isFocused, enabled, selected, textColors, selectedTextColors),
        label = "textColor",
    )
    val iconColor by animateColorAsState(
        targetValue = blockColor(isHovered, isPressed, isFocused, enabled, selected, iconColors, selectedIconColors),
        label = "iconColor",
    )
    Box(
        modifier = modifier
            .fillMaxWidth()
            .background(backgroundColor, RoundedCornerShape(sizeValues.cornerRadius))
            .clickable(
                interactionSource = interactionSource,
                indication = LocalIndication.current,
                enabled = enabled,
                onClick = onClick,
            )
            .padding(vertical = sizeValues.verticalPadding, horizontal = sizeValues.horizontalPadding),
        contentAlignment = Alignment.Center,
    ) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // Only the content slot sees the provided style, while the label and subtext below
            // take textColor and sizeValues directly.
            CompositionLocalProvider(LocalBlockStyle provides blockStyle(sizeValues, textColor, iconColor)) {
                content()
            }
            // The label is capped at two lines and ends with an ellipsis, and the subtext follows
            // the same rule.
            Text(
                text = text,
                color = textColor,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = sizeValues.textStyle,
            )
            // The subtext spacing and text are added only for a non-null subtext, so an empty
            // string still adds the spacing and an empty line.
            if (subtext != null) {
                Spacer(Modifier.height(sizeValues.subtextSpacing))
                Text(
                    text = subtext,
                    color = textColor,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = sizeValues.subtextStyle,
                )
            }
        }
    }
}

/**
 * Picks the color for the current state; selected blocks use [selectedColors], others [colors].
 */
private fun blockColor(
    isHovered: Boolean,
    isPressed: Boolean,
    isFocused: Boolean,
    enabled: Boolean,
    selected: Boolean,
    colors: BlockStateColors,
    selectedColors: BlockStateColors,
): Color {
    // Branch order sets the priority: disabled, then pressed, focused, hovered, and finally
    // enabled. For example, selected=true, enabled=true, isHovered=true and isPressed=true returns
    // selectedColors.pressed. A disabled block returns its disabled color even if an interaction
    // flag is still true.
    return when {
        selected && !enabled -> selectedColors.disabled
        selected && isPressed -> selectedColors.pressed
        selected && isFocused -> selectedColors.focused
        selected && isHovered -> selectedColors.hovered
        selected -> selectedColors.enabled
        !selected && !enabled -> colors.disabled
        !selected && isPressed -> colors.pressed
        !selected && isFocused -> colors.focused
        !selected && isHovered -> colors.hovered
        else -> colors.enabled
    }
}
