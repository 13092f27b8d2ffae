package com.calmevan.callisto.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calmevan.callisto.navigation.HomeNavFragment;
import com.calmevan.callisto.search.results.SearchResultsFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.raltabex.dto.ListAPIResponse;
import com.raltabex.dto.Ride;
import com.raltabex.dto.search.SearchArtist;

import java.lang.reflect.Field;
import java.util.List;

import kotlin.coroutines.Continuation;

import o.CreatorSearchApi;
import o.SearchRepository;
import o.SearchResultsViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The search (SearchResultsFragment, view logic SearchResultsFragmentDelegate, o.SearchResultsViewModel), opened
 * from the workouts tab's search bar. Its requests fail here (no server), so it shows its error view, whose refresh
 * asks again and whose back returns to the workouts tab.
 */
@RunWith(StartRunner.class)
public class SearchResultsTest {

    @Test
    public void workoutsSearchBarOpensSearchThatShowsItsError() throws Exception {
        FragmentActivity activity = openSearch();
        SearchResultsFragment search = shownSearch(activity);
        assertNotNull("the search is not shown: " + Screens.names(activity), search);
        View root = search.requireView();
        assertEquals(View.VISIBLE, root.findViewById(o.SearchResources.id.search_error_view).getVisibility());
        assertEquals(View.GONE, root.findViewById(o.SearchResources.id.search_app_bar_layout).getVisibility());
        List<String> texts = AppStart.visibleTexts(root);
        assertTrue(texts.toString(), texts.contains("Search is not available right now."));
        assertTrue(texts.toString(), texts.contains("Refresh"));

        root.findViewById(o.SearchResources.id.search_error_back).performClick();
        AppStart.runMainLooper(1000);
        assertNull("the search is still shown", shownSearch(activity));
    }

    /** Refresh asks again: then the error view again, without the app bar. */
    @Test
    public void refreshAsksAgainAndShowsTheErrorAgain() throws Exception {
        FragmentActivity activity = openSearch();
        View root = shownSearch(activity).requireView();
        View error = root.findViewById(o.SearchResources.id.search_error_view);

        root.findViewById(o.SearchResources.id.search_refresh).performClick();
        AppStart.runMainLooper(2000);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, root.findViewById(o.SearchResources.id.search_results_loading_indicator).getVisibility());
        assertEquals(View.GONE, root.findViewById(o.SearchResources.id.search_app_bar_layout).getVisibility());
    }

    /** A search that failed, refreshed once the service answers without a match: the no-results message and the app bar. */
    @Test
    public void refreshOfAFailedSearchWithoutMatchesShowsNoResultsInsteadOfTheError() throws Exception {
        FragmentActivity activity = openSearch();
        SearchResultsFragment search = shownSearch(activity);
        View root = search.requireView();
        ((EditText) root.findViewById(o.SearchResources.id.search_text_input)
                .findViewById(common.R.id.text_input_edit_text)).setText("zzz");
        AppStart.runMainLooper(2000);
        View error = root.findViewById(o.SearchResources.id.search_error_view);
        assertEquals(View.VISIBLE, error.getVisibility());

        Field repository = SearchResultsViewModel.class.getDeclaredField("repository");
        repository.setAccessible(true);
        repository.set(new ViewModelProvider(search).get(SearchResultsViewModel.class), new SearchRepository(new NoMatches()));
        root.findViewById(o.SearchResources.id.search_refresh).performClick();
        AppStart.runMainLooper(2000);
        assertEquals(View.VISIBLE, root.findViewById(o.SearchResources.id.search_no_results).getVisibility());
        assertEquals(View.GONE, error.getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(o.SearchResources.id.search_app_bar_layout).getVisibility());
    }

    /** A search service that answers, with nothing found. */
    private static final class NoMatches implements CreatorSearchApi {
        @Override
        public Object searchArtist(CharSequence str, Continuation<? super ListAPIResponse<SearchArtist>> continuation) {
            return new ListAPIResponse<SearchArtist>(0, 0, false, false, 0, 0, List.of());
        }

        @Override
        public Object classSearch(CharSequence str, CharSequence str2, Continuation<? super ListAPIResponse<Ride>> continuation) {
            return new ListAPIResponse<Ride>(0, 0, false, false, 0, 0, List.of());
        }

        @Override
        public Object popularQueries(Continuation<? super ListAPIResponse<String>> continuation) {
            return new ListAPIResponse<String>(0, 0, false, false, 0, 0, List.of());
        }
    }

    private static FragmentActivity openSearch() throws Exception {
        AppStart.signIn("signed-in-user");
        FragmentActivity activity = (FragmentActivity) AppStart.launch(AppStart.intentFor("main"), 3000);
        HomeNavFragment shell = (HomeNavFragment) activity.getSupportFragmentManager().findFragmentByTag("HomeNavFragment");
        assertNotNull("the home shell is not opened: " + Screens.names(activity), shell);
        BottomNavigationView bottomNav = shell.requireView().findViewById(o.R.id.nav_bar);
        bottomNav.setSelectedItemId(o.R.id.browseWorkoutsFragment);
        AppStart.runMainLooper(1000);
        View searchBar = shell.requireView().findViewById(o.R.id.search_bar);
        assertNotNull("the workouts tab has no search bar", searchBar);
        searchBar.performClick();
        AppStart.runMainLooper(3000);
        return activity;
    }

    private static SearchResultsFragment shownSearch(FragmentActivity activity) {
        for (Fragment fragment : AppStart.shownFragments(activity)) {
            if (fragment instanceof SearchResultsFragment) return (SearchResultsFragment) fragment;
        }
        return null;
    }
}
