package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.calmevan.trainingprograms.digital.landing.ProgramsLandingFragment;
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment;
import com.calmevan.trainingprograms.digital.landing.completed.CompletedProgramsFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The programs landing (shown as o.ProgramsNavigator shows it for the programs link) puts its pages on
 * its pager (o.ProgramsPagerAdapter): the browse page (BrowseProgramsFragment, view logic
 * o.BrowseProgramsDelegate) comes first, is injected and asks the GraphQL server for the programs;
 * the request fails here, so it shows the programs error card across the grid's row, whose button
 * asks again. Choosing the completed tab turns the pager to the completed page.
 */
@RunWith(StartRunner.class)
public class BrowseProgramsTest {

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
    }

    @Test
    public void theLandingShowsTheBrowsePageWhoseFailedLoadAsksAgain() throws Exception {
        AppStart.signIn("programs-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        ProgramsLandingFragment landing = new ProgramsLandingFragment();
        Screens.showWithoutAnimations(activity, landing, "ProgramsLandingFragment");
        settle();

        BrowseProgramsFragment page = Screens.shown(activity, BrowseProgramsFragment.class);
        assertNotNull("the browse page is not shown: " + Screens.names(activity), page);
        assertSame(landing, page.getParentFragment());
        String body = activity.getString(Screens.res(activity, "string", "programs_error_body_text"));
        String button = activity.getString(Screens.res(activity, "string", "programs_error_button_text"));
        List<String> texts = AppStart.visibleTexts(page.requireView());
        assertTrue(texts.toString(), texts.contains(body) && texts.contains(button));

        RecyclerView grid = page.requireView().findViewById(Screens.id(activity, "programs_recycler"));
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(activity.getResources().getInteger(Screens.res(activity, "integer", "browse_programs_span_count")),
                layout.getSpanCount());
        assertEquals("the card spans the row", layout.getSpanCount(), layout.getSpanSizeLookup().getSpanSize(0));

        View retry = null;
        for (View view : grid.getTouchables()) {
            if (view instanceof TextView && button.contentEquals(((TextView) view).getText())) retry = view;
        }
        assertTrue("no try again button", retry != null);
        // The load can fail before its request leaves the app, before the loading card is drawn: the
        // adapter's changes are counted instead (loading, then the result).
        int[] changes = {0};
        grid.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        retry.performClick();
        settle();
        assertTrue("try again does not load again", changes[0] >= 2);
        assertTrue(AppStart.visibleTexts(page.requireView()).toString(),
                AppStart.visibleTexts(page.requireView()).contains(body));

        TabLayout tabs = landing.requireView().findViewById(Screens.id(activity, "programs_tabs"));
        ViewPager pager = landing.requireView().findViewById(Screens.id(activity, "programs_view_pager"));
        tabs.getTabAt(1).select();
        settle();
        assertEquals(1, pager.getCurrentItem());
        CompletedProgramsFragment completed = Screens.shown(activity, CompletedProgramsFragment.class);
        assertNotNull("the completed page is not shown: " + Screens.names(activity), completed);
        assertTrue(completed.isResumed());
    }
}
