/*
 * Models a themed button: createView builds a Button inside a ContextThemeWrapper carrying
 * themeResId, and bind casts the view back, then fills in text, padding and the click callback.
 */
package o

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.View
import com.calmevan.ui.digital.button.Button

class ButtonModel(
    private val text: String,
    private val themeResId: Int,
    private val paddingLeft: Int = 0,
    private val paddingRight: Int = 0,
    private val paddingTop: Int = 0,
    private val paddingBottom: Int = 0,
    private val onClick: () -> Unit,
) : BaseModel(text) {
    override fun createView(context: Context): View {
        return createButton(context)
    }

    override fun bind(view: View) {
        // Throws ClassCastException for any view that is not a Button.
        bindButton(view as Button)
    }

    fun createButton(context: Context): Button {
        return Button(ContextThemeWrapper(context, themeResId))
    }

    fun bindButton(button: Button) {
        super.bind(button)

        button.text = text
        // setPadding takes left, top, right, bottom, hence the reordered arguments.
        button.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        button.setOnClickListener { onClick() }
    }
}
