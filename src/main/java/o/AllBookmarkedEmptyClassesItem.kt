package o

import android.content.Context
import android.view.View
import app.EmptyCardData as ViewDomainData
import com.calmevan.classes.list.digital.classes.allbookmarked.AllBookmarkedAndPreloadEmptyClasses

/**
 * Encapsulates the logic required to create and bind data to the [AllBookmarkedAndPreloadEmptyClasses] instance.
 */

internal class AllBookmarkedEmptyClassesItem
/**
 * Instantiates this [AllBookmarkedEmptyClassesItem] with the provided [ViewDomainData] instance.
 *
 * @param sequence The [ViewDomainData] passed on to the view when it is bound.
 */(
        /**
         * The [ViewDomainData] instance for this [AllBookmarkedEmptyClassesItem].
         */
        private val sequence: ViewDomainData
) : IdentifiedItem("all-bookmarked-empty-classes") {
    // Constant, so getItemIndex returns -1 for every instance.
    private val index = -1
    // Single-element array holding the constructor's ViewDomainData. Every instance also shares
    // the fixed id "all-bookmarked-empty-classes".
    private val sequences = arrayOf(sequence)

    override fun getItemIndex(): Int {
        return index
    }

    override fun getItems(): Array<Any> {
        // The runtime array is still Array<ViewDomainData>, so storing another type into it throws
        // ArrayStoreException.
        @Suppress("UNCHECKED_CAST")
        return getSequences() as Array<Any>
    }


    override fun bind(view: Any) {
        // Throws ClassCastException unless the view is an AllBookmarkedAndPreloadEmptyClasses,
        // such as one produced by createView.
        val allBookmarkedEmptyClasses = view as AllBookmarkedAndPreloadEmptyClasses
        bindClasses(allBookmarkedEmptyClasses)
    }

    override fun createView(context: Context): View {
        return createClasses(context)
    }

    /**
     * Provides access to this item's models.
     *
     * @return An array containing the [ViewDomainData].
     */
    protected fun getSequences(): Array<ViewDomainData> {
        return sequences
    }

    /**
     * Called to create an [AllBookmarkedAndPreloadEmptyClasses] instance.
     *
     * @param context The context in which the view is being created.
     */
    fun createClasses(context: Context): AllBookmarkedAndPreloadEmptyClasses {
        return AllBookmarkedAndPreloadEmptyClasses(context)
    }

    /**
     * Called to bind data to an existing [AllBookmarkedAndPreloadEmptyClasses] instance.
     *
     * @param allBookmarkedEmptyClasses [AllBookmarkedAndPreloadEmptyClasses] instance requesting data binding.
     */
    fun bindClasses(allBookmarkedEmptyClasses: AllBookmarkedAndPreloadEmptyClasses) {
        // Pass along the ViewDomainData to the AllBookmarkedAndPreloadEmptyClasses instance.
        allBookmarkedEmptyClasses.setViewDomainData(sequence)
    }
}
