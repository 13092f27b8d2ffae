/*
 * Fills one equipment list item with the equipment's icon, loaded from its URL, and its name.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.raltabex.dto.Equipment

class EquipmentItemView @InjectConstructor constructor() : ViewSection() {
    private val icon: SimpleDraweeView by viewBinder().bind(ViewsR.id.equipment_item_icon, SimpleDraweeView::class)
    private val title: TextView by viewBinder().bind(ViewsR.id.equipment_item_title, TextView::class)
    /**
     * The image loader is created on first use, during the first bind, and reused on later binds.
     */
    private val resolvedImage by lazy { icon.imageLoader() }

    fun bindEquipment(equipment: Equipment) {
        resolvedImage.load(equipment.iconUrl)
        title.text = equipment.name
    }
}
