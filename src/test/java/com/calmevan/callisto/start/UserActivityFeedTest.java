package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.profile.fullscreen.FullscreenProfileFragment;
import com.calmevan.profile.fullscreen.FullscreenProfileFragmentViewModel;
import com.calmevan.profile.post.workout.summary.WorkoutDetailsFragment;
import com.calmevan.profile.post.workout.summary.WorkoutDetailsParameter;
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutData;
import com.calmevan.useractivityfeed.common.dto.CommonWorkoutMetricsType;
import com.calmevan.useractivityfeed.common.dto.CurrentFeedUser;
import com.calmevan.useractivityfeed.common.dto.FeedEventType;
import com.calmevan.useractivityfeed.common.dto.FeedItem;
import com.calmevan.useractivityfeed.common.dto.FeedItemPayload;
import com.calmevan.useractivityfeed.common.dto.FeedItemUser;
import com.calmevan.useractivityfeed.common.dto.FeedPageInfo;
import com.calmevan.useractivityfeed.common.dto.FeedPaginatedModel;
import com.calmevan.useractivityfeed.common.dto.FeedWorkoutData;
import com.calmevan.useractivityfeed.core.UserActivityFeedFragment;
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragment;
import com.calmevan.useractivityfeed.core.highfive.UserActivityFeedHighFivesFragmentViewModelParameter;
import com.calmevan.useractivityfeed.core.notifications.UserActivityFeedNotificationsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;

import org.junit.Test;
import org.junit.runner.RunWith;

import activityfeed.MetricValueFormatter;
import activityfeed.WorkoutMetricsMapper;
import app.ResourceProvider;
import common.FeedDelegate;
import common.FeedViewBinding;
import o.ActivityFeedLabels;
import o.FeedItemStatLabels;
import o.FeedRepository;
import o.HighFiveRemote;
import o.UnitConverter;
import o.UnitLabels;
import o.WorkoutFeedFilter;
import org.joda.time.DateTime;

/**
 * The home shell's feed tab: choosing it opens the activity feed (UserActivityFeedFragment, through
 * o.HomeTabRouter.TAB_SCREENS) in the shell's holder, injected with its delegate. Its feed request
 * fails here (the feed's GraphQL client is not in this build), so it shows its network error card,
 * whose refresh loads again; while the card shows, pull-to-refresh is off.
 */
@RunWith(StartRunner.class)
public class UserActivityFeedTest {

    private FragmentActivity activity;
    private HomeNavFragment shell;

