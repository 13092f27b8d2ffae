package com.calmevan.callisto.start

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.HomeScreenRepository
import com.calmevan.callisto.navigation.HomeNavFragment
import com.calmevan.featured.digital.FeaturedFragmentTv
import com.raltabex.dto.homescreen.CacheWarmingRequest
import com.raltabex.dto.polaris.PolarisModule
import com.raltabex.dto.polaris.PolarisModuleViewType
import com.raltabex.dto.polaris.PolarisResponse
import common.BaseUrlProvider
import common.GraphQLClient
import o.PolarisService
import o.StacksRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.ResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import shared.FeaturedViewModel

/**
 * On a TV (television UI mode) the home shell's router is o.HomeTabTvRouter, whose featured tab opens the TV
 * featured screen (FeaturedFragmentTv, view logic FeaturedFragmentDelegateTv). The page's request fails here,
 * so it shows the error card, whose button asks again; an answered page lists its modules, followed by the
 * member's stack as the stacks section when the stack is answered, and none when its request fails.
 */
@RunWith(StartRunner::class)
class FeaturedTvTest {

    private fun settle() = repeat(10) {
        Thread.sleep(50)
        AppStart.runMainLooper(100)
    }

    private fun openFeatured(): Pair<FragmentActivity, FeaturedFragmentTv> {
        val uiMode = RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        Shadows.shadowOf(uiMode).setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION)
        AppStart.signIn("tv-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val shell = activity.supportFragmentManager.findFragmentByTag("HomeNavFragment") as HomeNavFragment?
        assertNotNull("the home shell is not opened; shown: " + AppStart.shownFragments(activity), shell)
        settle()
        val featured = shell!!.childFragmentManager.findFragmentByTag(FeaturedFragmentTv.tag()) as FeaturedFragmentTv?
        assertNotNull("the TV featured screen is not opened; shown: " + AppStart.shownFragments(activity), featured)
        assertTrue(featured!!.requireView().isShown)
        return activity to featured
    }

    private fun texts(featured: FeaturedFragmentTv) = AppStart.visibleTexts(featured.requireView())

    private fun list(featured: FeaturedFragmentTv) =
        featured.requireView().findViewById<RecyclerView>(com.calmevan.callisto.R.id.featured_recycler)

    @Test
    fun tvFeaturedTabShowsTheFeaturedScreenWhoseFailedLoadOffersTryAgain() {
        val (activity, featured) = openFeatured()
        val error = activity.getString(com.calmevan.callisto.R.string.featured_error_body_text)
        assertTrue("featured texts: " + texts(featured), texts(featured).contains(error))

        val retry = (list(featured).findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(1) as Button
        assertEquals(activity.getString(com.calmevan.callisto.R.string.featured_error_button_text), retry.text.toString())
        val asked = answerPages(featured, null)
        retry.performClick()
        settle()
        assertEquals(listOf("homescreen"), asked)
        assertTrue("featured texts: " + texts(featured), texts(featured).contains(error))
    }

    @Test
    fun answeredPageListsItsModulesAndAFailedStackAddsNoSection() {
        val (activity, featured) = openFeatured()
        answerPages(featured, PolarisResponse("default", 2, listOf(module("for-you", "Classes for you"), module("untitled", null))))
        viewModel(featured).load()
        settle()
        assertEquals(1, list(featured).adapter!!.itemCount)
        assertTrue("featured texts: " + texts(featured), texts(featured).contains("Classes for you"))
        assertFalse(texts(featured).contains(activity.getString(shared.R.string.featured_stacks_label)))
    }

    @Test
    fun answeredStackAddsTheStacksSectionAfterTheModules() {
        val (activity, featured) = openFeatured()
        answerPages(featured, PolarisResponse("default", 1, listOf(module("for-you", "Classes for you"))))
        val stack = """{"data":{"viewUserStack":{"__typename":"StackResponseSuccess","numClasses":1,"totalTime":1200,
            "userStack":{"__typename":"UserStack","stackedClassList":[{"stackId":"s-c1","raltabexClassId":"c1","playOrder":1,
            "raltabexClass":{"__typename":"OnDemandInstructorClass","classId":"c1","title":"Climb","duration":1200,
            "fitnessDiscipline":{"slug":"cycling","displayName":"Cycling"},"instructor":{"name":"Ann"}}}]}}}}"""
        val client = GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(stack.toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList())
        FeaturedViewModel::class.java.getDeclaredField("stacksRepository").apply { isAccessible = true }
            .set(viewModel(featured), StacksRepository(client))
        viewModel(featured).load()
        settle()
        val texts = texts(featured)
        val label = activity.getString(shared.R.string.featured_stacks_label)
        assertEquals(2, list(featured).adapter!!.itemCount)
        assertTrue("featured texts: $texts", texts.indexOf("Classes for you") in 0 until texts.indexOf(label))
        assertTrue("featured texts: $texts", texts.indexOf(label) < texts.indexOf("Climb"))
    }

    private fun module(slug: String, title: String?) =
        PolarisModule(id = slug, slug = slug, weight = 1, moduleViewType = PolarisModuleViewType.SIMPLE_ROW,
            data = emptyList(), title = title)

    private fun viewModel(featured: FeaturedFragmentTv) = ViewModelProvider(featured)[FeaturedViewModel::class.java]

    /** Has the featured screen's pages service answer [page] (or fail, for null); returns the page slugs asked for. */
    private fun answerPages(featured: FeaturedFragmentTv, page: PolarisResponse?): List<String> {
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
        val repository = FeaturedViewModel::class.java.getDeclaredField("pages").apply { isAccessible = true }
            .get(viewModel(featured)) as HomeScreenRepository
        HomeScreenRepository::class.java.getDeclaredField("service").apply { isAccessible = true }.set(repository, service)
        return asked
    }
}
