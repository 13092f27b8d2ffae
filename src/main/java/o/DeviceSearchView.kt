/*
 * Screen that holds a subtitle text view, looked up lazily through the view finder, whose text
 * callers replace.
 */
package o

import android.widget.TextView

class DeviceSearchView @InjectableConstructor constructor() : BaseScreen() {
    private val subtitleView by getDelegatedViewFinder().bindView(R.id.available_devices_searching_subtitle, TextView::class)

    fun setSubtitle(subtitle: String) {
        subtitleView.text = subtitle
    }
}
