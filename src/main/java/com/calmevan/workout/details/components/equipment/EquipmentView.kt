package com.calmevan.workout.details.components.equipment

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.raltabex.dto.Equipment
import shared.BindableDelegate
import o.EquipmentChipsView as EquipmentViewDelegate
import javax.inject.Inject
import shared.R
import shared.RootViewProvider
import common.ViewInjector

/**
 * A view responsible for displaying equipment.
 */
class EquipmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @Inject
    internal lateinit var delegate: EquipmentViewDelegate

    init {
        // Inflation comes first so the layout's children exist before the delegate is bound to
        // this view.
        inflate(context, R.layout.equipment, this)

        // Injection and binding are skipped in the layout editor
        if (!isInEditMode) {
            ViewInjector.inject(this)
            (delegate as BindableDelegate).bind(RootViewProvider(this))
        }
    }

    /**
     * Populate equipment in the view
     *
     * @param equipment equipment list
     */
    fun setEquipment(equipment: List<Equipment>) {
        // Throws if called in the layout editor, where the lateinit delegate is never injected.
        delegate.setEquipment(equipment)
    }
}
