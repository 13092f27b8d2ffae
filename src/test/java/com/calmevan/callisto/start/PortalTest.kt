package com.calmevan.callisto.start

import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classes.list.digital.classes.ClassesFragment
import com.calmevan.classes.list.digital.classes.ClassesParameters
import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedItemsFragment
import com.calmevan.classes.list.digital.classes.allbookmarked.classes.AllBookmarkedClassesFragment
import com.calmevan.classes.list.digital.classes.preload.PreloadedClassesFragment
import com.calmevan.portal.digital.PortalFragment
import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.BrowseCategoryResponse
import o.BrowseCategoriesApi
import shared.PortalDelegate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The classes portal (the first page of the browse classes screen in BrowseClassesNavigatorFragment:
 * BrowseClassesNavigatorTest), shown alone on MainActivity's screens: injected, it shows its
 * bookmarked and preloaded classes banners and asks the browse categories service for the library's
 * categories, whose failure here shows "something went wrong" with "try again"; the banners open the
 * bookmarked items (their first page, the bookmarked classes) and the preloaded classes; a category's row
 * opens the category's classes.
 */
@RunWith(StartRunner::class)
class PortalTest {

    private lateinit var activity: FragmentActivity

    private fun show(): PortalFragment {
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        Screens.showWithoutAnimations(activity, PortalFragment(), "PortalFragment")
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, PortalFragment::class.java)
            ?: throw AssertionError("the portal is not shown: " + Screens.names(activity))
        assertNotNull(screen.delegate)
        awaitError(screen)
        return screen
    }

    private fun awaitError(screen: PortalFragment) {
        repeat(50) {
            if (AppStart.visibleTexts(screen.requireView()).contains(activity.getString(o.R.string.something_went_wrong))) return
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
    }

    private fun row(screen: PortalFragment, position: Int) =
        screen.requireView().findViewById<RecyclerView>(o.R.id.fragment_portal_recycler).getChildAt(position)

    @Test
    fun showsItsBannersAndTheCategoriesRequestsErrorWhoseRetryAsksAgain() {
        val screen = show()
        val texts = AppStart.visibleTexts(screen.requireView())
        assertTrue("texts: $texts", texts.contains(activity.getString(app.StringsR.string.bookmarked_classes)))
        assertTrue("texts: $texts", texts.contains(activity.getString(app.R.string.preloaded_classes)))
        assertTrue("texts: $texts", texts.contains(activity.getString(o.R.string.something_went_wrong)))
        val retry = (row(screen, 2) as ViewGroup).getChildAt(1) as TextView
        assertEquals(activity.getString(o.R.string.try_again), retry.text.toString())
        retry.performClick()
        AppStart.runMainLooper(200)
        awaitError(screen)
        assertTrue(AppStart.visibleTexts(screen.requireView()).contains(activity.getString(o.R.string.something_went_wrong)))
        assertEquals(3, screen.requireView().findViewById<RecyclerView>(o.R.id.fragment_portal_recycler).adapter!!.itemCount)
    }

    @Test
    fun bannersOpenTheBookmarkedAndThePreloadedClasses() {
        val screen = show()
        row(screen, 0).performClick()
        AppStart.runMainLooper(1000)
        assertNotNull("the bookmarked items are not opened: " + Screens.names(activity),
            Screens.shown(activity, AllBookmarkedItemsFragment::class.java))
        assertNotNull("the bookmarked classes are not opened: " + Screens.names(activity),
            Screens.shown(activity, AllBookmarkedClassesFragment::class.java))
        activity.onBackPressedDispatcher.onBackPressed()
        AppStart.runMainLooper(1000)
        row(Screens.shown(activity, PortalFragment::class.java)!!, 1).performClick()
        AppStart.runMainLooper(1000)
        assertNotNull("the preloaded classes are not opened: " + Screens.names(activity),
            Screens.shown(activity, PreloadedClassesFragment::class.java))
    }

    @Test
    fun aCategoryRowOpensTheCategorysClasses() {
        val screen = show()
        // The request fails here: "try again" asks a service that answers one category.
        PortalDelegate::class.java.getDeclaredField("categoriesApi").apply { isAccessible = true }.set(screen.delegate,
            object : BrowseCategoriesApi {
                override suspend fun browseCategories(libraryType: String) =
                    BrowseCategoryResponse(listOf(BrowseCategory(null, "Cycling", "1", null, "c1", "cycling")))
            })
        ((row(screen, 2) as ViewGroup).getChildAt(1) as TextView).performClick()
        AppStart.runMainLooper(1000)
        val category = row(screen, 2) as TextView
        assertEquals("Cycling", category.text.toString())
        category.performClick()
        AppStart.runMainLooper(1000)
        val classes = Screens.shown(activity, ClassesFragment::class.java)
            ?: throw AssertionError("the category's classes are not opened: " + Screens.names(activity))
        @Suppress("DEPRECATION")
        assertEquals("cycling", classes.requireArguments().getParcelable<ClassesParameters>(common.BaseViewModel.PARAMETER_KEY)!!.name)
    }
}
