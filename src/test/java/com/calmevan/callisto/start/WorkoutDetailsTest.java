package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment;
import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.calmevan.profile.screen.workouts.WorkoutListFragment;
import com.calmevan.ui.digital.modal.AlertModalResult;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltabex.dto.Workout;

import common.ModalAction;
import o.WorkoutListDelegate;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

/**
 * A workout's details (WorkoutDetailsFragment, view logic o.WorkoutDetailsPresenter), opened from a row of
 * the profile's workouts page over the profile screen, on the profile tab's back stack. The workout request
 * fails before it leaves (the README says why), so the screen shows its error, whose button asks again.
 */
@RunWith(StartRunner.class)
public class WorkoutDetailsTest {

    FragmentActivity activity;
    private FragmentManager screens;

    WorkoutDetailsFragment openFromTheWorkoutsPage() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(1000);
        ProfileNavigatorFragment navigator = null;
        for (Fragment fragment : shell.getChildFragmentManager().getFragments()) {
            if (fragment instanceof ProfileNavigatorFragment) navigator = (ProfileNavigatorFragment) fragment;
        }
        assertNotNull(navigator);
        screens = navigator.getChildFragmentManager();
        ProfileFragment profile = (ProfileFragment) screens.findFragmentById(o.R.id.profile_navigator_fragment_container_view);
        WorkoutListFragment page = null;
        for (Fragment child : profile.getChildFragmentManager().getFragments()) {
            if (child instanceof WorkoutListFragment) page = (WorkoutListFragment) child;
        }
        assertNotNull(page);
        // The page's list, as a loaded first page fills it; its row opens the details.
        RecyclerView list = page.requireView().findViewById(o.R.id.workouts_recycler);
        Workout workout = Workout.Companion.fromWorkoutTypeAndStartTime("workout-1", "class", new org.joda.time.DateTime(2026, 12, 1, 7, 0));
        AppStart.runMainLooper(500);
        ((WorkoutListDelegate.WorkoutsAdapter) list.getAdapter()).show(Collections.singletonList(workout), true);
        AppStart.runMainLooper(300);
        list.getChildAt(0).performClick();
        AppStart.runMainLooper(1000);
        Fragment top = screens.findFragmentById(o.R.id.profile_navigator_fragment_container_view);
        assertTrue("the row does not open the details: " + top, top instanceof WorkoutDetailsFragment);
        assertEquals(1, screens.getBackStackEntryCount());
        return (WorkoutDetailsFragment) top;
    }

    /** The error card is a row of the details list, there only while the request has failed. */
    static boolean errorShown(View view) {
        View error = view.findViewById(o.R.id.error_container);
        return error != null && error.isShown();
    }

    static void waitForError(WorkoutDetailsFragment details) throws InterruptedException {
        for (int i = 0; i < 50 && !errorShown(details.requireView()); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertTrue(AppStart.visibleTexts(details.requireView()).toString(), errorShown(details.requireView()));
    }

    @Test
    public void aWorkoutsRowOpensItsDetailsWhoseErrorAsksAgainAndBackCloses() throws Exception {
        WorkoutDetailsFragment details = openFromTheWorkoutsPage();
        waitForError(details);
        assertTrue(AppStart.visibleTexts(details.requireView()).contains("We couldn't load this workout"));
        Toolbar toolbar = details.requireView().findViewById(o.R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(o.ProfileR.id.profile_menu_delete_workout).isVisible());

        View retry = details.requireView().findViewById(Screens.id(activity, "retry_button"));
        retry.performClick();
        waitForError(details);

        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) toolbar.getChildAt(i).performClick();
        }
        AppStart.runMainLooper(500);
        assertTrue(screens.findFragmentById(o.R.id.profile_navigator_fragment_container_view) instanceof ProfileFragment);
        assertEquals(0, screens.getBackStackEntryCount());
    }

    /** The delete confirmation's answer: delete asks the service, which fails here, so the toast tells it; cancel does nothing. */
    @Test
    public void deleteConfirmationAnswerDeletesOrLeavesTheWorkout() throws Exception {
        WorkoutDetailsFragment details = openFromTheWorkoutsPage();
        waitForError(details);
        ShadowToast.reset();
        answer(new AlertModalResult("workout_details_delete_modal", ModalAction.SECONDARY));
        assertNull(ShadowToast.getLatestToast());

        answer(new AlertModalResult("workout_details_delete_modal", ModalAction.PRIMARY));
        for (int i = 0; i < 50 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertEquals(activity.getString(o.ProfileR.string.workout_details_delete_failed), ShadowToast.getTextOfLatestToast());
        assertSame(details, screens.findFragmentById(o.R.id.profile_navigator_fragment_container_view));
    }

    private void answer(AlertModalResult result) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("alert_modal_bundle_key", result);
        screens.setFragmentResult("alert_modal_result_key", bundle);
        AppStart.runMainLooper(500);
    }

    private final Deque<Workout> answers = new ArrayDeque<>();
    /** The graphs the test answers the workout's graph requests with; with none left, the request fails as here. */
    final Deque<com.raltabex.dto.workoutdetail.PerformanceGraphData> graphs = new ArrayDeque<>();
    private int requests;

    /**
     * Requests fail before they leave here, so once the first has failed, the test answers the workout service and
     * the graph's service (from [graphs]).
     */
    View answerWith(WorkoutDetailsFragment details, Workout... workouts) throws Exception {
        waitForError(details);
        Collections.addAll(answers, workouts);
        Object service = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {o.WorkoutService.class}, (proxy, method, args) -> {
                if (!method.getName().equals("getWorkout")) return io.reactivex.Single.error(new IllegalStateException("unreachable server"));
                requests++;
                return io.reactivex.Single.just(answers.removeFirst());
            });
        java.lang.reflect.Field field = details.delegate.getClass().getDeclaredField("workoutService");
        field.setAccessible(true);
        field.set(details.delegate, service);
        Object graphService = java.lang.reflect.Proxy.newProxyInstance(getClass().getClassLoader(),
            new Class<?>[] {app.PerformanceGraphApi.class}, (proxy, method, args) -> graphs.isEmpty()
                ? io.reactivex.Single.error(new IllegalStateException("unreachable server"))
                : io.reactivex.Single.just(graphs.removeFirst()));
        java.lang.reflect.Field graphField = details.delegate.getClass().getDeclaredField("performanceGraphApi");
        graphField.setAccessible(true);
        graphField.set(details.delegate, graphService);
        View view = details.requireView();
        view.findViewById(o.R.id.retry_button).performClick();
        for (int i = 0; i < 50 && (requests == 0 || errorShown(view)); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        AppStart.runMainLooper(300);
        return view;
    }

    /** The owner's loaded workout offers share: its popup's item opens the workout's share sheet. */
    @Test
    public void theOwnWorkoutsShareMenuOpensThePopupWhoseItemOpensTheShareSheet() throws Exception {
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.withStatus("COMPLETE"));
        assertTrue(AppStart.visibleTexts(view).contains("Morning ride"));
        assertFalse(view.findViewById(com.calmevan.callisto.R.id.workout_not_synced_toast).isShown());
        // A workout without rank, achievements or tracked movements has no rows in the details list.
        assertEquals(0, ((RecyclerView) view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler)).getAdapter().getItemCount());
        Toolbar toolbar = view.findViewById(o.R.id.toolbar);
        assertTrue(toolbar.getMenu().findItem(com.calmevan.callisto.R.id.profile_menu_share_workout).isVisible());

        toolbar.getMenu().performIdentifierAction(com.calmevan.callisto.R.id.profile_menu_share_workout, 0);
        AppStart.runMainLooper(300);
        android.widget.PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull(popup);
        assertEquals("Share this workout", popup.getMenu().getItem(0).getTitle().toString());
        popup.getMenu().performIdentifierAction(com.calmevan.callisto.R.id.profile_menu_share_workout, 0);
        AppStart.runMainLooper(1000);
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("SocialShareBottomsheet"));
    }

    /**
     * The details list: a loaded workout's rank, achievement and tracked movement, whose "View all movements" opens the
     * timeline and whose reps-and-weights button opens that sheet. The workout's graph request fails, which leaves these
     * rows as they are.
     */
    @Test
    public void theDetailsListShowsTheWorkoutsRowsAndOpensItsMovements() throws Exception {
        WorkoutDetailsFragment details = openFromTheWorkoutsPage();
        View view = answerWith(details, WorkoutAnswers.withDetails());
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        assertEquals(4, list.getAdapter().getItemCount());
        java.util.List<String> texts = new java.util.ArrayList<>(AppStart.visibleTexts(list));
        list.scrollToPosition(3);
        AppStart.runMainLooper(300);
        texts.addAll(AppStart.visibleTexts(list));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Workout details leaderboard rank", "3 / 120",
            "Workout details achievements earned", "Early Bird", "Movements tracked", "Goblet Squat", "10 / 12", "View all movements")));
        assertTrue(view.findViewById(com.calmevan.callisto.R.id.reps_and_weights_button_view).isShown());

        view.findViewById(com.calmevan.callisto.R.id.view_all_movements_button).performClick();
        AppStart.runMainLooper(500);
        assertNotNull(details.getChildFragmentManager().findFragmentByTag(
            com.calmevan.profile.post.workout.summary.movementtrackerstats.MovementsTimelineFragment.Companion.getTAG()));

        // The reps-and-weights button opens its sheet over the details; the sheet's own request fails here.
        view.findViewById(common.R.id.workout_details_reps_and_weights_button).performClick();
        AppStart.runMainLooper(1000);
        Fragment sheet = details.getChildFragmentManager().findFragmentByTag(
            com.calmevan.profile.post.workout.summary.repsweights.WorkoutDetailsRepsAndWeightsFragment.Companion.getTAG());
        assertNotNull("the button opens no reps-and-weights sheet", sheet);
        String error = activity.getString(o.R.string.something_went_wrong);
        for (int i = 0; i < 50 && !ComposeScreens.texts(sheet.requireView()).contains(error); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertTrue(ComposeScreens.texts(sheet.requireView()).toString(), ComposeScreens.texts(sheet.requireView()).containsAll(java.util.Arrays.asList(
            activity.getString(com.calmevan.callisto.R.string.workout_details_reps_and_weights_screen_title), error,
            activity.getString(o.R.string.profile_error_button_text))));
    }

    /**
     * The answered graph adds its stats row after the achievements: the summaries the stats show, in their order, with
     * the watch metrics' disclaimer.
     */
    @Test
    public void theWorkoutsGraphAddsItsStatsRow() throws Exception {
        graphs.add(WorkoutAnswers.graph());
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.withDetails());
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        assertEquals(5, list.getAdapter().getItemCount());
        View stats = list.getLayoutManager().findViewByPosition(2);
        java.util.List<String> texts = AppStart.visibleTexts(stats);
        assertEquals(java.util.Arrays.asList("Total Output", "215", "kj", "Distance", "5.13", "mi", "Calories", "310", "kcal",
            "Avg Heart Rate", "142", "bpm", activity.getString(o.Property.string.workout_details_calories_apple_watch)), texts);
    }

    /**
     * The graph's metrics add a row each after the movements, heart rate first, with the metric's name, its best and
     * average as the graph gives them and its values' line; the output graph (the workout isn't a ride) shows the same,
     * and a metric without values adds none, as the graph without metrics above adds none.
     */
    @Test
    public void theGraphsMetricsAddTheirGraphRows() throws Exception {
        graphs.add(WorkoutAnswers.graphWithMetrics());
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.withDetails());
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        assertEquals(9, list.getAdapter().getItemCount());
        String best = activity.getString(o.Property.string.workout_detail_graph_chart_best_label);
        String average = activity.getString(o.Property.string.workout_detail_graph_chart_avg_label);
        assertEquals(java.util.Arrays.asList("Heart Rate", best, "170 bpm", average, "142 bpm"), rowTexts(list, 5));
        assertEquals(java.util.Arrays.asList("Output", best, "250 kj", average, "180 kj"), rowTexts(list, 6));
        assertEquals(java.util.Arrays.asList("Cadence", best, "95 rpm", average, "80.5 rpm"), rowTexts(list, 7));
        assertEquals(java.util.Arrays.asList("Resistance", average, "45 %"), rowTexts(list, 8));
        android.view.ViewGroup resistance = (android.view.ViewGroup) list.getLayoutManager().findViewByPosition(8);
        assertTrue(resistance.getChildAt(resistance.getChildCount() - 1).getHeight() > 0);
    }

    private java.util.List<String> rowTexts(RecyclerView list, int position) {
        list.scrollToPosition(position);
        AppStart.runMainLooper(300);
        return AppStart.visibleTexts(list.getLayoutManager().findViewByPosition(position));
    }

    /**
     * The heart rate graph's zones: each zone's share of the time in zones (1, 2 and 1/3 of 3 1/3 minutes) with its time,
     * and the 90 seconds without data against the workout's 20 minutes.
     */
    @Test
    public void theHeartRateGraphShowsItsZonesAndMissingData() throws Exception {
        graphs.add(WorkoutAnswers.graphWithHeartRateZones());
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.withStatus("COMPLETE"));
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        java.util.List<String> texts = rowTexts(list, 1);
        assertEquals(texts.toString(), java.util.Arrays.asList(activity.getString(o.Property.string.workout_details_heart_rate_zones),
            "Zone 1", "100-120 bpm", "30% · 1:00", "Zone 2", "121-140 bpm", "60% · 2:00", "Zone 3", "141-160 bpm", "10% · 0:20",
            "1:30 (8%)"), texts.subList(5, texts.size()));
    }

    /**
     * The pace graph: best and average paces in minutes and seconds, then its timed splits (the untimed one left out),
     * the best in bold, whose bars grow the faster the split: a third of the bar for the slowest, all of it for the fastest.
     */
    @Test
    public void thePaceGraphListsItsSplits() throws Exception {
        graphs.add(WorkoutAnswers.graphWithPaceSplits());
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.withStatus("COMPLETE"));
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        String best = activity.getString(o.Property.string.workout_detail_graph_chart_best_label);
        String average = activity.getString(o.Property.string.workout_detail_graph_chart_avg_label);
        assertEquals(java.util.Arrays.asList("Pace", best, "7:30 min/mi", average, "8:15 min/mi", "mi", "1", "6:40", "10 ft", "2", "5:00", "-5 ft"),
            rowTexts(list, 1));
        android.view.ViewGroup row = (android.view.ViewGroup) list.getLayoutManager().findViewByPosition(1);
        android.view.ViewGroup slowest = (android.view.ViewGroup) row.getChildAt(row.getChildCount() - 2);
        android.view.ViewGroup fastest = (android.view.ViewGroup) row.getChildAt(row.getChildCount() - 1);
        assertEquals(1 / 3f, barFraction(slowest), 0.02f);
        assertEquals(1f, barFraction(fastest), 0.02f);
        assertFalse(bold(slowest.getChildAt(0)));
        assertTrue(bold(fastest.getChildAt(0)));
    }

    private static boolean bold(View text) {
        android.graphics.Typeface typeface = ((android.widget.TextView) text).getTypeface();
        return typeface != null && (typeface.getStyle() & android.graphics.Typeface.BOLD) != 0;
    }

    /** The share of the row's bar space that a split's bar (PaceSplitBarGraphEntry) takes. */
    private static float barFraction(android.view.ViewGroup split) {
        View bar = split.findViewById(common.R.id.pace_split_bar);
        View space = split.findViewById(common.R.id.pace_split_bar_space);
        assertTrue(bar.getWidth() > 0);
        return bar.getWidth() / (float) (bar.getWidth() + space.getWidth());
    }

    /** The rowing graph's split pace rows: the header's names, then each split's values in its order, the best in bold. */
    @Test
    public void theSplitPaceGraphListsItsSplitRows() throws Exception {
        graphs.add(WorkoutAnswers.graphWithSplitPaceRows());
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.withStatus("COMPLETE"));
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        java.util.List<String> texts = rowTexts(list, 1);
        assertEquals(texts.toString(), java.util.Arrays.asList("Meters", "Pace", "Time", "500 m", "2:30 /500m", "2:30", "1,000 m", "2:00 /500m", "2:00"),
            texts.subList(5, texts.size()));
        android.view.ViewGroup row = (android.view.ViewGroup) list.getLayoutManager().findViewByPosition(1);
        android.view.ViewGroup bestSplit = (android.view.ViewGroup) row.getChildAt(row.getChildCount() - 1);
        assertTrue(bold(bestSplit.getChildAt(0)));
        assertFalse(bold(((android.view.ViewGroup) row.getChildAt(row.getChildCount() - 2)).getChildAt(0)));
    }

    /**
     * A rowing graph's form score: the whole score, then each part of the stroke with its share of good strokes (a part
     * without a name shows its share alone), whose bar is lighter below the score.
     */
    @Test
    public void theFormScoreShowsItsBreakdown() throws Exception {
        graphs.add(WorkoutAnswers.graphWithFormScore());
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.withStatus("COMPLETE"));
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        assertEquals(java.util.Arrays.asList(activity.getString(o.Property.string.form_score_title), "82",
            activity.getString(o.Property.string.form_score_breakdown_catch), "90%",
            activity.getString(o.Property.string.form_score_breakdown_drive), "70%", "50%"), rowTexts(list, 1));
        android.view.ViewGroup row = (android.view.ViewGroup) list.getLayoutManager().findViewByPosition(1);
        assertEquals(activity.getColor(o.Property.color.graph_blue), barColor(row, 4));
        assertEquals(activity.getColor(o.Property.color.graph_light_blue), barColor(row, 7));
    }

    private static int barColor(android.view.ViewGroup row, int index) {
        View bar = ((android.view.ViewGroup) row.getChildAt(index)).getChildAt(0);
        return ((android.graphics.drawable.ColorDrawable) bar.getBackground()).getColor();
    }

    /** The graph's muscle group scores show as the body activity: each muscle group's name and its whole percentage. */
    @Test
    public void theBodyActivityShowsTheMuscleGroups() throws Exception {
        graphs.add(WorkoutAnswers.graphWithBodyActivity());
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.withStatus("COMPLETE"));
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        assertEquals(java.util.Arrays.asList("Body activity", activity.getString(o.R.string.muscle_group_biceps), "40%",
            activity.getString(o.R.string.muscle_group_core), "59%"), rowTexts(list, 1));
    }

    /**
     * The class's segments on a timeline before the graphs: a bar a segment, a tick each 5 minutes of the 30 and a label
     * each 10.
     */
    @Test
    public void theTimelineShowsTheSegmentsAndMinutes() throws Exception {
        graphs.add(WorkoutAnswers.graphWithTimeline());
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.withStatus("COMPLETE"));
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals(java.util.Arrays.asList("0 min", "10", "20", "30"), rowTexts(list, 1));
        View row = list.getLayoutManager().findViewByPosition(1);
        android.view.ViewGroup segments = row.findViewById(workoutsummary.WorkoutSummaryResources.id.timeline_layout);
        assertEquals(2, segments.getChildCount());
        assertEquals(2f, ((android.widget.LinearLayout.LayoutParams) segments.getChildAt(0).getLayoutParams()).weight
            / ((android.widget.LinearLayout.LayoutParams) segments.getChildAt(1).getLayoutParams()).weight, 0.001f);
        assertEquals(13, ((android.view.ViewGroup) row.findViewById(workoutsummary.WorkoutSummaryResources.id.tick_marks_layout)).getChildCount());
    }

    /** A graph with an accurate route adds the map's row: its info button opens the routes modal, the row the full-screen map. */
    @Test
    public void theGraphsRouteRowOpensTheRoutesModalAndTheFullMap() throws Exception {
        graphs.add(WorkoutAnswers.graphWithRoute());
        WorkoutDetailsFragment details = openFromTheWorkoutsPage();
        View view = answerWith(details, WorkoutAnswers.withDetails());
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        assertEquals(6, list.getAdapter().getItemCount());
        list.scrollToPosition(4);
        AppStart.runMainLooper(300);
        view.findViewById(o.R.id.workout_map_routes_info).performClick();
        AppStart.runMainLooper(500);
        assertNotNull(details.getChildFragmentManager().findFragmentByTag(
            com.calmevan.profile.post.workout.summary.map.PublicOrPrivateRoutesModalFragment.CLASS_NAME));
        view.findViewById(o.MapResourceIds.id.workout_details_full_map).performClick();
        AppStart.runMainLooper(500);
        assertNotNull(details.getChildFragmentManager().findFragmentByTag(
            com.calmevan.profile.post.workout.summary.map.FullScreenMapFragment.Companion.getTAG()));
    }

    /**
     * With the workout pause toggle on (a local override), a workout that was paused hides its leaderboard row, and its
     * graph's stats show the pause disclaimer instead.
     */
    @Test
    public void thePauseToggleHidesAPausedWorkoutsLeaderboard() throws Exception {
        org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences("feature_toggle_overrides", android.content.Context.MODE_PRIVATE)
            .edit().putBoolean("workout_pause_toggle", true).commit();
        graphs.add(WorkoutAnswers.graph());
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.pausedWithDetails());
        RecyclerView list = view.findViewById(com.calmevan.callisto.R.id.workout_details_recycler);
        assertEquals(4, list.getAdapter().getItemCount());
        java.util.List<String> texts = AppStart.visibleTexts(list);
        assertFalse(texts.toString(), texts.contains("3 / 120"));
        assertTrue(texts.toString(), texts.contains("Early Bird"));
        assertTrue(texts.toString(), texts.contains(activity.getString(o.Property.string.workout_details_hide_leaderboard_pause)));
    }

    /** A workout that isn't complete yet shows the not-synced toast; its refresh asks again, and the complete workout hides it. */
    @Test
    public void theNotSyncedWorkoutsToastRefreshesIt() throws Exception {
        View view = answerWith(openFromTheWorkoutsPage(), WorkoutAnswers.withStatus("IN_PROGRESS"), WorkoutAnswers.withStatus("COMPLETE"));
        View toast = view.findViewById(com.calmevan.callisto.R.id.workout_not_synced_toast);
        assertTrue(toast.isShown());
        assertTrue(AppStart.visibleTexts(view).contains("Workout not synced refresh"));

        view.findViewById(com.calmevan.callisto.R.id.refresh_workout_button).performClick();
        for (int i = 0; i < 50 && (requests < 2 || toast.isShown()); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertEquals(2, requests);
        assertFalse(toast.isShown());
    }
}
