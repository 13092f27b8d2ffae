package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.calmevan.filters.digital.screen.FilterFragment;
import com.calmevan.filters.digital.screen.FilterFragmentViewModelParameters;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.DigitalFilterFragment;
import app.FixedCategoryFilterFragment;
import common.BaseViewModel;
import o.FilterEntryFragment;
import o.WorkoutFilterFragment;

/**
 * The filter screens that nothing that builds opens (DigitalFilterFragment, FixedCategoryFilterFragment,
 * o.WorkoutFilterFragment, o.FilterEntryFragment, all over FilterFragment and o.FilterFragmentDelegate), shown in the started MainActivity as their
 * openers would show them: their factories' screen on the activity's fragment manager. The filter request
 * fails here, so each shows "an error occurred" with "try again".
 */
@RunWith(StartRunner.class)
public class FilterScreensTest {

    @Test
    public void allCategoriesFiltersShowTheRequestsErrorAndBackClosesThem() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FilterFragment screen = show(activity, DigitalFilterFragment.Companion.withDynamicCategory());
        List<String> texts = awaitError(screen);
        assertTrue(texts.toString(), texts.contains("Show all classes"));

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppStart.runMainLooper(1000);
        assertFalse("back leaves the filters: " + Screens.names(activity), screen.isAdded());
    }

    @Test
    public void fixedCategoryFiltersKeepTheirCategoryAndCloseCloses() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FilterFragment screen = show(activity, FixedCategoryFilterFragment.Companion.newInstance("strength", "Strength"));
        FilterFragmentViewModelParameters.WithFixedBrowseCategory parameters =
                screen.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY);
        assertEquals("strength", parameters.categoryIdValue());
        awaitError(screen);

        screen.requireView().findViewById(o.R.id.fragment_filter_close).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("close leaves the filters: " + Screens.names(activity), screen.isAdded());
    }

    @Test
    public void workoutFiltersShowTheRequestsError() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        awaitError(show(activity, WorkoutFilterFragment.Companion.newDynamic()));
    }

    @Test
    public void filterEntryKeepsItsCategoryAndShowsTheRequestsError() throws Exception {
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 1000);
        FilterFragment screen = show(activity, FilterEntryFragment.factory.createWithCategory("yoga", "Yoga"));
        FilterFragmentViewModelParameters.WithFixedBrowseCategory parameters =
                screen.requireArguments().getParcelable(BaseViewModel.PARAMETER_KEY);
        assertEquals("yoga", parameters.categoryIdValue());
        awaitError(screen);
    }

    private static FilterFragment show(FragmentActivity activity, FilterFragment screen) {
        screen.show(activity.getSupportFragmentManager(), screen.getClass().getName());
        AppStart.runMainLooper(1000);
        assertTrue("the filters are not shown: " + Screens.names(activity),
                Screens.shown(activity, screen.getClass()) == screen);
        return screen;
    }

    /** The request fails off the main thread; its answer comes back through the main looper. */
    private static List<String> awaitError(FilterFragment screen) throws InterruptedException {
        View root = screen.requireView();
        List<String> texts = AppStart.visibleTexts(root);
        for (int i = 0; i < 50 && !texts.contains("An error occurred"); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            texts = AppStart.visibleTexts(root);
        }
        assertTrue(texts.toString(), texts.contains("An error occurred"));
        assertTrue(texts.toString(), texts.contains("Try again"));
        return texts;
    }
}
