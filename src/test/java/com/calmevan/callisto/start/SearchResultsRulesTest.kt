package com.calmevan.callisto.start

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.callisto.search.results.SearchResultsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltabex.dto.ListAPIResponse
import com.raltabex.dto.Ride
import com.raltabex.dto.search.SearchArtist
import o.CreatorSearchApi
import o.SearchRepository
import o.SearchResources
import o.SearchResultsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The search's rules on answered requests (the search service answers from [rides] and [popular] here, in place of
 * the server): an empty query lists the suggestions; a query without matches says so above them; a query with
 * matches lists its classes, and is then among the recent searches.
 */
@RunWith(StartRunner::class)
class SearchResultsRulesTest {

    private val popular = listOf("yoga", "hiit")
    private val rides = listOf(Ride(id = "r1", title = "20 min Morning Yoga"))

    private val api = object : CreatorSearchApi {
        override suspend fun searchArtist(str: CharSequence?) = ListAPIResponse<SearchArtist>(data = emptyList())
        override suspend fun classSearch(str: CharSequence?, str2: CharSequence?) =
            ListAPIResponse(data = rides.filter { it.title.contains(str.toString(), ignoreCase = true) })
        override suspend fun popularQueries() = ListAPIResponse(data = popular)
    }

    @Test
    fun suggestionsNoResultsAndResultsWithRecentSearches() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment
        shell.requireView().findViewById<BottomNavigationView>(o.R.id.nav_bar).selectedItemId = o.R.id.browseWorkoutsFragment
        AppStart.runMainLooper(1000)
        shell.requireView().findViewById<View>(o.R.id.search_bar).performClick()
        AppStart.runMainLooper(3000)
        val search = AppStart.shownFragments(activity).filterIsInstance<SearchResultsFragment>().single()
        val viewModel = ViewModelProvider(search)[SearchResultsViewModel::class.java]
        SearchResultsViewModel::class.java.getDeclaredField("repository").apply { isAccessible = true }
            .set(viewModel, SearchRepository(api))
        val root = search.requireView()

        root.findViewById<View>(SearchResources.id.search_refresh).performClick()
        AppStart.runMainLooper(2000)
        var texts = AppStart.visibleTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Suggested searches", "yoga", "hiit")))
        assertFalse(texts.toString(), texts.contains("Recent searches"))

        val field = root.findViewById<View>(SearchResources.id.search_text_input).findViewById<EditText>(common.R.id.text_input_edit_text)
        field.setText("rowing")
        AppStart.runMainLooper(2000)
        texts = AppStart.visibleTexts(root)
        assertTrue(texts.toString(), texts.contains("No results matching \"rowing\""))
        assertTrue(texts.toString(), texts.contains("hiit"))

        field.setText("yoga")
        AppStart.runMainLooper(2000)
        assertEquals(View.VISIBLE, root.findViewById<View>(SearchResources.id.search_results_recycler).visibility)
        texts = AppStart.visibleTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Classes", "20 min Morning Yoga")))
        assertFalse(texts.toString(), texts.contains("Music artists"))

        field.setText("")
        AppStart.runMainLooper(2000)
        texts = AppStart.visibleTexts(root)
        assertTrue(texts.toString(), texts.containsAll(listOf("Recent searches", "yoga", "Suggested searches")))
    }
}
