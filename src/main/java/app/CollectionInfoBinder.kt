/*
 * Fills a collection card: bind paints the container white, and bindCollection writes label, name
 * and description text, loads the instructor bubbles and makes a tap on them report the collection
 * id. Each view is found in containerView on first access and cached, so containerView must
 * already be set by then.
 */
package app

import android.widget.TextView
import com.calmevan.ui.digital.instructors.InstructorsBubbleList

class CollectionInfoBinder @Injected constructor(
    private val context: ResourceContext
) : CollectionCardBase() {
    private val labelView by lazy {
        containerView.findViewById<TextView>(R.id.collection_info_label)
    }

    private val nameView by lazy {
        containerView.findViewById<TextView>(R.id.collection_info_name)
    }

    private val descriptionView by lazy {
        containerView.findViewById<TextView>(R.id.collection_info_description)
    }

    private val instructorsList by lazy {
        containerView.findViewById<InstructorsBubbleList>(R.id.instructors)
    }

    override fun bind(model: CardModel) {
        super.bind(model)
        containerView.setBackgroundColor(context.getColor(ThemeR.color.white))
    }

    fun bindCollection(collection: CollectionInfo, onClick: (String) -> Unit) {
        labelView.text = context.getString(
            R.string.collections_list_label_placeholder,
            collection.title, collection.subtitle
        )
        nameView.text = collection.name
        descriptionView.text = collection.description
        instructorsList.setInstructors(collection.instructors.map {
            // Instructors without an image URL get an empty string rather than null.
            InstructorItem(it.firstName, it.lastName, it.imageUrl ?: "")
        })
        instructorsList.setOnClickListener { onClick(collection.id) }
    }
}
