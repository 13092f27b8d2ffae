/*
 * Fills a collection card from a CollectionInfo: label, name, description and a bubble list of
 * instructors. Each child view is looked up under root by id on first access through a lazy
 * holder, so the getters work only once root exists. onViewsBound paints root white. bind then
 * sets the texts and makes a click on the instructors list pass the item's id to the caller's
 * callback.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.ui.digital.instructors.InstructorsBubbleList

class CollectionInfoView @InjectedConstructor constructor(private val container: ResourceProvider) : ViewDelegate() {

    /**
     * Each provider is an inner class so it can reach root; lazy keeps the first findViewById
     * result, so later binds reuse that view.
     */
    private val labelLazy = lazy(CollectionLabelProvider())
    private val nameLazy = lazy(CollectionNameProvider())
    private val descriptionLazy = lazy(CollectionDescriptionProvider())
    private val instructorsLazy = lazy(InstructorsListProvider())

    private val labelView: TextView
        get() = labelLazy.value

    private val descriptionView: TextView
        get() = descriptionLazy.value

    /**
     * Despite its name, this getter returns the view found under collection_info_name.
     */
    private val collectionView: TextView
        get() = nameLazy.value

    private val instructorsView: InstructorsBubbleList
        get() = instructorsLazy.value

    private inner class CollectionLabelProvider : Function0<TextView> {
        fun loadLabelView(): TextView {
            return root.findViewById<TextView>(R.id.collection_info_label)
        }

        public override fun invoke(): TextView{
            return loadLabelView()
        }

    }

    private inner class CollectionNameProvider : Function0<TextView> {
        fun loadNameView(): TextView {
            return root.findViewById<TextView>(R.id.collection_info_name)
        }

        public override fun invoke(): TextView {
            return loadNameView()
        }

    }

    private inner class CollectionDescriptionProvider : Function0<TextView> {
        fun loadDescriptionView(): TextView {
            return root.findViewById<TextView>(R.id.collection_info_description)
        }

        public override fun invoke(): TextView {
            return loadDescriptionView()
        }

    }

    private inner class InstructorsListProvider : Function0<InstructorsBubbleList> {
        fun loadInstructorsList(): InstructorsBubbleList {
            return root.findViewById<InstructorsBubbleList>(R.id.instructors)
        }

        public override fun invoke(): InstructorsBubbleList {
            return loadInstructorsList()
        }

    }

    override fun onViewsBound(state: BindingContext) {
        super.onViewsBound(state)
        // The injected container is cast to ResourceLookup to read the color; a provider of
        // another type throws ClassCastException here.
        root.setBackgroundColor((container as ResourceLookup).getColor(CoreR.color.white))
    }

    fun bind(item: CollectionInfo, onItemClick: Function1<String, Unit>) {
        labelView.text = getLabelText(item)
        // The collection name is read through the item's accessor dispatch.
        collectionView.text = CollectionInfo.dispatch(arrayOf<Any?>(item), 510712128, -510712128, System.identityHashCode(item)) as String
        descriptionView.text = item.description()
        // Each instructor becomes a bubble item; a null image URL becomes an empty string.
        instructorsView.setInstructors(
            item.instructors().map {
                InstructorBubbleItem(
                    it.firstName,
                    it.lastName,
                    it.imageUrl.orEmpty()
                )
            }
        )
        // The lambda captures this item, so a click reports the id of the last bound item; each
        // bind sets a new listener on the view.
        instructorsView.setOnClickListener { view -> onClick(onItemClick, item, view) }
    }

    /**
     * Fills the placeholder string resource with the item's primary and secondary label values,
     * passed as a nested argument array.
     */
    private fun getLabelText(item: CollectionInfo): String {
        val labelRes = R.string.collections_list_label_placeholder
        // Formats the label string resource with the item's two label values.
        return ResourceLookup.dispatch(
            arrayOf<Any?>(container, labelRes, arrayOf<Any?>(item.labelPrimary(), item.labelSecondary())),
            1461423449, -1461423443, labelRes
        ) as String
    }

    companion object {
        @JvmStatic
        fun onClick(function: Function1<in String, Unit>, lambda: CollectionInfo, view: View) {
            notifyItemClick(function, lambda, view)
        }

        private fun notifyItemClick(
            onItemClick: Function1<in String, Unit>,
            item: CollectionInfo,
            view: View
        ) {
            // The callback gets only the item's id, never the item or the clicked view.
            onItemClick.invoke(item.id())
        }
    }

}
