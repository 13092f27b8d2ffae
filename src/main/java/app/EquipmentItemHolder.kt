/*
 * Binds one Equipment to a row: its icon URL goes to a resolver built from the icon view, and its
 * name goes to the title view.
 */
package app

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.Equipment
import o.CompressionCodecResolver

class EquipmentItemHolder @Injectable constructor() : DelegatedViewHolder() {

    private val icon by getDelegatedViewFinder().bindView(R.id.equipment_item_icon, SimpleDraweeView::class)
    private val title by getDelegatedViewFinder().bindView(R.id.equipment_item_title, TextView::class)

    /**
     * Built on the first bindEquipment call, then reused for every later bind of this holder.
     */
    private val resolverLazy: Lazy<CompressionCodecResolver> = lazy {
        ImageLoaderFactory.create(icon)
    }
    private val titleView get() = title

    fun bindEquipment(equipment: Equipment) {
        resolverLazy.value.ProtoBufTypeBuilder(equipment.iconUrl)
        titleView.setText(equipment.name)
    }
}
