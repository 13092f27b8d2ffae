package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.dev.menu.digital.workoutoftheday.WorkoutOfTheDayTestDataDevFragment;
import com.calmevan.workoutoftheday.core.dto.WorkoutOfTheDay;

import java.util.List;
import java.util.Locale;

import o.WorkoutModelDependencies;
import o.WorkoutOfTheDayModelBuilder;
import o.WorkoutOfTheDayTestData;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The dev menu's workout-of-the-day test data screen, shown in the started MainActivity as the dev
 * menu's navigator shows its screens (that navigator doesn't build), is injected with its delegate
 * (WodTestDataBinder), which lists the eleven test workouts, each with its title and counts.
 */
@RunWith(StartRunner.class)
public class WorkoutOfTheDayTestDataDevTest {

    @Test
    public void testDataScreenListsTheTestWorkouts() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        Screens.showWithoutAnimations(activity, new WorkoutOfTheDayTestDataDevFragment(),
                WorkoutOfTheDayTestDataDevFragment.Companion.getTAG());
        AppStart.runMainLooper(1000);

        WorkoutOfTheDayTestDataDevFragment screen = Screens.shown(activity, WorkoutOfTheDayTestDataDevFragment.class);
        assertTrue("the test data screen is not shown: " + Screens.names(activity),
                screen != null && screen.requireView().isShown());
        RecyclerView list = screen.requireView().findViewById(Screens.id(activity, "workout_of_the_day_test_data_recycler_view"));
        assertEquals(11, list.getAdapter().getItemCount());
        List<String> texts = AppStart.visibleTexts(list);
        assertTrue("the first test workout is not shown: " + texts,
                texts.contains("createTestUser_010_2_WODCompletedUser: 3 completed by you, 2 today"));
    }

    /** With an input the test data puts it first; an item groups its counts as its locale does. */
    @Test
    public void testDataAndItemTexts() {
        List<WorkoutOfTheDay> days = WorkoutOfTheDayTestData.INSTANCE.allDays(null);
        WorkoutOfTheDay community = days.get(6);
        assertEquals("createTestUser_007_NoWODCompletedUser_ThousandsInCommunity", community.getClassInfo().getTitle());

        List<WorkoutOfTheDay> withInput = WorkoutOfTheDayTestData.INSTANCE.allDays(community);
        assertEquals(12, withInput.size());
        assertEquals(community, withInput.get(0));

        WorkoutModelDependencies dependencies = new WorkoutModelDependencies();
        assertEquals("createTestUser_007_NoWODCompletedUser_ThousandsInCommunity: 0 completed by you, 152,124 today",
                item(community, dependencies, Locale.US));
        assertEquals("createTestUser_007_NoWODCompletedUser_ThousandsInCommunity: 0 completed by you, 152.124 today",
                item(community, dependencies, Locale.GERMANY));
    }

    private static String item(WorkoutOfTheDay day, WorkoutModelDependencies dependencies, Locale locale) {
        return new WorkoutOfTheDayModelBuilder(day, v -> kotlin.Unit.INSTANCE, v -> kotlin.Unit.INSTANCE,
                v -> kotlin.Unit.INSTANCE, v -> kotlin.Unit.INSTANCE, dependencies, locale).text();
    }
}
