/*
 * Draws a month calendar: a header with previous and next month controls, a row of weekday labels,
 * one row of days per week and, optionally, a streak marker at the end of each week joined by
 * streak lines. KineticCalendar picks a CalendarSize from the available width and decides whether
 * streaks fit, then InnerCalendar places the labels, rows and markers in one ConstraintLayout.
 * They are positioned relative to each other through shared layout references, one day-row
 * reference and one streak reference per week, so both lists must follow the order of state.weeks.
 * Accessibility services see the grid as a single node that carries the state's content
 * description.
 */
package calendar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * The header and the grid are stacked with sectionSpacing between them, and the month navigation
 * callbacks and enabled flags go only to the header.
 */
@Composable
fun KineticCalendar(
    state: CalendarState,
    onPreviousMonthClick: () -> Unit,
    onNextMonthClick: () -> Unit,
    modifier: Modifier = Modifier,
    showStreaks: Boolean = true,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(KineticTheme.dimensions.sectionSpacing),
    ) {
        CalendarHeader(
            state.monthTitle,
            state.isPreviousMonthEnabled,
            state.isNextMonthEnabled,
            stringResource(R.string.calendar_previous_month_content_description),
            stringResource(R.string.calendar_next_month_content_description),
            onPreviousMonthClick,
            onNextMonthClick,
            testTag = "calendar_title_text",
        )
        BoxWithConstraints {
            // Pick the calendar size from the available width; on small widths streaks are
            // only shown when they still fit next to the days.
            val (calendarSize, streaksFit) = when {
                // The checks run top to bottom, so 800dp gives LARGE and 500dp gives MEDIUM, both
                // with streaks allowed. At 320dp SMALL is used, and streaks stay only if 320dp is
                // at least the result of calculateRequiredWidthWithStreaks.
                maxWidth >= 768.dp -> CalendarSize.LARGE to true
                maxWidth >= 360.dp -> CalendarSize.MEDIUM to true
                else -> CalendarSize.SMALL to (maxWidth >= calculateRequiredWidthWithStreaks())
            }
            // A caller passing showStreaks = false always hides streaks, even when they would fit.
            InnerCalendar(calendarSize, state, showStreaks && streaksFit)
        }
    }
}

/**
 * Mirrors the row layout: seven SMALL day cells, plus one marker, plus the gap before it. With
 * 40dp cells, a 24dp marker and a 16dp gap this gives 280 + 24 + 16 = 320dp.
 */
@Composable
private fun calculateRequiredWidthWithStreaks(): Dp =
    dayCellWidth(CalendarSize.SMALL) * 7 + (getStreakMarkerSize() + getSpaceBetweenDaysAndStreakView())

@Composable
private fun InnerCalendar(
    calendarSize: CalendarSize,
    state: CalendarState,
    showStreaks: Boolean,
) {
    // Children's own semantics are cleared, so a screen reader announces only
    // state.contentDescription for the whole grid.
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {}
            .clearAndSetSemantics { contentDescription = state.contentDescription },
    ) {
        val headerRef = createRef()
        // Both reference lists have one entry per week, and index i in each belongs to week i.
        val dayRowRefs = state.weeks.map { createRef() }.toImmutableList()
        val streakRefs = (0 until state.weeks.size).map { createRef() }.toImmutableList()
        val rowSpacing = KineticTheme.dimensions.rowSpacing
        DayOfWeekLabels(calendarSize, headerRef, dayRowRefs.toImmutableList())
        CalendarDaysGrid(
            state,
            dayRowRefs,
            calendarSize,
            headerRef,
            rowSpacing,
            streakRefs,
            getSpaceBetweenDaysAndStreakView(),
            showStreaks,
        )
        // When streaks are hidden, the streak references are never constrained, and
        // CalendarDaysGrid links the rows to the parent end instead.
        if (showStreaks) {
            WeekStreaks(state.currentWeekIndex, state.streaks, streakRefs, dayRowRefs)
        }
    }
}

@Composable
private fun getSpaceBetweenDaysAndStreakView(): Dp = KineticTheme.dimensions.sectionSpacing

@Composable
private fun ConstraintLayoutScope.DayOfWeekLabels(
    calendarSize: CalendarSize,
    headerRef: ConstrainedLayoutReference,
    dayRowRefs: ImmutableList<ConstrainedLayoutReference>,
) {
    // The labels are fixed in Monday-first order and wrapped as CalendarState.Day, so the same row
    // composable that draws the days can render them.
    val labels = listOf(
        R.string.monday_2_digit_abbr,
        R.string.tuesday_2_digit_abbr,
        R.string.wednesday_2_digit_abbr,
        R.string.thursday_2_digit_abbr,
        R.string.friday_2_digit_abbr,
        R.string.saturday_2_digit_abbr,
        R.string.sunday_2_digit_abbr,
    ).map { CalendarState.Day(stringResource(it)) }
    CalendarWeekRow(
        labels.toImmutableList(),
        calendarSize,
        CellStyle.GHOST,
        Modifier.constrainAs(headerRef) {
            // The labels span the same width as the first row of days
            top.linkTo(parent.top)
            // This reads dayRowRefs[0], so state.weeks must contain at least one week or this
            // lookup throws.
            start.linkTo(dayRowRefs[0].start)
            end.linkTo(dayRowRefs[0].end)
            width = Dimension.fillToConstraints
        },
    )
}

