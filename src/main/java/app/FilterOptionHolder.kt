/*
 * Binds one filter option's state to its row: the label text, the select icon's activated state,
 * and a scale effect driven by the selection emitter.
 */
package app

import android.widget.ImageView
import android.widget.TextView
import o.BaseViewHolder

class FilterOptionHolder @KeepConstructor constructor() : BaseViewHolder() {
    private val text: TextView by viewFinder().bindView(ResourceIds.id.collection_filter_option_text, TextView::class)
    private val selectIcon: ImageView by viewFinder().bindView(ResourceIds.id.collection_filter_option_select_icon, ImageView::class)

    override fun bind(state: FilterOptionState, selectionChangeEmitter: ZoneWrapper) {
        super.bind(state, selectionChangeEmitter)

        // The selected scale is 1.1 and the default is 1.0, so a selected row grows by a tenth.
        ScaleEffects.install(rootView(), selectionChangeEmitter) {
            it.setSelectedScale(1.1f)
            it.setDefaultScale(1.0f)
        }

        text.text = state.label()
        selectIcon.isActivated = state.isSelected()
    }
}
