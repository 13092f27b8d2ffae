/*
 * Holds a RecyclerView row's name text and switch, each found once by id when the holder is built
 * and then exposed through read-only getters.
 */
package o

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView

class ToggleItemHolder(view: View) : RecyclerView.ViewHolder(view) {
    val toggleButton: SwitchCompat
        get() = toggleButtonView

    val itemName: TextView
        get() = itemNameView

    private val itemNameView: TextView = view.findViewById(R.id.item_name)
    private val toggleButtonView: SwitchCompat = view.findViewById(R.id.toggle_button)
}