@Composable
private fun ConstraintLayoutScope.CalendarDaysGrid(
    state: CalendarState,
    dayRowRefs: ImmutableList<ConstrainedLayoutReference>,
    calendarSize: CalendarSize,
    headerRef: ConstrainedLayoutReference,
    rowSpacing: Dp,
    streakRefs: ImmutableList<ConstrainedLayoutReference>,
    streakSpacing: Dp,
    showStreaks: Boolean,
) {
    // Each row's top links to the row above, or to the label row for index 0, which stacks the
    // weeks vertically with rowSpacing between them.
    state.weeks.forEachIndexed { index, week ->
        val dayRowRef = dayRowRefs[index]
        CalendarWeekRow(
            days = week.days,
            calendarSize = calendarSize,
            style = CellStyle.GHOST,
            highlightedDayIndex = week.highlightedDayIndex,
            streakRanges = week.streakRanges,
            modifier = Modifier.constrainAs(dayRowRef) {
                top.linkTo(
                    if (index == 0) headerRef.bottom else dayRowRefs[index - 1].bottom,
                    margin = rowSpacing,
                )
                start.linkTo(parent.start)
                if (showStreaks) {
                    // Markers are pinned to the parent end, so linking here narrows each row by
                    // the marker width plus streakSpacing.
                    end.linkTo(streakRefs[index].start, margin = streakSpacing)
                } else {
                    end.linkTo(parent.end)
                }
                width = Dimension.fillToConstraints
            },
        )
    }
}

@Composable
private fun ConstraintLayoutScope.WeekStreaks(
    currentWeekIndex: Int?,
    streakRanges: ImmutableList<IntRange>,
    streakRefs: ImmutableList<ConstrainedLayoutReference>,
    dayRowRefs: ImmutableList<ConstrainedLayoutReference>,
) {
    // Segments are recomputed when streakRanges, the current week or the week count changes.
    val segments = remember(streakRanges, currentWeekIndex, streakRefs.size) {
        // The segments are computed over the row indices, so a range reaching past the last week
        // is bounded by streakRefs.indices inside weekStreakSegments.
        weekStreakSegments(streakRanges, currentWeekIndex, streakRefs.indices)
    }
    // The lines are composed before the markers, so the markers are drawn on top of them.
    WeekStreakLines(segments, streakRefs, getStreakMarkerSize())
    WeekStreakMarkers(streakRanges, currentWeekIndex, streakRefs, dayRowRefs)
}

@Composable
private fun ConstraintLayoutScope.WeekStreakMarkers(
    streakRanges: ImmutableList<IntRange>,
    currentWeekIndex: Int?,
    streakRefs: ImmutableList<ConstrainedLayoutReference>,
    dayRowRefs: ImmutableList<ConstrainedLayoutReference>,
) {
    // This turns the ranges into single week indices: for example, [0..2, 4..4] becomes [0, 1, 2,
    // 4].
    val completedWeeks = remember(streakRanges) { streakRanges.flatten().sorted() }
    streakRefs.forEachIndexed { index, streakRef ->
        val markerState = when {
            // Completed is checked first, so a current week that already lies in a streak range
            // shows as Completed rather than InProgress.
            index in completedWeeks -> StreakMarkerState.Completed
            index == currentWeekIndex -> StreakMarkerState.InProgress
            else -> StreakMarkerState.NotStarted
        }
        WeekStreakMarker(
            markerState,
            Modifier.constrainAs(streakRef) {
                // Each marker sits at the end of its week's row
                val dayRowRef = dayRowRefs[index]
                top.linkTo(dayRowRef.top)
                bottom.linkTo(dayRowRef.bottom)
                // Linking both top and bottom to the row centres the marker vertically on its
                // week, while the end link keeps it at the right edge.
                end.linkTo(parent.end)
            },
        )
    }
}

@Composable
private fun WeekStreakMarker(
    markerState: StreakMarkerState,
    modifier: Modifier = Modifier,
) {
    // Only the tint varies by state; the same check icon is composed for every marker.
    val iconTint = when (markerState) {
        StreakMarkerState.Completed -> KineticTheme.colors.completedStreak.iconTint
        StreakMarkerState.InProgress -> KineticTheme.colors.inProgressStreak.iconTint
        StreakMarkerState.NotStarted -> KineticTheme.colors.notStartedStreak.iconTint
    }
    // The boolean argument is false only for NotStarted and true for Completed and InProgress.
    StreakMarker(
        getStreakMarkerSize(),
        markerState,
        CellStyle.FILLED,
        markerState != StreakMarkerState.NotStarted,
        modifier,
    ) {
        Icon(
            painter = painterResource(KineticR.drawable.ic_kd_check_bold_16dp),
            contentDescription = null,
            modifier = Modifier.size(KineticTheme.dimensions.iconSize),
            tint = iconTint,
        )
    }
}

/**
 * The same size feeds the width check, the streak lines and the markers, so changing the theme
 * value keeps all three consistent.
 */
@Composable
private fun getStreakMarkerSize(): Dp = KineticTheme.dimensions.streakMarkerSize
