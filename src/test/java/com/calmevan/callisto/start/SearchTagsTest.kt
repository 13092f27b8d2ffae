package com.calmevan.callisto.start

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.EditText
import android.widget.FrameLayout
import com.airbnb.epoxy.EpoxyModel
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.apollographql.apollo3.exception.ApolloNetworkException
import com.calmevan.tags.platform.digital.common.modal.TabsContainerModalFragment
import com.calmevan.tags.platform.digital.common.modal.TagsFragment
import com.calmevan.tags.platform.digital.common.search.SearchTagsFragment
import com.calmevan.tags.platform.digital.common.tagslist.TagItemsEpoxyController
import com.google.android.material.tabs.TabLayout
import o.LoadedValue
import o.TagItemsStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The tags modal's search tab (SearchTagsFragment with SearchTagsFragmentDelegate): the field
 * keeps letters and digits only, at most 20; a search here fails (the tags search server is a
 * stand-in that can't be reached), so its error card shows, whose try again searches again.
 */
@RunWith(StartRunner::class)
class SearchTagsTest {

    private lateinit var activity: FragmentActivity

    private fun searchTab(): SearchTagsFragment {
        AppStart.signIn("user-1")
        activity = AppStart.launch(AppStart.intentFor("main"), 1000) as FragmentActivity
        val modal = TabsContainerModalFragment.newInstanceWithTag()
        modal.show(activity.supportFragmentManager, TabsContainerModalFragment.TAG)
        AppStart.runMainLooper(1000)
        val tags = modal.childFragmentManager.findFragmentById(Screens.id(activity, "tags_modal_fragment_container")) as TagsFragment
        val tabLayout = tags.requireView().findViewById<TabLayout>(Screens.id(activity, "tags_tab_layout"))
        assertEquals("Tab bar search tags", tabLayout.getTabAt(2)!!.text.toString())
        tabLayout.getTabAt(2)!!.select()
        AppStart.runMainLooper(1000)
        return tags.childFragmentManager.fragments.filterIsInstance<SearchTagsFragment>().single { it.isResumed }
    }

    private fun rows(search: SearchTagsFragment): List<String> {
        AppStart.runMainLooper(500)
        val list = search.requireView().findViewById<RecyclerView>(Screens.id(activity, "search_tags_recycler"))
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return AppStart.visibleTexts(list)
    }

    @Test
    fun aSearchThatFailsShowsItsErrorAndTryAgainSearchesAgain() {
        val search = searchTab()
        assertEquals(listOf("Search empty header"), rows(search))

        val field = search.requireView().findViewById<EditText>(Screens.id(activity, "text_input_edit_text"))
        field.setText("run")
        assertEquals(listOf("Error general", "Error button try again"), rows(search))

        val list = search.requireView().findViewById<RecyclerView>(Screens.id(activity, "search_tags_recycler"))
        var changes = 0
        list.adapter!!.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() { changes++ }
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) { changes++ }
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) { changes++ }
            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) { changes++ }
        })
        (list.findViewHolderForAdapterPosition(0)!!.itemView as ViewGroup).getChildAt(1).performClick()
        AppStart.runMainLooper(500)
        assertTrue("try again searched nothing", changes > 0)
        assertEquals(listOf("Error general", "Error button try again"), rows(search))

        field.setText("")
        assertEquals(listOf("Search empty header"), rows(search))
    }

    @Test
    fun theFieldKeepsLettersAndDigitsOnlyAndAtMostTwenty() {
        val search = searchTab()
        val field = search.requireView().findViewById<EditText>(Screens.id(activity, "text_input_edit_text"))
        field.setText("a b-c!")
        assertEquals("abc", field.text.toString())
        field.setText("Zoë 2024 runners-club of the year")
        assertEquals("Zoë2024runnersclubof", field.text.toString())
    }

    @Test
    fun aNetworkFailureIsToldApartFromOtherErrors() {
        activity = AppStart.launch(AppStart.intentFor("main"), 500) as FragmentActivity
        val controller = TagItemsEpoxyController(TagItemsStore())
        controller.initialLoading = LoadedValue.Error(ApolloNetworkException("offline"))
        AppStart.runMainLooper(200)
        assertEquals(listOf("Error network", "Error button try again"), shown(controller.adapter.copyOfModels.single()))
        controller.initialLoading = LoadedValue.Error(IllegalStateException("refused"))
        AppStart.runMainLooper(200)
        assertEquals(listOf("Error general", "Error button try again"), shown(controller.adapter.copyOfModels.single()))
    }

    @Suppress("UNCHECKED_CAST")
    private fun shown(model: EpoxyModel<*>): List<String> {
        val row = model as EpoxyModel<View>
        val view = row.buildView(FrameLayout(activity))
        row.bind(view)
        return texts(view)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
