/*
 * A list item that wraps one subtitle-selection domain model, creates a SubtitleSelectionView for
 * it and binds the model into that view.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.preferences.digital.classlanguage.views.SubtitleSelectionView

class SubtitleSelectionModel(
    id: Long,
    private val model: SubtitleSelectionDomainModel,
) : ListItemModel(id) {

    protected fun modelArray(): Array<SubtitleSelectionDomainModel> = models

    override fun contentItems(): Array<out Any> = modelArray()

    override fun createView(context: Context): View = newView(context)

    /**
     * The cast throws ClassCastException if the item is not a SubtitleSelectionView.
     */
    override fun bind(item: Any?) = bindView(item as SubtitleSelectionView)

    fun bindView(view: SubtitleSelectionView) {
        // Base binding runs first, then the domain model is pushed into the view.
        super.bind(view)
        view.setSubtitleSelectionDomainModel(model)
    }

    fun newView(context: Context): SubtitleSelectionView = SubtitleSelectionView(context)

    /**
     * Holds the single model as a one-element array, which contentItems exposes.
     */
    private val models = arrayOf(model)
}
