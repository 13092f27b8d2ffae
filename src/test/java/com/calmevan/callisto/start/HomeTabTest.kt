package com.calmevan.callisto.start

import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.HomeScreenRepository
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.featured.digital.HomeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltabex.dto.homescreen.CacheWarmingRequest
import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType
import com.raltabex.dto.polaris.PolarisResponse
import o.PolarisService
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The home shell's home tab (featuredFragment): HomeFragment, opened by o.HomeTabRouter in the shell's
 * holder as the shell starts on that tab, with its view logic o.HomeDelegate. The home page's request
 * fails here, so the list holds the error card, whose button asks again. With the pages service
 * answering, the page's modules are listed by title, in the page's order.
 */
@RunWith(StartRunner::class)
class HomeTabTest {

    private fun settle() = repeat(10) {
        Thread.sleep(50)
        AppStart.runMainLooper(100)
    }

    private fun openHome(): Pair<FragmentActivity, HomeFragment> {
        AppStart.signIn("home-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment?
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell)
        settle()
        val bottomNav = shell!!.requireView().findViewById<BottomNavigationView>(o.R.id.nav_bar)
        assertEquals(o.R.id.featuredFragment, bottomNav.selectedItemId)
        val home = shell.childFragmentManager.findFragmentByTag(HomeFragment.tag()) as HomeFragment?
        assertNotNull("the home tab's screen is not opened; shown: " + AppStart.shownFragments(activity), home)
        assertTrue(home!!.requireView().isShown)
        assertEquals(o.R.id.native_fragment_holder, home.id)
        assertSame(home.delegate, home.aliases())
        return activity to home
    }

    private fun texts(home: HomeFragment) = AppStart.visibleTexts(home.requireView())

    @Test
    fun homeTabShowsTheHomeScreenWhoseFailedLoadOffersTryAgain() {
        val (activity, home) = openHome()
        val error = activity.getString(com.calmevan.callisto.R.string.featured_error_body_text)
        assertTrue("home texts: " + texts(home), texts(home).contains(error))

        // Try again asks the pages service again, and the load fails again.
        val retry = home.requireView().findViewById<RecyclerView>(com.calmevan.callisto.R.id.fragment_home_recycler)
            .findViewHolderForAdapterPosition(0)!!.itemView.let { (it as android.view.ViewGroup).getChildAt(1) as Button }
        assertEquals(activity.getString(com.calmevan.callisto.R.string.featured_error_button_text), retry.text.toString())
        val asked = answerPages(home, null)
        retry.performClick()
        settle()
        assertEquals(listOf("homescreen"), asked)
        assertTrue("home texts: " + texts(home), texts(home).contains(error))
    }

    @Test
    fun answeredPageListsItsModulesByTitleInOrder() {
        val (_, home) = openHome()
        val page = PolarisResponse("default", 3, listOf(
            module("for-you", "Classes for you"),
            module("untitled", null),
            module("programs", "Your programs"),
        ))
        answerPages(home, page)
        home.delegate.load()
        settle()
        val texts = texts(home)
        assertTrue("home texts: $texts", texts.indexOf("Classes for you") in 0 until texts.indexOf("Your programs"))
        assertEquals(2, home.requireView().findViewById<RecyclerView>(com.calmevan.callisto.R.id.fragment_home_recycler)
            .adapter!!.itemCount)
    }

    private fun module(slug: String, title: String?) =
        PolarisModule(id = slug, slug = slug, weight = 1, moduleViewType = PolarisModuleViewType.SIMPLE_ROW,
            data = emptyList(), title = title)

    /**
     * Has the home screen's pages service answer [page] (or fail, for null); returns the page slugs
     * asked for.
     */
    private fun answerPages(home: HomeFragment, page: PolarisResponse?): List<String> {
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
        val repository = field(home.delegate, "repository") as HomeScreenRepository
        HomeScreenRepository::class.java.getDeclaredField("service").apply { isAccessible = true }.set(repository, service)
        return asked
    }

    private fun field(owner: Any, name: String): Any =
        owner.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(owner)!!
}
