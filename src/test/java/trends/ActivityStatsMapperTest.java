package trends;

import static org.junit.Assert.assertEquals;

import com.raltabex.performance.core.dto.ActivityTrendWorkoutData;
import com.raltabex.performance.core.dto.AggregateStats;
import com.raltabex.performance.core.dto.UserActivityTrendsWorkoutData;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import o.WorkoutDataPair;

import org.joda.time.LocalDateTime;
import org.junit.Test;

/**
 * The activity trends as the widget shows them (ActivityStatsMapper): each stat of the current
 * period, and its change against the previous one, as a percentage for totals and a difference for
 * counts.
 */
public class ActivityStatsMapperTest {

    private final ActivityStatsMapper mapper = new ActivityStatsMapper();

    @Test
    public void statsComeInTheirFixedOrderAndOneMissingInEitherPeriodIsLeftOut() {
        List<TrendStat> stats = mapper.mapFeatures(new WorkoutDataPair(
                period(Collections.emptyList(), stat("total_distance", 12.5, "km"), stat("total_workouts", 2, null),
                        stat("total_time", 0, null), stat("total_calories", 0, null)),
                period(Collections.emptyList(), stat("total_calories", 0, null), stat("total_time", 0, null),
                        stat("total_workouts", 2, null))));
        List<Class<?>> kinds = new ArrayList<>();
        stats.forEach(stat -> kinds.add(stat.getClass()));
        assertEquals(Arrays.asList(TrendStat.ActiveDays.class, TrendStat.Calories.class, TrendStat.Time.class,
                TrendStat.Workouts.class), kinds);
    }

    @Test
    public void totalsChangeByAWholePercentOfThePreviousPeriod() {
        // the count shown is rounded, the change is taken from the unrounded total
        assertEquals(new TrendStat.Calories(new TrendStat.Value.Count(100),
                        new TrendStat.Comparison.Percent(new TrendStat.Change.Increase(24))),
                calories(99.6, 80));
        assertEquals(new TrendStat.Change.Decrease(20), calories(80, 100).getComparison().getChange());
        assertEquals("any change shows", new TrendStat.Change.Increase(1), calories(1000, 999).getComparison().getChange());
        assertEquals("from nothing", new TrendStat.Change.Increase(100), calories(5, 0).getComparison().getChange());
        assertEquals(TrendStat.Change.None.INSTANCE, calories(0, 0).getComparison().getChange());
        assertEquals(TrendStat.Change.Unchanged.INSTANCE, calories(80, 80).getComparison().getChange());
    }

    @Test
    public void countsChangeByTheirDifferenceAndActiveDaysCountEachDayOnce() {
        assertEquals(new TrendStat.Change.Increase(2), workouts(5, 3));
        assertEquals(new TrendStat.Change.Decrease(2), workouts(3, 5));
        assertEquals(TrendStat.Change.None.INSTANCE, workouts(0, 0));
        assertEquals(TrendStat.Change.Unchanged.INSTANCE, workouts(4, 4));

        LocalDateTime monday = new LocalDateTime(2026, 3, 2, 7, 0);
        List<ActivityTrendWorkoutData> current = Arrays.asList(new ActivityTrendWorkoutData(monday),
                new ActivityTrendWorkoutData(monday.plusHours(12)), new ActivityTrendWorkoutData(monday.plusDays(1)),
                new ActivityTrendWorkoutData(null));
        List<ActivityTrendWorkoutData> previous = Collections.singletonList(new ActivityTrendWorkoutData(monday.minusDays(7)));
        TrendStat days = mapper.mapFeatures(new WorkoutDataPair(period(current), period(previous))).get(0);
        assertEquals(new TrendStat.ActiveDays(new TrendStat.Value.Count(2),
                new TrendStat.Comparison.Absolute(new TrendStat.Change.Increase(1))), days);
    }

    @Test
    public void timeIsShownInWholeHoursAndTheMinutesLeft() {
        assertEquals(new TrendStat.Value.Duration(1, 30), time(5400.7));
        assertEquals(new TrendStat.Value.Duration(0, 59), time(3599));
    }

    private TrendStat calories(double current, double previous) {
        return only(TrendStat.Calories.class, stat("total_calories", current, null), stat("total_calories", previous, null));
    }

    private TrendStat.Change workouts(double current, double previous) {
        return only(TrendStat.Workouts.class, stat("total_workouts", current, null), stat("total_workouts", previous, null))
                .getComparison().getChange();
    }

    private TrendStat.Value time(double seconds) {
        return only(TrendStat.Time.class, stat("total_time", seconds, null), stat("total_time", 0, null)).getValue();
    }

    private TrendStat only(Class<?> kind, AggregateStats current, AggregateStats previous) {
        for (TrendStat stat : mapper.mapFeatures(new WorkoutDataPair(period(Collections.emptyList(), current),
                period(Collections.emptyList(), previous)))) {
            if (kind.isInstance(stat)) {
                return stat;
            }
        }
        throw new AssertionError("no " + kind.getSimpleName());
    }

    private static AggregateStats stat(String slug, double value, String unit) {
        return new AggregateStats(slug, slug, value, unit);
    }

    private static UserActivityTrendsWorkoutData period(List<ActivityTrendWorkoutData> workouts, AggregateStats... stats) {
        return new UserActivityTrendsWorkoutData(Collections.emptyList(), Arrays.asList(stats), workouts, null);
    }
}
