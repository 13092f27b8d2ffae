package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.profile.screen.ProfileFragment;
import com.calmevan.profile.screen.ProfileNavigatorFragment;
import com.calmevan.profile.screen.workouts.WorkoutListFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.raltabex.dto.Relationship;
import com.raltabex.dto.Workout;

import o.WorkoutListDelegate;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The profile's workouts page (WorkoutListFragment, injected through ProfileInjectorsModule), the
 * profile screen's Workouts tab (o.ProfilePagerAdapter): the signed-in member's own in the profile
 * tab, another member's in their profile screen (shown over it as ProfileScreenTest shows it). On
 * resume the page asks the workout service for the user's first page of workouts; here the request
 * fails before it leaves (the README says why), so it shows the profile error card, whose title tells
 * the own profile from another's and whose button asks again.
 */
@RunWith(StartRunner.class)
public class WorkoutListTest {

    private FragmentActivity activity;

    /** The Workouts tab of the profile tab's screen, or of {@code other}'s profile shown over it. */
    private WorkoutListFragment open(ProfileFragment other) throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.profileNavigatorFragment);
        AppStart.runMainLooper(500);
        FragmentManager screens = Screens.shown(activity, ProfileNavigatorFragment.class).getChildFragmentManager();
        if (other != null) {
            screens.beginTransaction().replace(o.R.id.profile_navigator_fragment_container_view, other, "profile")
                    .addToBackStack("profile").commit();
            AppStart.runMainLooper(1000);
        }
        ProfileFragment profile = (ProfileFragment) screens.findFragmentById(o.R.id.profile_navigator_fragment_container_view);
        ((TabLayout) profile.requireView().findViewById(o.R.id.profile_tab_layout)).getTabAt(1).select();
        AppStart.runMainLooper(500);
        for (Fragment page : profile.getChildFragmentManager().getFragments()) {
            if (page instanceof WorkoutListFragment && page.isResumed()) return (WorkoutListFragment) page;
        }
        throw new AssertionError("the workouts page is not shown: " + AppStart.shownFragments(activity));
    }

    private List<String> textsOnceFailed(WorkoutListFragment page) throws InterruptedException {
        String retry = activity.getString(o.R.string.profile_error_button_text);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            List<String> texts = AppStart.visibleTexts(page.requireView());
            if (texts.contains(retry)) return texts;
        }
        return AppStart.visibleTexts(page.requireView());
    }

    @Test
    public void ownWorkoutsShowTheProfileErrorWhoseButtonAsksAgain() throws Exception {
        WorkoutListFragment page = open(null);
        List<String> texts = textsOnceFailed(page);
        assertTrue(texts.toString(), texts.contains(activity.getString(o.R.string.profile_error_title)));

        RecyclerView list = page.requireView().findViewById(o.R.id.workouts_recycler);
        TextView retry = (TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1);
        retry.performClick();
        texts = textsOnceFailed(page);
        assertTrue(texts.toString(), texts.contains(activity.getString(o.R.string.profile_error_title)));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void anotherMembersWorkoutsShowTheOtherProfilesError() throws Exception {
        WorkoutListFragment page = open(ProfileFragment.Companion.newInstance("member-7", "Member Seven", false, new Relationship("following", null)));
        List<String> texts = textsOnceFailed(page);
        assertTrue(texts.toString(), texts.contains(activity.getString(o.R.string.other_profile_error_title)));
        assertTrue(texts.toString(), !texts.contains(activity.getString(o.R.string.profile_error_title)));
    }

    private static String firstText(RecyclerView.Adapter<RecyclerView.ViewHolder> adapter, int position) {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) ((ViewGroup) holder.itemView).getChildAt(0)).getText().toString();
    }

    /** An empty first page shows the own or the other profile's no-workouts card; later pages add rows. */
    @Test
    public void emptyHistoryShowsItsCardAndLaterPagesAddRows() {
        WorkoutListDelegate.WorkoutsAdapter adapter = new WorkoutListDelegate.WorkoutsAdapter(() -> kotlin.Unit.INSTANCE);
        android.content.Context context = RuntimeEnvironment.getApplication();
        adapter.show(Collections.<Workout>emptyList(), true);
        assertEquals(1, adapter.getItemCount());
        assertEquals(context.getString(o.R.string.profile_no_workouts), firstText(adapter, 0));
        adapter.show(Collections.<Workout>emptyList(), false);
        assertEquals(context.getString(o.R.string.other_profile_no_workouts), firstText(adapter, 0));

        Workout first = new Workout();
        adapter.show(Collections.singletonList(first), true);
        adapter.append(Arrays.asList(new Workout(), new Workout()));
        assertEquals(3, adapter.getItemCount());
    }
}
