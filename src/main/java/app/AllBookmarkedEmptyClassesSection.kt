/*
 * Shows one fixed ViewDomainData in a list section: createView builds an
 * AllBookmarkedAndPreloadEmptyClasses view, bind hands that view the source, and dataSources
 * returns the same source as a one-element array.
 */
package app

import android.content.Context
import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedAndPreloadEmptyClasses

class AllBookmarkedEmptyClassesSection(private val source: ViewDomainData) :
    ListSection("all-bookmarked-empty-classes") {

    override fun bind(item: Any?) {
        // The cast throws if item is any other type, including null.
        attachSources(item as AllBookmarkedAndPreloadEmptyClasses)
    }

    override fun createView(context: Context) = newView(context)

    public override fun dataSources(): Array<out Any?> = sources()

    protected override val getMin: Int = -1
    private val sourceArray = arrayOf(source)

    fun newView(context: Context) = AllBookmarkedAndPreloadEmptyClasses(context)

    fun attachSources(
        view: AllBookmarkedAndPreloadEmptyClasses,
    ) {
        view.setViewDomainData(source)
    }

    protected fun sources(): Array<ViewDomainData> = sourceArray
}
