/*
 * Supplies a greeting item for a list. buildView creates a GreetingView, and bind casts the view
 * it is given and fills it with the data. It then picks the bottom padding from resources: the
 * smaller item padding when compact is true, and the greeting padding otherwise.
 */
package o

import android.content.Context
import android.view.View
import com.calmevan.featured.digital.view.GreetingView

internal class GreetingModel(
    id: String = "greeting",
    private val data: GreetingData,
    private val compact: Boolean = false,
    onBind: (() -> Unit)? = null
) : GreetingModelBase(id, onBind) {

    /**
     * dataArray returns this one-element array, so it holds only the greeting data.
     */
    private val parcelData = arrayOf(data)
    override fun buildView(context: Context): View = createView(context)

    override fun bind(view: Any) = bindView(view as GreetingView)

    override fun dataArray(): Array<GreetingData> = parcelData

    fun createView(context: Context): GreetingView = GreetingView(context)

    fun bindView(view: GreetingView) {
        view.apply {
            setData(data)
            setBottomPadding(
                this,
                if (compact) {
                    context.resources.getDimensionPixelSize(R.dimen.home_item_padding)
                } else {
                    context.resources.getDimensionPixelSize(R.dimen.homescreen_greeting_bottom_padding)
                }
            )
        }
    }
}
