/*
 * Binds a Button item: it sets the button's text and sends each click through the companion's
 * handleClick and invokeCallback to the onClick lambda.
 */
package o

import android.view.View
import com.calmevan.ui.digital.button.Button

class ConfirmButtonModel(
    private val id: String,
    private val text: String,
    private val onClick: () -> Unit
) : BaseEpoxyModel<Button>(id) {

    companion object {
        fun handleClick(
            model: ConfirmButtonModel,
            view: View?
        ) {
            invokeCallback(
                model,
                view
            )
        }
        private fun invokeCallback(
            model: ConfirmButtonModel,
            view: View?
        ) {
            model.onClick.invoke()
        }
    }

    /**
     * Built once from text. This makes diffFields return a one-element array that holds only the
     * label, so id and onClick are not among the diffed values.
     */
    private val labels = listOf(text).toTypedArray()

    override fun bind(view: Button) {
        bindButton(view)
    }

    override fun diffFields(): Array<out Any?> = currentLabels()

    fun bindButton(o: Button) {
        super.bind(o)
        o.setText(text)
        o.setOnClickListener { handleClick(this, it) }
    }

    override fun getLayoutResId(): Int {
        val a = R.layout.item_dev_button
        return a
    }

    protected fun currentLabels(): Array<String> = labels
}
