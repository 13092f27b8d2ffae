package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.HomeScreenRepository
import app.HomescreenViewModel
import app.TopNavigationR
import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsFragment
import com.calmevan.stackedclasses.digital.StacksFragment
import com.calmevan.callisto.R as CallistoR
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.featured.digital.HomescreenFragment
import com.calmevan.callisto.search.results.SearchResultsFragment
import com.calmevan.callisto.search.results.SearchResultsParameter
import com.calmevan.navigation.common.NavigationSource
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltabex.dto.homescreen.CacheWarmingRequest
import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType
import com.raltabex.dto.polaris.PolarisResponse
import o.PolarisService
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The phone home screen (HomescreenFragment, view logic HomescreenFragmentDelegateMobile), opened in the
 * home shell's holder as the shell's router opens a tab's screen (no built tab names it). Its top bar and
 * search show above the list; the home page's request fails here, so the list holds the error row, whose
 * button asks again. With the pages service answering, each module is a class row, followed by the browse
 * classes row, whose tap chooses the shell's workouts tab. The search bar opens the search, and the top bar's
 * bookmarked and stacked classes buttons the bookmarked items and the stacks modal.
 */
@RunWith(StartRunner::class)
class HomescreenMobileTest {

    private fun settle() = repeat(10) {
        Thread.sleep(50)
        AppStart.runMainLooper(100)
    }

    private fun openHomescreen(): Triple<FragmentActivity, HomeNavFragment, HomescreenFragment> {
        AppStart.signIn("homescreen-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment?
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell)
        settle()
        val home = HomescreenFragment()
        shell!!.childFragmentManager.beginTransaction()
            .replace(o.R.id.native_fragment_holder, home, HomescreenFragment.tag()).commitNow()
        settle()
        assertTrue(home.requireView().isShown)
        return Triple(activity, shell, home)
    }

    private fun texts(home: HomescreenFragment) = AppStart.visibleTexts(home.requireView())

    private fun list(home: HomescreenFragment) = home.requireView().findViewById<RecyclerView>(CallistoR.id.featured_recycler)

    private fun viewModel(home: HomescreenFragment) = ViewModelProvider(home)[HomescreenViewModel::class.java]

    @Test
    fun homescreenShowsItsTopBarAndSearchAndItsFailedLoadOffersTryAgain() {
        val (activity, _, home) = openHomescreen()
        val view = home.requireView()
        assertEquals(View.VISIBLE, view.findViewById<View>(CallistoR.id.top_nav_bar_homescreen).visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(CallistoR.id.search_bar).visibility)
        assertEquals(View.GONE, view.findViewById<View>(CallistoR.id.raltabex_logo).visibility)
        val error = activity.getString(CallistoR.string.featured_error_body_text)
        assertTrue("home texts: " + texts(home), texts(home).contains(error))

        val retry = (list(home).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(1) as Button
        val asked = answerPages(home, null)
        retry.performClick()
        settle()
        assertEquals(listOf("homescreen"), asked)
        assertTrue("home texts: " + texts(home), texts(home).contains(error))
    }

    @Test
    fun answeredPageListsItsModulesAndBrowseClassesOpensTheWorkoutsTab() {
        val (activity, shell, home) = openHomescreen()
        answerPages(home, PolarisResponse("default", 2, listOf(module("for-you", "Classes for you"), module("new", "New classes"))))
        viewModel(home).refresh()
        settle()
        val texts = texts(home)
        assertTrue("home texts: $texts", texts.indexOf("Classes for you") in 0 until texts.indexOf("New classes"))
        val browse = activity.getString(CallistoR.string.browse_classes_tab_classes)
        val adapter = list(home).adapter!!
        val browseRow = list(home).findViewHolderForAdapterPosition(adapter.itemCount - 1)!!.itemView as Button
        assertEquals(browse, browseRow.text.toString())
        browseRow.performClick()
        settle()
        val bottomNav = shell.requireView().findViewById<BottomNavigationView>(o.R.id.nav_bar)
        assertEquals(o.R.id.browseWorkoutsFragment, bottomNav.selectedItemId)
    }

    @Test
    fun scrolledClassRowsShowTheirOwnTitles() {
        val (_, _, home) = openHomescreen()
        answerPages(home, PolarisResponse("default", 2, (1..40).map { module("m$it", "Row $it") }))
        viewModel(home).refresh()
        settle()
        repeat(40) { list(home).scrollBy(0, 100) } // reuses the rows scrolled off for the rows coming in
        settle()
        assertTrue("home texts: " + texts(home), texts(home).contains("Row 40"))
    }

    @Test
    fun searchBarOpensTheSearchFromHome() {
        val (activity, _, home) = openHomescreen()
        home.requireView().findViewById<View>(CallistoR.id.search_bar).performClick()
        settle()
        val search = AppStart.shownFragments(activity).filterIsInstance<SearchResultsFragment>().singleOrNull()
        assertNotNull("the search is not shown: " + AppStart.shownFragments(activity), search)
        val args = search!!.requireArguments()
        @Suppress("DEPRECATION")
        val parameter = args.keySet().map { args.get(it) }.filterIsInstance<SearchResultsParameter>().single()
        assertEquals(NavigationSource.Home, parameter.navigationSource)
    }

    @Test
    fun topBarsBookmarkedAndStackedClassesButtonsOpenTheirScreens() {
        val (activity, _, home) = openHomescreen()
        home.requireView().findViewById<View>(TopNavigationR.id.top_nav_bookmarked).performClick()
        settle()
        assertTrue("shown: " + AppStart.shownFragments(activity), AppStart.shownFragments(activity).any { it is AllBookmarkedItemsFragment })
        activity.supportFragmentManager.popBackStackImmediate()
        settle()
        home.requireView().findViewById<View>(TopNavigationR.id.top_nav_stacked_classes).performClick()
        settle()
        assertTrue(activity.supportFragmentManager.findFragmentByTag("stacks-fragment-tag") is StacksFragment)
    }

    private fun module(slug: String, title: String) =
        PolarisModule(id = slug, slug = slug, weight = 1, moduleViewType = PolarisModuleViewType.SIMPLE_ROW,
            data = emptyList(), title = title)

    /** Has the home screen's pages service answer [page] (or fail, for null); returns the page slugs asked for. */
    private fun answerPages(home: HomescreenFragment, page: PolarisResponse?): List<String> {
        val asked = mutableListOf<String>()
        val service = object : PolarisService {
            override suspend fun getPolarisPage(country: String, pageSlug: String, layout: String?, contentId: String?): PolarisResponse {
                asked += pageSlug
                return page ?: throw java.io.IOException("no pages server")
            }

            override suspend fun getPolarisModule(country: String, pageSlug: String, moduleSlug: String, layout: String?): PolarisModule =
                throw java.io.IOException("no pages server")

            override suspend fun sendUsersForCacheWarming(slug: String, request: CacheWarmingRequest, headers: Map<String, String>): ResponseBody =
                throw java.io.IOException("no pages server")
        }
        val repository = HomescreenViewModel::class.java.getDeclaredField("pages").apply { isAccessible = true }
            .get(viewModel(home)) as HomeScreenRepository
        HomeScreenRepository::class.java.getDeclaredField("service").apply { isAccessible = true }.set(repository, service)
        return asked
    }
}
