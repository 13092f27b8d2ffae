/*
 * Holds a TextView that the view binder looks up lazily by resource id, and replaces its text with
 * the string a caller passes in.
 */
package o

import android.widget.TextView

class HeartRateValueHolder @ComponentConstructor constructor() : BoundViewComponent() {

    private val heartRateValue: TextView by viewBinder().bindView(
        AppResources.id.inclass_metrics_hrm_tile_hrm_value,
        TextView::class,
    )

    fun setValue(value: String) {
        heartRateValue.setText(
            value,
        )
    }
}
