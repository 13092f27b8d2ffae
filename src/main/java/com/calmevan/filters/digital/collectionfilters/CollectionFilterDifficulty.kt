/*
 * Wraps the difficulty filter layout in a FrameLayout and forwards its single operation to an
 * injected CollectionFilterDifficultyDelegate. The constructor inflates the layout first. Outside
 * the layout editor, it then injects the delegate and binds it to a ViewContainer over this view,
 * so the delegate is usable only after that.
 */
package com.calmevan.filters.digital.collectionfilters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import common.CollectionFilterDifficultyDelegate
import common.Discipline
import common.FilterData
import javax.inject.Inject as Injected
import common.R
import common.ViewContainer
import common.ViewInjector

class CollectionFilterDifficulty @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    @Injected lateinit var delegate: CollectionFilterDifficultyDelegate


    init {
        inflate(context, R.layout.collection_filter_difficulty, this)
        if (!isInEditMode) {
            ViewInjector.inject(this)
            requireDelegate().bind(ViewContainer(this))
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if injection was skipped in edit mode.
     */
    fun requireDelegate(): CollectionFilterDifficultyDelegate {
        return delegate
    }

    fun setFilterDataAndFocus(
            focusedDifficulty: FilterData,
            focusedDiscipline: Discipline) {
        requireDelegate().setFilterDataAndFocus(focusedDifficulty, focusedDiscipline)
    }
}
