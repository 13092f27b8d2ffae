/*
 * Hosts a Compose demo screen for tooltips with a backdrop and cutout. onCreateView returns a
 * ComposeView whose content is showDemoIntro, which lays out a heading, instructions and a grid of
 * demo buttons. Each grid cell calls showTooltipDemo with a label and pointer style. That
 * composable keeps its own remembered visibility flag: the anchor button sets it true, and both
 * the dismiss callback and the prompt's close button set it false. Only the dismiss path also
 * shows a toast through the injected toastCreator.
 */
package com.calmevan.dev.menu.compose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.raltabex.dagger.support.DaggerViewHostFragment
import common.ButtonComponent
import common.ButtonSize
import common.ButtonStyle
import common.IconType
import common.ThemeTokens
import common.ToastCreator
import common.TooltipCutout
import common.TooltipPointer
import common.TooltipWithBackdrop
import common.screenPadding
import common.tagFor
import javax.inject.Inject

class TooltipBackdropDemoFragment : DaggerViewHostFragment() {

    /**
     * This is lateinit and is read only inside onDismiss, so it must be injected before a tooltip
     * can be dismissed, or the read throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var toastCreator: ToastCreator

    /** A button that opens the search prompt as a tooltip with the given [pointer] style. */
    @Composable
    fun showTooltipDemo(label: String, pointer: TooltipPointer) {
        // remember keeps the flag across recompositions and gives each call site its own state.
        // The three grid buttons therefore open their tooltips independently, and none is visible
        // on first composition.
        val showTooltip = remember { mutableStateOf(false) }
        Box(contentAlignment = Alignment.CenterEnd) {
            // isVisible reads the state's value during composition, so writing the flag from the
            // anchor, onDismiss or the close button recomposes this tooltip with the new
            // visibility.
            TooltipWithBackdrop(
                modifier = Modifier.wrapContentSize(),
                isVisible = showTooltip.value,
                cutout = TooltipCutout.Inset(ThemeTokens.dimensions.spacingXl),
                anchor = {
                    ButtonComponent(
                        intent = { showTooltip.value = true },
                        label = label,
                        style = ButtonStyle.CORE_PRIMARY_INVERSE,
                        size = ButtonSize.SMALL
                    )
                },
                pointer = pointer,
                offset = 0L,
                onDismiss = {
                    showTooltip.value = false
                    toastCreator.showToast("Tooltip dismissed")
                },
                tooltipContent = {
                    showSearchPrompt(closePromptCallback = { showTooltip.value = false })
                }
            )
        }
    }

    @Composable
    fun showDemoIntro() {
        // Modifier order matters here: the horizontal padding is applied before background, so the
        // border colour fills only the area inside that padding, not the full screen width.
        Column(
            modifier = Modifier
                .screenPadding()
                .fillMaxWidth()
                .padding(horizontal = ThemeTokens.dimensions.spacingL)
                .background(color = ThemeTokens.colors.border.color),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Demos for tooltip with backdrop and cutout",
                modifier = Modifier.padding(
                    bottom = ThemeTokens.dimensions.spacingS
                ),
                color = ThemeTokens.colors.textHighEmphasis.color,
                style = ThemeTokens.typography.display.regularTight,
                textAlign = TextAlign.Start
            )
            Text(
                text = "Click each button to view tooltip with pointer style indicated by the button label",
                modifier = Modifier.padding(
                    bottom = ThemeTokens.dimensions.spacingS
                ),
                color = ThemeTokens.colors.textHighEmphasis.color,
                style = ThemeTokens.typography.body.regular,
                textAlign = TextAlign.Start
            )

            // Fixed(3) gives three equal columns, so the three items below fill exactly one row. A
            // fourth item would wrap onto a second row.
            LazyVerticalGrid(
                columns = GridCells.Fixed(3),
                contentPadding = PaddingValues(all = ThemeTokens.dimensions.spacingL),
                verticalArrangement = Arrangement.spacedBy(ThemeTokens.dimensions.spacingM),
                horizontalArrangement = Arrangement.spacedBy(ThemeTokens.dimensions.spacingM)
            ) {
                item {
                    showTooltipDemo("Top Center Pointer", TooltipPointer.TOP_CENTER)
                }
                item {
                    showTooltipDemo("Left 25 Center Pointer", TooltipPointer.LEFT_25_CENTER)
                }
                item {
                    // The embedded newline splits this label over two lines inside the narrow grid
                    // cell.
                    showTooltipDemo("Right 70 \n Pointer", TooltipPointer.RIGHT_70)
                }
            }
        }
    }

    @Composable
    fun showSearchPrompt(
        closePromptCallback: () -> Unit
    ) {
        // widthIn caps the prompt at 220 dp. The padding comes after it, so the spacing is taken
        // out of that 220 dp rather than added to it.
        Row(
            modifier = Modifier
                .widthIn(max = 220.dp)
                .padding(ThemeTokens.dimensions.spacingM),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the text column whatever width is left once the close button is
            // measured, so long text wraps instead of pushing the button out.
            Column(
                modifier = Modifier.weight(weight = 1.0f),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "Looking for something specific?",
                    modifier = Modifier.padding(
                        bottom = ThemeTokens.dimensions.spacingS
                    ),
                    color = ThemeTokens.colors.textHighEmphasis.color,
                    style = ThemeTokens.typography.heading.regularTight,
                    textAlign = TextAlign.Start
                )

                Text(
                    text = "Filter by class type, length, music, instructor, difficulty level, and more.",
                    color = ThemeTokens.colors.textHighEmphasis.color,
                    style = ThemeTokens.typography.heading.light,
                    textAlign = TextAlign.Start
                )
            }

            // An icon-only button with an empty label. Its intent sets the visibility flag false
            // directly and bypasses onDismiss, so closing the tooltip here shows no toast.
            ButtonComponent(
                icon = IconType.X_OUT_MEDIUM,
                intent = closePromptCallback,
                label = "",
                style = ButtonStyle.CORE_BOLD_GHOST,
                size = ButtonSize.SMALL
            )
        }
    }

    /**
     * The Compose tree is built on a fresh ComposeView each time the view is created, with
     * showDemoIntro as the root content.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            setContent {
                showDemoIntro()
            }
        }
    }

    companion object {
        /**
         * Computed once, when the companion object is initialised, from this class's KClass.
         */
        val TAG: String = tagFor(TooltipBackdropDemoFragment::class)
    }
}
