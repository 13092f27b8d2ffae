package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment;
import com.calmevan.callisto.navigation.HomeNavFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

import app.BrowseFilterFragment;

/**
 * The workouts tab's filter button opens the browse filters once, however quickly tapped again (BrowseFilterFragment over
 * FilterFragment, view logic o.FilterFragmentDelegate): its filter request fails here, so it shows
 * "an error occurred" with "try again", which asks again; with nothing selected its button offers all
 * classes; close closes it.
 */
@RunWith(StartRunner.class)
public class BrowseFilterTest {

    @Test
    public void filterButtonOpensTheBrowseFilters() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened: " + Screens.names(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.browseWorkoutsFragment);
        AppStart.runMainLooper(1000);
        Fragment tab = shell.getChildFragmentManager().findFragmentByTag(BrowseWorkoutsFragment.Companion.getTAG());
        assertNotNull(tab);
        // A double tap opens the filters once.
        tab.requireView().findViewById(o.R.id.workouts_filter_button).performClick();
        tab.requireView().findViewById(o.R.id.workouts_filter_button).performClick();
        AppStart.runMainLooper(3000);
        assertEquals(1, tab.getChildFragmentManager().getFragments().stream().filter(f -> f instanceof BrowseFilterFragment).count());

        Fragment filters = tab.getChildFragmentManager().findFragmentByTag(BrowseFilterFragment.Companion.getTag());
        assertTrue("the filters are not shown: " + Screens.names(activity), filters instanceof BrowseFilterFragment);
        View root = filters.requireView();
        List<String> texts = AppStart.visibleTexts(root);
        // The request fails off the main thread; its answer comes back through the main looper.
        for (int i = 0; i < 50 && !texts.contains("An error occurred"); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
            texts = AppStart.visibleTexts(root);
        }
        assertTrue(texts.toString(), texts.contains("An error occurred"));
        assertTrue(texts.toString(), texts.contains("Try again"));
        assertTrue(texts.toString(), texts.contains("Show all classes"));
        assertFalse("clear shows with nothing selected", texts.contains("Clear"));

        // "try again" asks again: the card gives way to the progress row until the answer comes back. The
        // request can fail before it leaves the app, within the click: the adapter's changes are counted.
        RecyclerView list = root.findViewById(o.FilterDimenResources.Id.fragment_filter_recycler);
        int errorCard = list.getAdapter().getItemViewType(0);
        int[] changes = {0};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        ((ViewGroup) list.getChildAt(0)).getChildAt(1).performClick();
        for (int i = 0; i < 50 && (changes[0] < 2 || list.getAdapter().getItemViewType(0) != errorCard); i++) {
            Thread.sleep(100);
            AppStart.runMainLooper(100);
        }
        assertTrue("try again does not ask again", changes[0] >= 2);
        assertTrue(AppStart.visibleTexts(root).contains("An error occurred"));

        root.findViewById(o.R.id.fragment_filter_close).performClick();
        AppStart.runMainLooper(1000);
        assertTrue(tab.getChildFragmentManager().findFragmentByTag(BrowseFilterFragment.Companion.getTag()) == null);
    }
}
