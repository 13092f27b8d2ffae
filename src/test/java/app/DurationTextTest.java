package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import kotlin.Pair;
import org.joda.time.DateTime;
import org.junit.Test;

/** Clock texts and duration splits: when the hours field appears, what is truncated, and that the past counts as zero. */
public class DurationTextTest {
    @Test
    public void clockTextsShowHoursOnlyFromOneHourUp() {
        assertEquals("1:02:05", TimeFormattingKt.formatClock(3_725_000L));
        assertEquals("59:59", TimeFormattingKt.formatClock(3_599_999L));
        assertEquals("0:05", TimeFormattingKt.formatClock(5_999L));
        assertEquals("1:00:00", TimeFormattingKt.formatSeconds(3_600L));
        // The short forms never wrap minutes into hours.
        assertEquals("62:05", TimeFormattingKt.formatSecondsShort(3_725L));
        assertEquals("2:05", DurationsKt.getMinutesSecondsText(125));
        assertEquals("60:00", DurationsKt.getMinutesSecondsText(3_600));
    }

    @Test
    public void durationsSplitIntoWholeHoursAndMinutesAndThePastIsZero() {
        assertEquals(new Pair<>(1, 2), DurationSplitter.Companion.split(3725.9));
        assertEquals(new Pair<>(0, 59), DurationSplitter.Companion.split(3599.0));
        assertEquals(new Pair<>(2, 0), DurationSplitter.Companion.split(7259.0));
        assertEquals(0L, DurationsKt.getSecondsUntil(DateTime.now().minusMinutes(5)));
        long inTwoMinutes = DurationsKt.getSecondsUntil(DateTime.now().plusSeconds(120));
        assertTrue(String.valueOf(inTwoMinutes), inTwoMinutes >= 119 && inTwoMinutes <= 120);
    }
}
