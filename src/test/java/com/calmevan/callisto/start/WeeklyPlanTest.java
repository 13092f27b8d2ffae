package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.FragmentNavigator;
import app.WeeklyPlanNavigator;

import com.calmevan.callisto.MainActivity;
import com.calmevan.callisto.R;
import com.calmevan.navigation.common.NavigationSource;
import com.calmevan.personalizedplans.core.WeeklyPlanFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The personalized plans weekly plan screen, opened in the started MainActivity as the weekly plan
 * navigator opens it (app.WeeklyPlanNavigator.openWeeklyPlan; its callers, the plans' home tile,
 * don't build). Injected, it asks the guidance service for the week on resume; as the request fails
 * here (the README says why requests don't leave the app) it shows the error text and a retry that
 * asks again. The top nav's back leaves the screen.
 */
@RunWith(StartRunner.class)
public class WeeklyPlanTest {

    private MainActivity activity;

    private WeeklyPlanFragment open() throws Exception {
        AppStart.signIn("signed-in-user");
        activity = (MainActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        new WeeklyPlanNavigator(new FragmentNavigator(activity))
                .openWeeklyPlan(NavigationSource.PersonalizedPlans.INSTANCE, null);
        AppStart.runMainLooper(1000);
        WeeklyPlanFragment screen = (WeeklyPlanFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(WeeklyPlanFragment.Companion.getTAG());
        assertNotNull("the weekly plan is not opened: " + Screens.names(activity), screen);
        return screen;
    }

    private List<String> textsOnceLoaded(WeeklyPlanFragment screen) throws Exception {
        String error = activity.getString(R.string.weekly_plan_error_body_text);
        for (int i = 0; i < 50; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            List<String> texts = AppStart.visibleTexts(screen.requireView());
            if (texts.contains(error)) {
                return texts;
            }
        }
        return AppStart.visibleTexts(screen.requireView());
    }

    @Test
    public void navigatorOpensTheWeeklyPlanWhichShowsTheRequestsError() throws Exception {
        WeeklyPlanFragment screen = open();
        List<String> texts = textsOnceLoaded(screen);
        assertTrue("texts: " + texts, texts.contains(activity.getString(R.string.weekly_plan_error_body_text)));
        assertTrue("texts: " + texts, texts.contains(activity.getString(R.string.weekly_plan_error_button_text)));
        assertEquals(View.GONE, screen.requireView().findViewById(R.id.weekly_plan_full_screen_loading_overlay).getVisibility());
    }

    @Test
    public void retryAsksAgainAndShowsTheErrorAgain() throws Exception {
        WeeklyPlanFragment screen = open();
        textsOnceLoaded(screen);
        RecyclerView list = screen.requireView().findViewById(R.id.weekly_plan_recycler_view);
        TextView retry = (TextView) list.getChildAt(1);
        assertEquals(activity.getString(R.string.weekly_plan_error_button_text), retry.getText().toString());
        retry.performClick();
        View overlay = screen.requireView().findViewById(R.id.weekly_plan_full_screen_loading_overlay);
        List<String> texts = textsOnceLoaded(screen);
        assertTrue("texts: " + texts, texts.contains(activity.getString(R.string.weekly_plan_error_body_text)));
        assertEquals(View.GONE, overlay.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void topNavBackLeavesTheScreen() throws Exception {
        WeeklyPlanFragment screen = open();
        screen.requireView().findViewById(R.id.weekly_plan_top_nav_back_btn).performClick();
        AppStart.runMainLooper(1000);
        assertFalse("the weekly plan stays after back", screen.isAdded());
        assertFalse("back left the activity", activity.isFinishing());
    }
}
