/*
 * A view component that binds the heart-rate value TextView by id and lets callers set its
 * displayed text.
 */
package o

import android.widget.TextView

internal class HeartRateValueText @InjectConstructor constructor() : ViewComponent() {

    private val heartRateValue: TextView by getDelegatedViewFinder()
        .bind(R.id.inclass_metrics_hrm_tile_hrm_value, TextView::class)

    fun setHeartRateText(text: String) = heartRateValue.setText(text)
}
