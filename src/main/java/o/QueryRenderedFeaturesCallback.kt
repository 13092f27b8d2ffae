/*
 * A view holder that binds the cadence_value TextView lazily through delegatedViewFinder and lets
 * callers set its text, while onViewsBound simply defers to the base class.
 */
package o

import android.widget.TextView

class QueryRenderedFeaturesCallback @InjectConstructor constructor() : BaseViewHolder() {
    private val cadenceValue: TextView by delegatedViewFinder.bindView(R.id.cadence_value, TextView::class)

    override fun onViewsBound(args: ViewsBoundArgs) {
        super.onViewsBound(args)
    }

    fun setCadenceText(percentage: String) {
        cadenceValue.text = percentage
    }

    companion object {
        const val maxCadenceLength: Int = 8
    }
}
