/*
 * Shows one selectable fitness discipline item. The view inflates its layout into itself, gets its
 * delegate injected, binds the delegate to a binder over this view, and passes each ViewState to
 * the delegate to render.
 */
package com.calmevan.justworkout.platform.digital.disciplines

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import o.DisciplineDelegate
import o.DisciplineViewBinder
import o.FitnessDiscipline
import o.R
import common.ViewInjector
import javax.inject.Inject

class FitnessDisciplineSelectableItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    @Inject
    lateinit var delegate: DisciplineDelegate

    init {
        inflate(context, R.layout.selectable_item_fitness_discipline, this)
        // In edit mode injection and binding are skipped, so the delegate stays unset and
        // setViewState must not be called then.
        if (!isInEditMode) {
            ViewInjector.inject(this)
            // Binding must follow injection, because reading the lateinit delegate earlier throws.
            delegate.bind(DisciplineViewBinder(this))
        }
    }

    fun setViewState(viewState: ViewState) {
        delegate.render(viewState)
    }

    data class ViewState(
        val item: FitnessDiscipline,
        val selected: Boolean,
        val position: Int
    ) {
        override fun toString(): String =
            "BuiltInFictitiousFunctionClassFactory(ProtoBufTypeBuilder=$item, findIgnoreUnknownProperties=$selected, accessgetALLcp=$position)"
    }
}
