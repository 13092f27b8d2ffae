/*
 * Renders one quiz step as a vertical column with a header, a step progress bar, two text blocks
 * and a bottom row of answer buttons. The caller owns all state. pagingState picks the header form
 * and drives the progress bar, and taps are reported only through onClose and onOptionSelected.
 * Nothing is stored here, so a new step appears by recomposing with new arguments.
 */
package app

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import o.getBitmap
import o.onRefresh
import o.pm
import kotlinx.collections.immutable.ImmutableList

@Composable
public fun PrivacyQuiz(
    title: String,
    imageUrl: String,
    secondaryUrl: String,
    pagingState: Int,
    totalPages: Int,
    options: ImmutableList<QuizOption>,
    onOptionSelected: (QuizOption) -> Unit,
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
    ) {
    Column(
        modifier = modifier.background(AppTheme.colors.surface.background),
        ) {

        // The first step has no close action in its header.
        when (pagingState) {
            // Only the exact value 1 drops the trailing action; any other pagingState, including 0
            // or a negative value, takes the branch with the back chevron.
            1 -> {

                ScreenHeader(
                    title = title,
                    trailingIcon = null,
                    null,
                )
            }
            else -> {

                // The chevron action is labelled "Close" for accessibility and calls onClose;
                // remember keyed on onClose keeps the same click lambda across recompositions and
                // rebuilds it only when a different onClose arrives.
                ScreenHeader(
                    title = title,
                    trailingIcon = HeaderAction(
                        iconRes = R.drawable.ic_chevron_back,
                        contentDescription = "Close",
                        variant = IconButtonVariant.GHOST,
                        enabled = true,
                        onClick = remember(onClose) { { onClose() } },
                    ),
                    null,
                )

            }
        }

        // Questions Progress ..
        StepProgressIndicator(
            current = pagingState,
            total = totalPages,
            itemSpacing = AppTheme.dimens.progressGap,
            modifier = onRefresh.accessgetALLcp(Modifier, AppTheme.dimens.itemGap)
                .padding(
                    start = AppTheme.dimens.screenPadding,
                    end = AppTheme.dimens.screenPadding,
                ),
            AppTheme.colors.surface.accent,
            AppTheme.colors.surface.subtle,
            0.25f,
        )

        // imageUrl goes in as the text argument with the heading style and start alignment;
        // secondaryUrl below goes in the same way with the body style and secondary color.
        getBitmap.ProtoBufTypeBuilder(
            text = imageUrl,
            modifier = Modifier
                .padding(
                    start = AppTheme.dimens.screenPadding,
                    top = AppTheme.dimens.sectionGap,
                    end = AppTheme.dimens.screenPadding,
                )
                .align(Alignment.Start),
            color = AppTheme.colors.text.primary,
            textAlign = pm.findIgnoreUnknownProperties(pm.setIconSize.ChannelKtcollect1()),
            style = AppTheme.typography.heading.style,
        )

        getBitmap.ProtoBufTypeBuilder(
            text = secondaryUrl,
            modifier = Modifier.padding(
                start = AppTheme.dimens.screenPadding,
                top = AppTheme.dimens.paragraphGap,
                end = AppTheme.dimens.screenPadding,
            ),
            color = AppTheme.colors.text.secondary,
            textAlign = pm.findIgnoreUnknownProperties(pm.setIconSize.ChannelKtcollect1()),
            style = AppTheme.typography.body.style,
        )

        // The weighted spacer takes the column's leftover height, which pushes the answer row to
        // the bottom.
        Spacer(modifier = Modifier.weight(1f))

        Row(
            modifier = Modifier.padding(AppTheme.dimens.screenPadding),
        ) {

            // A spacer goes only before buttons after the first, so three options give two gaps;
            // an empty list leaves the row empty.
            options.forEachIndexed { index, option ->

                if (index > 0) {

                    Spacer(
                        modifier = onRefresh.getCertificatePinner(Modifier, AppTheme.dimens.itemGap),
                    )
                }

                // Each button has weight 1f, so all options share the row width equally; a tap
                // passes the whole QuizOption, not just its label.
                AppButton(
                    option = option.label,
                    modifier = Modifier.weight(1f),
                    type = ButtonVariant.CORE_BOLD_OUTLINED,
                    elevation = ButtonSize.LARGE,
                    onClick = { onOptionSelected(option) },
                )
            }
        }
    }
}
