/*
 * Fills an upgrade-to-app-plus membership card with a title, a subtitle and a button that gets the
 * given text and click listener. names and values expose a one-element array holding the model id,
 * not any displayed text. bind casts the given view to MaterialCardView and passes it to bindCard,
 * which finds each child view by id and sets it.
 */
package o

import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.calmevan.ui.digital.button.Button

class UpgradeCardBinding(
    modelId: String,
    private val title: String,
    private val subtitle: String,
    private val buttonText: String,
    private val clickListener: View.OnClickListener
) : BindableModel(modelId) {
    /**
     * Same array as names, cast to Array<Any?>; its single element is modelId.
     */
    override val values: Array<Any?>
        get() {
            val i = stateA
            val i2 = i + 83
            val i3 = i2 % 128
            stateB = i3
            val array = names
            if (i2 % 2 != 0) {
                val length = (null as Array<*>).size
            }
            return array as Array<Any?>
        }

    /**
     * The view must be a MaterialCardView; a null view or a view of any other type makes the cast
     * throw.
     */
    override fun bind(view: Any?) {
        val i2 = stateB + 103
        stateA = i2 % 128
        val i3 = i2 % 2
        bindCard(view as MaterialCardView)
        if ((if (i3 != 0) ';' else '<') != ';') {
            val length = (null as Array<*>).size
        }
        val i = stateA + 87
        stateB = i % 128
        val i4 = i % 2
    }

    override val layoutId: Int
        get() {
            val i = stateA + 59
            stateB = i % 128
            val layoutId: Int
            if ((if (i % 2 != 0) '1' else 'N') != 'N') {
                layoutId = R.layout.upgrade_to_app_plus_membership_card
                val length = (null as Array<*>).size
            } else {
                layoutId = R.layout.upgrade_to_app_plus_membership_card
            }
            return layoutId
        }

    protected val names: Array<String>
        get() {
            val i = stateB + 77
            stateA = i % 128
            val array = labels
            if (i % 2 == 0) {
                val length = (null as Array<*>).size
            }
            val i2 = stateB + 107
            stateA = i2 % 128
            if (i2 % 2 == 0) {
                val length2 = (null as Array<*>).size
            }
            return array
        }

    /**
     * Built from modelId, unlike TextLabelBinding, which builds its labels from its text.
     */
    private val labels: Array<String> = arrayOf(modelId)

    /**
     * Each findViewById result is used without a null check, so the card layout must contain all
     * three ids or binding throws.
     */
    fun bindCard(card: MaterialCardView) {
        val i2 = stateA
        val i3 = i2 + 61
        val i4 = i3 % 128
        stateB = i4
        val i5 = i3 % 2
        card.findViewById<TextView>(R.id.upgrade_to_app_plus_title).setText(title)
        card.findViewById<TextView>(R.id.upgrade_to_app_plus_subtitle).setText(subtitle)
        val button = card.findViewById<Button>(R.id.upgrade_to_app_plus_button)
        button.setOnClickListener(clickListener)
        button.setText(buttonText)
        val result = stateB + 83
        stateA = result % 128
        result % 2
    }

    companion object {
        // Branch counters; their parity picks the path each call takes.
        private var stateA = 1
        /**
         * Shared by every instance through the companion object.
         */
        private var stateB = 0
    }
}
