/*
 * Lays out a centered, full-width column with a title, a subtitle and three labelled ModalFactory
 * entries for floating, bottom sheet and convertible modals. Each entry receives one of the
 * caller's lambdas as its onDismiss argument, and the file-level default objects are used when the
 * caller passes none. Spacing, colors and text styles all come from AppTheme.
 */
package o

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

private var contentGuardState = 0
private var contentGuardSeed = 1

/**
 * Composable representing content of [ComposeModalsFragment].
 */
@Composable
fun ComposeModalsFragmentContent(
    modifier: Modifier = Modifier,
    floatingModal: () -> Unit = FloatingModalDefault,
    bottomSheetModal: () -> Unit = BottomSheetModalDefault,
    convertibleModal: () -> Unit = ConvertibleModalDefault
) {
    // The seed is never written in this file, so guard is always 102, state becomes 102 and
    // guardParity is 0.
    val i = 2 % 2
    val guard = contentGuardSeed + 101
    contentGuardState = guard % 128
    val guardParity = guard % 2
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = AppTheme.spacing.itemSpacing, vertical = AppTheme.spacing.itemSpacing),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Compose Modals",
            color = AppTheme.colors.text.primary,
            style = AppTheme.typography.heading.primary
        )
        // Title spacing separates the heading from the subtitle, and item spacing is used between
        // every later element.
        Spacer(modifier = Modifier.height(AppTheme.spacing.titleSpacing))
        Text(
            text = "Drag window size to see how modals change presentation and behavior",
            color = AppTheme.colors.text.secondary,
            style = AppTheme.typography.body.primary
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.itemSpacing))
        // The three ModalFactory calls differ only in label and callback; icon and size are
        // shared.
        ModalFactory(
            label = "Floating Modal",
            icon = ModalIcons.CORE_BOLD_FILLED,
            size = ModalSize.LARGE,
            onDismiss = floatingModal
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.itemSpacing))
        ModalFactory(
            label = "Bottom Sheet Modal",
            icon = ModalIcons.CORE_BOLD_FILLED,
            size = ModalSize.LARGE,
            onDismiss = bottomSheetModal
        )
        Spacer(modifier = Modifier.height(AppTheme.spacing.itemSpacing))
        ModalFactory(
            label = "Convertible Modal",
            icon = ModalIcons.CORE_BOLD_FILLED,
            size = ModalSize.LARGE,
            onDismiss = convertibleModal
        )
    }
    // Because guardParity is always 0 here, the composable returns normally after emitting the
    // column.
    if (guardParity != 0) {
        throw NullPointerException()
    }
}
