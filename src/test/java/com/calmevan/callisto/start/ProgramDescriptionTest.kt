package com.calmevan.callisto.start

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.FragmentNavigator
import com.calmevan.trainingprograms.digital.landing.browse.BrowseProgramsFragment
import com.calmevan.trainingprograms.digital.unjoined.UnjoinedProgramDetailsFragment
import com.calmevan.trainingprograms.digital.unjoined.epoxy.description.ProgramDescription
import common.BaseUrlProvider
import common.GraphQLClient
import common.UnjoinedProgramDetailsDelegate
import o.BrowseProgramsDelegate
import o.ProgramsRepository
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The program description (ProgramDescription, its view logic o.ProgramInfoFragment, built and bound by
 * app.DescriptionModel) on the details of a program not joined, opened from a program of the programs
 * landing's browse page (the second dev menu's PROGRAMS LANDING row): the page's delegates are the
 * injected ones but for the GraphQL server, which only a test interceptor answers here. The description
 * shows without the name, which the details show above it.
 */
@RunWith(StartRunner::class)
class ProgramDescriptionTest {

    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 40) {
            if (condition()) return
            Thread.sleep(50)
            AppStart.runMainLooper(50)
        }
    }

    @Test
    fun aBrowsedProgramsDetailsShowItsDescription() {
        AppStart.signIn("programs-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        val repository = ProgramsRepository(GraphQLClient(OkHttpClient.Builder().addInterceptor { chain ->
            val query = Buffer().also { chain.request().body!!.writeTo(it) }.readUtf8()
            val answer = if (query.contains("query AvailablePrograms")) {
                """{"data":{"programs":[{"__typename":"Program","id":"p-1","name":"Power Zone"}],"progressOfPrograms":[]}}"""
            } else {
                """{"data":{"program":{"id":"p-1","name":"Power Zone","description":"Four weeks of rides.",
                    "programMetaData":{"__typename":"ProgramMetaData","totalNumClasses":12},"instructors":[]}}}"""
            }
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body(answer.toResponseBody("application/json".toMediaType())).build()
        }.build(), BaseUrlProvider("https://graphql.example/"), emptyList()))
        activity.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
                if (f is BrowseProgramsFragment) f.delegate = BrowseProgramsDelegate(repository, FragmentNavigator(activity))
                if (f is UnjoinedProgramDetailsFragment) f.delegate = UnjoinedProgramDetailsDelegate(repository, FragmentNavigator(activity))
            }
        }, true)
        Screens.openDevMenuV2Row(activity, "PROGRAMS LANDING")

        val page = Screens.shown(activity, BrowseProgramsFragment::class.java)
        assertNotNull("the browse page is not shown: " + Screens.names(activity), page)
        val grid = page!!.requireView().findViewById<RecyclerView>(Screens.id(activity, "programs_recycler"))
        waitFor { (grid.findViewHolderForAdapterPosition(0)?.itemView as? TextView)?.text == "Power Zone" }
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        AppStart.runMainLooper(500)

        val details = Screens.shown(activity, UnjoinedProgramDetailsFragment::class.java)
        assertNotNull("the program's details are not shown: " + Screens.names(activity), details)
        val container = details!!.requireView().findViewById<android.view.ViewGroup>(Screens.id(activity, "program_description_container"))
        waitFor { container.childCount > 0 }
        val description = container.getChildAt(0) as ProgramDescription
        waitFor { description.isShown }
        assertEquals(listOf("Four weeks of rides."), AppStart.visibleTexts(description))
        assertEquals("Power Zone", AppStart.visibleTexts(details.requireView()).first())
    }
}
