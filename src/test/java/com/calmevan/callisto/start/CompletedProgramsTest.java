package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.trainingprograms.digital.landing.completed.CompletedProgramsFragment;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The programs landing's completed page (CompletedProgramsFragment, view logic
 * o.CompletedProgramsDelegate), shown by itself (BrowseProgramsTest turns the landing's pager,
 * o.ProgramsPagerAdapter, to it), is injected and asks the GraphQL server for
 * the member's completed programs; the request fails here, so it shows the programs error card across
 * the grid's row, whose button asks again.
 */
@RunWith(StartRunner.class)
public class CompletedProgramsTest {

    @Test
    public void aFailedLoadShowsTheErrorCardWhoseButtonAsksAgain() throws Exception {
        AppStart.signIn("programs-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        CompletedProgramsFragment page = new CompletedProgramsFragment();
        Screens.showWithoutAnimations(activity, page, "CompletedProgramsFragment");
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertSame("the page is not shown: " + Screens.names(activity),
                page, Screens.shown(activity, CompletedProgramsFragment.class));
        String body = activity.getString(Screens.res(activity, "string", "programs_error_body_text"));
        String button = activity.getString(Screens.res(activity, "string", "programs_error_button_text"));
        List<String> texts = AppStart.visibleTexts(page.requireView());
        assertTrue(texts.toString(), texts.contains(body) && texts.contains(button));

        RecyclerView grid = page.requireView().findViewById(Screens.id(activity, "completed_programs_recycler"));
        GridLayoutManager layout = (GridLayoutManager) grid.getLayoutManager();
        assertEquals(activity.getResources().getInteger(Screens.res(activity, "integer", "completed_programs_span_count")),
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
        for (int i = 0; i < 10; i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertTrue("try again does not load again", changes[0] >= 2);
        texts = AppStart.visibleTexts(page.requireView());
        assertTrue(texts.toString(), texts.contains(body));
    }
}
