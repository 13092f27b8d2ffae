/*
 * Base view holder for a program collection card that fills a thumbnail, a title label, a
 * discipline and up to two instructor bubbles from a ProgramCollection. Views are found by
 * resource id through the delegated view finder, and the image resolver comes from the thumbnail.
 * bind fills every view in turn. Subclasses may override bind, getLabel and getDiscipline, while
 * the thumbnail fallback and the bubble layout stay fixed.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.digital.instructors.InstructorBubble
import com.raltabex.dto.Instructor

/**
 * Base Program Collection Card View
 */
abstract class ProgramCollectionCardView(private val messageHeader: StringProvider) : DelegatedViewHolder() {
    protected val thumbnail: SimpleDraweeView by getDelegatedViewFinder().bindView(
        CollectionsR.id.program_collection_card_thumbnail,
        SimpleDraweeView::class
    )
    protected val label: TextView by getDelegatedViewFinder().bindView(
        CollectionsR.id.program_collection_card_label,
        TextView::class
    )
    protected val discipline: TextView by getDelegatedViewFinder().bindView(
        CollectionsR.id.program_collection_card_discipline,
        TextView::class
    )
    protected val instructorBubble: InstructorBubble by getDelegatedViewFinder().bindView(
        CollectionsR.id.program_collection_card_instructor_bubble,
        InstructorBubble::class
    )
    protected val instructorBubbleMore: InstructorBubble by getDelegatedViewFinder().bindView(
        CollectionsR.id.program_collection_card_instructor_bubble_more,
        InstructorBubble::class
    )
    /**
     * Created on first access, so the resolver is taken from the thumbnail only when an image
     * first loads.
     */
    protected val resolver: ImageResolver by lazy { thumbnail.imageResolver() }

    /**
     * Binds a collection with its corresponding view.
     */
    open fun bind(collection: ProgramCollection) {
        loadThumbnail(collection.thumbnailUrl())
        label.text = getLabel(collection)
        discipline.text = getDiscipline(collection)
        setInstructors(collection.instructors())
    }

    /**
     * @return the label for the associated collection.
     */
    protected open fun getLabel(collection: ProgramCollection): String {
        val episodesWatched = collection.episodesWatched()
        // With no watched count the label is just the title; a count of 0 is still non-null and
        // goes into the formatted placeholder.
        return if (episodesWatched != null) {
            StringFormatting.format(
                messageHeader,
                CollectionsR.string.collections_list_label_placeholder, collection.title(), episodesWatched
            )
        } else {
            collection.title()
        }
    }

    /**
     * @return the discipline for the associated collection.
     */
    protected open fun getDiscipline(collection: ProgramCollection): String {
        return collection.discipline()
    }

    /**
     * Loads the thumbnail associated with the collection, falling back to the
     * default hero background when the url is missing or blank.
     */
    protected fun loadThumbnail(pictureUrl: String?) {
        // Blank means empty or whitespace only, so an url of "  " also gets the default hero
        // background, loaded as a resource uri string.
        if (pictureUrl == null || pictureUrl.isBlank()) {
            resolver.loadUri(
                ResourceUris.toResourceUri(ImagesR.drawable.hero_default_background).toString()
            )
        } else {
            resolver.loadUrl(pictureUrl)
        }
    }

    // The extra bubble shows the second instructor, or the count of the remaining ones.
    private fun setInstructors(instructors: List<Instructor>) {
        // Both bubbles are hidden explicitly because bind can run again on the same views.
        if (instructors.isEmpty()) {
            ViewVisibility.hide(instructorBubble)
            ViewVisibility.hide(instructorBubbleMore)
            return
        }

        val bubble = instructorBubble
        bubble.loadImage(instructors[0].imageUrl.orEmpty())
        ViewVisibility.show(bubble)

        // With exactly two instructors, the second one's image goes in the extra bubble.
        if (instructors.size == 2) {
            val moreBubble = instructorBubbleMore
            moreBubble.loadImage(instructors[1].imageUrl.orEmpty())
            ViewVisibility.show(moreBubble)
        } else if (instructors.size > 2) {
            val moreBubble = instructorBubbleMore
            moreBubble.setBubbleBackgroundColor(ColorsR.color.slate_2)
            // The count covers everyone after the first, so five instructors show one image plus a
            // count of 4.
            moreBubble.setMoreCount(instructors.size - 1)
            ViewVisibility.show(moreBubble)
        } else {
            // With one instructor the extra bubble is hidden, so nothing left from an earlier bind
            // stays visible.
            ViewVisibility.hide(instructorBubbleMore)
        }
    }
}