    /** The signed-in user's home shell, on its feed tab. */
    private UserActivityFeedFragment openFeedTab() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        shell = (HomeNavFragment) activity.getSupportFragmentManager()
                .findFragmentById(app.R.id.fragment_container_view);
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);

        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.userActivityFeedFragment);
        AppStart.runMainLooper(1000);

        Fragment shown = shell.getChildFragmentManager().findFragmentByTag(UserActivityFeedFragment.TAG);
        assertTrue("the feed is not opened; shown: " + AppStart.shownFragments(activity),
                shown instanceof UserActivityFeedFragment);
        return (UserActivityFeedFragment) shown;
    }

    @Test
    public void feedTabShowsTheActivityFeedAndItsFailedLoad() throws Exception {
        UserActivityFeedFragment feed = openFeedTab();
        assertEquals(o.R.id.native_fragment_holder, feed.getId());
        assertSame(feed.delegate, feed.feedPresenter());

        FeedViewBinding views = new FeedViewBinding(feed.requireView());
        assertEquals(View.VISIBLE, views.getErrorCard().getVisibility());
        assertEquals(View.GONE, views.getRecyclerView().getVisibility());
        assertFalse(views.getSwipeRefreshLayout().isEnabled());
        assertFalse(views.getSwipeRefreshLayout().isRefreshing());
        List<String> texts = AppStart.visibleTexts(feed.requireView());
        assertTrue("feed texts: " + texts, texts.contains(activity.getString(o.R.string.activity_feed_network_error_title)));
        assertTrue("feed texts: " + texts, texts.contains(activity.getString(o.R.string.activity_feed_network_error_body)));

        // The card's refresh loads again, and the load fails again.
        views.getErrorCard().setVisibility(View.GONE);
        views.getErrorRefresh().performClick();
        AppStart.runMainLooper(500);
        assertFalse(views.getSwipeRefreshLayout().isRefreshing());
        assertEquals(View.VISIBLE, views.getErrorCard().getVisibility());
    }

    /**
     * The feed's notifications button opens the notifications over the feed, injected; they fail to
     * load as the feed does and show the error card; the toolbar's back returns to the feed.
     */
    @Test
    public void notificationsOpenFromTheFeedAndGoBackToIt() throws Exception {
        UserActivityFeedFragment feed = openFeedTab();
        new FeedViewBinding(feed.requireView()).getNotificationsButton().performClick();
        AppStart.runMainLooper(1000);

        Fragment shown = shell.getChildFragmentManager().findFragmentByTag(UserActivityFeedNotificationsFragment.class.getName());
        assertTrue("the notifications are not opened; shown: " + AppStart.shownFragments(activity),
                shown instanceof UserActivityFeedNotificationsFragment);
        UserActivityFeedNotificationsFragment notifications = (UserActivityFeedNotificationsFragment) shown;
        assertSame(notifications.delegate, notifications.fragmentDelegate());
        View view = notifications.requireView();
        assertEquals(View.VISIBLE, view.findViewById(o.R.id.error_container).getVisibility());
        List<String> texts = AppStart.visibleTexts(view);
        assertTrue("notifications texts: " + texts, texts.contains(activity.getString(o.R.string.activity_feed_notifications)));
        assertTrue("notifications texts: " + texts, texts.contains(activity.getString(o.R.string.activity_feed_network_error_title)));

        Toolbar toolbar = view.findViewById(o.R.id.notifications_toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        AppStart.runMainLooper(500);
        assertFalse(notifications.isAdded());
        assertSame(feed, shell.getChildFragmentManager().findFragmentById(o.R.id.native_fragment_holder));
    }

    private final FeedItem post = new FeedItem("event-1", new FeedItemUser("member-sam", "sam", null, null, true, null), new DateTime(0),
            FeedEventType.values()[0], new FeedItemPayload.WorkoutFinalizedEventPayload(null, null, false), 3,
            Collections.emptyList(), false);

    /**
     * The feed tab's post row, with the feed's delegate bound again on the running tab with a source that
     * answers [post] (the build's source cannot) and high fives sent to [highFives].
     */
    private View postRow(UserActivityFeedFragment feed, HighFiveRemote highFives, FeedItem post) {
        FeedRepository answered = new FeedRepository() {
            @Override
            public Object currentUser(Continuation<? super CurrentFeedUser> continuation) {
                return new CurrentFeedUser("signed-in-user", "me", null, null, true, 0, null);
            }

            @Override
            public Object feedPage(String pageToken, int pageSize, Continuation<? super FeedPaginatedModel> continuation) {
                return new FeedPaginatedModel(new FeedPageInfo(null, "c1", false, false), Collections.singletonList(post));
            }
        };
        ResourceProvider resources = new ResourceProvider(activity.getResources(), activity);
        WorkoutMetricsMapper metrics = new WorkoutMetricsMapper(new ActivityFeedLabels(new UnitLabels(resources), resources),
                new MetricValueFormatter(resources, new UnitConverter()), new FeedItemStatLabels(resources));
        FeedDelegate delegate = new FeedDelegate(new WorkoutFeedFilter(answered), highFives, metrics);
        delegate.bindViews(new FeedViewBinding(feed.requireView()), feed);
        delegate.refresh();
        AppStart.runMainLooper(1000);
        return shownRow(feed);
    }

    private static View shownRow(UserActivityFeedFragment feed) {
        RecyclerView list = new FeedViewBinding(feed.requireView()).getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        return list.getChildAt(0);
    }

    private static final HighFiveRemote NO_HIGH_FIVE = (item, userId, continuation) -> {
        throw new AssertionError("no high five sent");
    };

    /**
     * A loaded post's header opens its member's full-screen profile from the feed; a private profile of
     * another member than the feed's current user opens not viewable.
     */
    @Test
    public void postHeaderOpensTheMembersProfile() throws Exception {
        UserActivityFeedFragment feed = openFeedTab();
        postRow(feed, NO_HIGH_FIVE, post).findViewById(o.R.id.view_feed_item_header).performClick();
        AppStart.runMainLooper(1000);

        Fragment profile = activity.getSupportFragmentManager().findFragmentById(app.R.id.fragment_container_view);
        assertTrue("no profile; shown: " + AppStart.shownFragments(activity), profile instanceof FullscreenProfileFragment);
        FullscreenProfileFragmentViewModel.Parameter parameter =
                profile.requireArguments().getParcelable(common.BaseViewModel.PARAMETER_KEY);
        assertEquals("member-sam", parameter.getUserId());
        assertSame(NavigationSource.UserActivityFeed.INSTANCE, parameter.getSource());
        assertFalse(parameter.isViewable());
    }

    /**
     * A post's row shows its member, the high-five button and the post's high-five count; the count opens
     * the members who high-fived that post (its member, time and count), as a dialog over the feed.
     */
    @Test
    public void postRowShowsItsHighFivesAndTheCountOpensTheirList() throws Exception {
        UserActivityFeedFragment feed = openFeedTab();
        View row = postRow(feed, NO_HIGH_FIVE, post);
        assertEquals(Arrays.asList("sam", "High five", "3 high fives"), AppStart.visibleTexts(row));

        row.findViewById(o.R.id.feed_facepile).performClick();
        AppStart.runMainLooper(1000);
        Fragment shown = feed.getParentFragmentManager().findFragmentByTag(UserActivityFeedHighFivesFragment.Companion.getTag());
        assertTrue("the high fives are not opened; shown: " + AppStart.shownFragments(activity),
                shown instanceof UserActivityFeedHighFivesFragment);
        UserActivityFeedHighFivesFragmentViewModelParameter parameter =
                shown.requireArguments().getParcelable(common.BaseViewModel.PARAMETER_KEY);
        assertEquals(new UserActivityFeedHighFivesFragmentViewModelParameter("member-sam", new DateTime(0), 3), parameter);
        assertEquals("3 high fives", ((TextView) shown.requireView().findViewById(o.R.id.highfive_title)).getText().toString());
    }

    /**
     * The high-five button shows the feed user's high five at once and sends it; a failed request puts the
     * row back, an answered one keeps it.
     */
    @Test
    public void highFiveButtonHighFivesThePostAndAFailureTakesItBack() throws Exception {
        UserActivityFeedFragment feed = openFeedTab();
        List<String> sent = new ArrayList<>();
        boolean[] answer = {false};
        postRow(feed, (item, userId, continuation) -> {
            sent.add(item.getId() + " by " + userId);
            if (!answer[0]) throw new IllegalStateException("offline");
            return kotlin.Unit.INSTANCE;
        }, post).findViewById(o.R.id.feed_high_five_button).performClick();
        AppStart.runMainLooper(1000);
        assertEquals(Collections.singletonList("event-1 by signed-in-user"), sent);
        assertEquals(Arrays.asList("sam", "High five", "3 high fives"), AppStart.visibleTexts(shownRow(feed)));

        answer[0] = true;
        shownRow(feed).findViewById(o.R.id.feed_high_five_button).performClick();
        AppStart.runMainLooper(1000);
        assertEquals(2, sent.size());
        assertEquals(Arrays.asList("sam", "Remove high five", "4 high fives"), AppStart.visibleTexts(shownRow(feed)));
    }

    /**
     * A finished free ride's post shows its output, distance and duration (as its metrics type orders them), and
     * their tap opens the workout's details from the feed, not the feed user's own workout (whose request fails here).
     */
    @Test
    public void workoutStatsShowOnThePostAndOpenTheWorkout() throws Exception {
        UserActivityFeedFragment feed = openFeedTab();
        CommonWorkoutData data = new CommonWorkoutData(null, null, null, null, null, null, 0, 10.5, 1830, 250.4,
                "workout-7", null, null, null, null, null, null);
        FeedItem ride = new FeedItem("event-2", post.getUser(), new DateTime(0), FeedEventType.values()[0],
                new FeedItemPayload.WorkoutFinalizedEventPayload(new FeedWorkoutData.FreestyleFeedWorkout("Ride", "", "cycling", false, data),
                        CommonWorkoutMetricsType.CYCLE_FREESTYLE, false), 0, Collections.emptyList(), false);
        View row = postRow(feed, NO_HIGH_FIVE, ride);
        String stats = activity.getString(o.R.string.activity_feed_item_stat_output) + " 250 " + activity.getString(o.R.string.activity_feed_kj)
                + "\n" + activity.getString(o.R.string.activity_feed_item_stat_distance) + " 10.50 " + activity.getString(o.R.string.distance_unit_mi)
                + "\n" + activity.getString(o.R.string.activity_feed_item_stat_duration) + " 30:30";
        assertEquals(Arrays.asList("sam", stats, "High five"), AppStart.visibleTexts(row));

        row.findViewById(o.R.id.view_feed_item_stats_row).performClick();
        AppStart.runMainLooper(1000);
        Fragment details = activity.getSupportFragmentManager().findFragmentById(app.R.id.fragment_container_view);
        assertTrue("no workout details; shown: " + AppStart.shownFragments(activity), details instanceof WorkoutDetailsFragment);
        assertEquals(new WorkoutDetailsParameter("workout-7", false, "Activity Feed"),
                details.requireArguments().getParcelable(common.BaseViewModel.PARAMETER_KEY));
        WorkoutDetailsTest.waitForError((WorkoutDetailsFragment) details);
    }
}
