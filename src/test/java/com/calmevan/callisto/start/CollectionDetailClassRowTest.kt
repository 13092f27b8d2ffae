package com.calmevan.callisto.start

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.calmevan.classdetails.digital.ClassDetailsParameter
import com.calmevan.classdetails.digital.ClassDetailsParentFragment
import com.calmevan.collections.digital.programs.CollectionDetailFragment
import com.calmevan.navigation.common.NavigationSource
import com.raltabex.dto.Ride
import com.raltabex.dto.collections.ClassGroupDetailSection
import o.CollectionDetailContainer
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A class of a collection's detail (o.CollectionDetailContainer) opens its class details modal. The
 * collection's request fails here, so the test gives the detail's list the section that an answer would hold.
 */
@RunWith(StartRunner::class)
class CollectionDetailClassRowTest {

    @Test
    fun aClassRowOpensItsClassDetails() {
        AppStart.signIn("signed-in-user")
        val activity = AppStart.launch(AppStart.intentFor("main"), 3000) as FragmentActivity
        // As app.DefaultBrowseNavigator.openCollection shows it.
        Screens.showWithoutAnimations(activity, CollectionDetailFragment.newInstance("collection-7", null, null),
            CollectionDetailFragment::class.java.simpleName)
        AppStart.runMainLooper(1000)
        val screen = Screens.shown(activity, CollectionDetailFragment::class.java)!!
        val adapter = CollectionDetailContainer::class.java.getDeclaredField("adapter").apply { isAccessible = true }
            .get(screen.delegate) as CollectionDetailContainer.SectionsAdapter
        for (i in 0 until 50) {
            if (adapter.failed) break
            Thread.sleep(100)
            AppStart.runMainLooper(100)
        }
        adapter.show(listOf(ClassGroupDetailSection("s1", "Week 1", null, listOf(Ride(id = "ride-8", title = "Tempo Ride")), emptyList(), 1)))
        AppStart.runMainLooper(500)
        val list = screen.requireView().findViewById<RecyclerView>(o.R.id.collection_detail_recycler)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 1000)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.single { it.text == "Tempo Ride" }.performClick()
        AppStart.runMainLooper(1000)

        val details = activity.supportFragmentManager.fragments.filterIsInstance<ClassDetailsParentFragment>().single()
        @Suppress("DEPRECATION")
        val parameter = details.requireArguments().getParcelable<ClassDetailsParameter>(common.BaseViewModel.PARAMETER_KEY)!!
        assertEquals("ride-8", parameter.classId)
        assertEquals(NavigationSource.Collections, parameter.navigationTracker.firstSource())
    }
}
