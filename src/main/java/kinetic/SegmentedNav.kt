/*
 * Builds a header with a left chevron button, a title and a right chevron button in one row, then
 * a full-width 1dp divider beneath it. SegmentedNav hands each flag and click callback to its own
 * ChevronButton, which forwards them to ChevronIconButton. The caller holds the state and must
 * update both flags itself after a callback runs.
 */
package kinetic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

@Composable
private fun ChevronButton(
    icon: Int,
    contentDescription: String,
    clicked: Boolean,
    onClicked: () -> Unit,
) {
    // The clicked flag is forwarded as enabled, so firstSelected and secondSelected decide whether
    // each chevron can be pressed.
    ChevronIconButton(
        icon = icon,
        variant = TopNavBar.GHOST,
        contentDescription = contentDescription,
        size = IconButtonSize.MEDIUM,
        onClicked = onClicked,
        enabled = clicked,
    )
}

@Composable
fun SegmentedNav(
    title: String,
    firstSelected: Boolean,
    secondSelected: Boolean,
    firstContentDescription: String,
    secondContentDescription: String,
    onFirstClicked: () -> Unit,
    onSecondClicked: () -> Unit,
    modifier: Modifier = Modifier,
    testTag: String = "segmented_nav_title",
) {
    // The background goes on the caller's modifier, so it covers both the row and the divider.
    Column(
        modifier = modifier.background(DensityHolder.colors.background.surface)
    ) {
        Row(
            modifier = Modifier.padding(vertical = DensityHolder.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            ChevronButton(
                icon = R.drawable.ic_kd_chevron_left_zoomed_24dp,
                contentDescription = firstContentDescription,
                clicked = firstSelected,
                onClicked = onFirstClicked,
            )
            // With weight(1f), the title takes all row width left after both buttons, which pushes
            // the right chevron to the end edge. Two headers on one screen need different test
            // tags so tests can tell their titles apart.
            Text(
                text = title,
                modifier = Modifier.weight(1f).testTag(testTag),
                color = DensityHolder.colors.text.primary,
                style = DensityHolder.typography.title.medium
            )
            ChevronButton(
                icon = R.drawable.ic_kd_chevron_right_zoomed_24dp,
                contentDescription = secondContentDescription,
                clicked = secondSelected,
                onClicked = onSecondClicked,
            )
        }
        // The divider sits outside the padded Row, so the small vertical padding surrounds only
        // the buttons and title.
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = DensityHolder.colors.border.subtle,
            thickness = 1.dp
        )
    }
}
