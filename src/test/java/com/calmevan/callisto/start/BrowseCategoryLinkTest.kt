package com.calmevan.callisto.start

import android.content.Intent
import android.net.Uri
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.ClassesDelegate
import app.DeepLinkController
import app.DeepLinkHandler
import com.calmevan.browse.classes.digital.BrowseWorkoutsFragment
import com.calmevan.callisto.MainActivity
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.BrowseCategoryResponse
import com.raltabex.dto.User
import kotlinx.coroutines.runBlocking
import o.ActivityLauncher
import o.ArchivedRidesApi
import o.BrowseCategoriesApi
import o.BrowseCategoryLinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.lang.reflect.Proxy

/**
 * The browse-category link (exampleapp:///classes/{slug}, o.BrowseCategoryLinkHandler among MainActivity's
 * deep-link handlers) matches the link against the on-demand library's browse categories; a test service gives
 * them here (their request fails here). A link naming one opens the home shell's workouts tab, whose classes
 * page asks for that category's classes, with the link's freemium choice; an unknown category, or any while the
 * categories' request fails, opens nothing and leaves the link to the other handlers.
 */
@RunWith(StartRunner::class)
class BrowseCategoryLinkTest {

    private lateinit var activity: MainActivity

    private fun start() {
        AppStart.signIn("browse-user")
        activity = AppStart.launch(AppStart.intentFor("main"), 2000) as MainActivity
        val session = DeepLinkController::class.java.getDeclaredField("userSession").apply { isAccessible = true }
        val user = User("browse-user", null, null, 70.0, 180.0, "First", "Last", "user", "", null,
            null, null, 190, null, null, emptyList(), emptyList(), emptyList(), emptyList(), null, 0, null, false,
            emptyList(), null)
        runBlocking { (session.get(activity.deepLinkCoordinator) as ActivityLauncher).setCurrentUser(user) }
        AppStart.runMainLooper(1000)
    }

    /** The categories' service of the handler's view model answers [categories]. */
    private fun serveCategories(vararg categories: BrowseCategory) {
        @Suppress("UNCHECKED_CAST")
        val handlers = DeepLinkController::class.java.getDeclaredField("builders")
            .apply { isAccessible = true }.get(activity.deepLinkCoordinator) as Set<DeepLinkHandler>
        val handler = handlers.filterIsInstance<BrowseCategoryLinkHandler>().single()
        val viewModel = BrowseCategoryLinkHandler::class.java.getDeclaredField("viewModel").apply { isAccessible = true }.get(handler)
        viewModel.javaClass.getDeclaredField("api").apply { isAccessible = true }.set(viewModel, object : BrowseCategoriesApi {
            override suspend fun browseCategories(libraryType: String) = BrowseCategoryResponse(categories.toList())
        })
    }

    private fun follow(link: String) {
        activity.deepLinkCoordinator.onIntent(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        repeat(20) {
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun navBar(): BottomNavigationView {
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment
        return shell.requireView().findViewById(o.R.id.nav_bar)
    }

    private fun category(slug: String) = BrowseCategory(null, slug.replaceFirstChar { it.uppercase() }, "1", null, slug, slug)

    @Test
    fun aCategoryLinkOpensTheWorkoutsTabOnThatCategory() {
        start()
        serveCategories(category("cycling"), category("yoga"))
        assertNotEquals(o.R.id.browseWorkoutsFragment, navBar().selectedItemId)
        follow("exampleapp:///classes/cycling?is_freemium=true")
        assertEquals(o.R.id.browseWorkoutsFragment, navBar().selectedItemId)
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment
        val workouts = shell.childFragmentManager.findFragmentByTag(BrowseWorkoutsFragment.TAG) as BrowseWorkoutsFragment
        val page = workouts.childFragmentManager.fragments.filterIsInstance<ClassesFragment>().single()
        // The page's request fails here: its "try again" asks again, of a recording service.
        val asked = mutableListOf<Map<*, *>>()
        ClassesDelegate::class.java.getDeclaredField("archivedRides").apply { isAccessible = true }.set(page.delegate,
            Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ArchivedRidesApi::class.java)) { _, _, args ->
                asked.add(args[0] as Map<*, *>)
                throw IllegalStateException("recorded")
            })
        val list = page.requireView().findViewById<RecyclerView>(o.R.id.classes_recyclerview)
        (list.findViewHolderForAdapterPosition(0)!!.itemView as android.view.ViewGroup).getChildAt(1).let { it as Button }.performClick()
        AppStart.runMainLooper(500)
        assertEquals("cycling", asked.single()["browse_category"])
        assertEquals("true", asked.single()["is_freemium"])
    }

    @Test
    fun anUnknownCategoryOrAFailedLoadOpensNothingAndLeavesTheLinkToOthers() {
        start()
        // The categories' request fails here: no category link is taken, the classes link still is.
        follow("exampleapp:///classes/cycling")
        assertNotEquals(o.R.id.browseWorkoutsFragment, navBar().selectedItemId)
        serveCategories(category("cycling"))
        for (link in listOf("exampleapp:///classes/juggling", "exampleapp:///classes/cycling?classId=c1")) {
            follow(link)
            assertNotEquals(link, o.R.id.browseWorkoutsFragment, navBar().selectedItemId)
        }
        follow("exampleapp:///classes")
        assertEquals(o.R.id.browseWorkoutsFragment, navBar().selectedItemId)
    }
}
