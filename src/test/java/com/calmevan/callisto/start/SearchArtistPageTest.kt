package com.calmevan.callisto.start

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.callisto.search.artistpage.SearchArtistPageFragment
import com.calmevan.callisto.search.artistpage.SearchArtistPageFragmentViewModel
import com.calmevan.callisto.search.results.SearchResultsFragment
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltabex.dto.HateoasLink
import com.raltabex.dto.ListAPIResponse
import com.raltabex.dto.Ride
import com.raltabex.dto.artist.Artist
import com.raltabex.dto.search.SearchArtist
import common.ArtistRepository
import o.CreatorSearchApi
import o.SearchRepository
import o.SearchResultsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The search artist page (SearchArtistPageFragment, view logic shared.SearchArtistPageFragmentDelegate, view model
 * SearchArtistPageFragmentViewModel), opened from an artist of the search's results (the search service answers
 * from [api] here). The page's own request fails here (no server): it shows its error view, whose back returns to
 * the search; with an answering service its refresh lists the artist's classes under the artist's name.
 */
@RunWith(StartRunner::class)
class SearchArtistPageTest {

    private val rides = listOf(Ride(id = "r1", title = "30 min Pop Ride"))

    private val api = object : CreatorSearchApi {
        override suspend fun searchArtist(str: CharSequence?) =
            ListAPIResponse(data = listOf(SearchArtist(HateoasLink("", ""), 1, Artist("a1", "Artist One"))))
        override suspend fun classSearch(str: CharSequence?, str2: CharSequence?) = ListAPIResponse(data = rides)
        override suspend fun popularQueries() = ListAPIResponse(data = listOf("pop"))
    }

    @Test
    fun artistOfTheResultsOpensItsPageThatShowsItsErrorAndGoesBack() {
        val activity = openArtistPage()
        val page = shownPage(activity)
        assertNotNull("the artist page is not shown: " + Screens.names(activity).toString(), page)
        val root = page!!.requireView()
        assertEquals(View.VISIBLE, root.findViewById<View>(app.SearchR.id.search_error_view).visibility)
        assertEquals(View.GONE, root.findViewById<View>(app.SearchR.id.search_artist_app_bar).visibility)
        assertTrue(AppStart.visibleTexts(root).toString(), AppStart.visibleTexts(root).contains("Search is not available right now."))

        root.findViewById<View>(app.SearchR.id.search_error_back).performClick()
        AppStart.runMainLooper(1000)
        assertNull("the artist page is still shown", shownPage(activity))
        assertTrue(Screens.names(activity).toString(), AppStart.shownFragments(activity).any { it is SearchResultsFragment })
    }

    /** With the service answering, refresh loads again: the artist's classes, under the artist's name. */
    @Test
    fun refreshListsTheArtistsClasses() {
        val activity = openArtistPage()
        val page = shownPage(activity)!!
        val viewModel = ViewModelProvider(page)[SearchArtistPageFragmentViewModel::class.java]
        SearchArtistPageFragmentViewModel::class.java.getDeclaredField("artistRepository").apply { isAccessible = true }
            .set(viewModel, ArtistRepository(SearchRepository(api)))
        val root = page.requireView()

        root.findViewById<View>(app.SearchR.id.search_refresh).performClick()
        AppStart.runMainLooper(2000)
        assertEquals(View.VISIBLE, root.findViewById<View>(app.SearchR.id.artist_page_recycler).visibility)
        assertEquals(View.GONE, root.findViewById<View>(app.SearchR.id.search_error_view).visibility)
        assertEquals(View.VISIBLE, root.findViewById<View>(app.SearchR.id.search_artist_app_bar).visibility)
        assertTrue(AppStart.visibleTexts(root).toString(), AppStart.visibleTexts(root).contains("30 min Pop Ride"))
        assertEquals("Artist One", root.findViewById<CollapsingToolbarLayout>(app.SearchR.id.artist_page_collapsing_toolbar).title)
    }

    /** Searches "pop" with the answering service and taps the artist found, as a user does. */
    private fun openArtistPage(): FragmentActivity {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment
        shell.requireView().findViewById<BottomNavigationView>(o.R.id.nav_bar).selectedItemId = o.R.id.browseWorkoutsFragment
        AppStart.runMainLooper(1000)
        shell.requireView().findViewById<View>(o.R.id.search_bar).performClick()
        AppStart.runMainLooper(3000)
        val search = AppStart.shownFragments(activity).filterIsInstance<SearchResultsFragment>().single()
        SearchResultsViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }
            .set(ViewModelProvider(search)[SearchResultsViewModel::class.java], SearchRepository(api))
        val root = search.requireView()
        root.findViewById<View>(o.SearchResources.id.search_text_input)
            .findViewById<EditText>(common.R.id.text_input_edit_text).setText("pop")
        AppStart.runMainLooper(2000)
        val artist = findText(root, "Artist One")
        assertNotNull("no artist among the results: " + AppStart.visibleTexts(root), artist)
        artist!!.performClick()
        AppStart.runMainLooper(3000)
        return activity
    }

    private fun findText(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }

    private fun shownPage(activity: FragmentActivity): SearchArtistPageFragment? =
        AppStart.shownFragments(activity).filterIsInstance<SearchArtistPageFragment>().firstOrNull()
}
