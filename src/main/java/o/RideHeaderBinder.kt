/*
 * Binds a Ride to the sticky header by setting the title text and handing the whole ride to
 * ClassSubtitle's setClass.
 */
package o

import android.widget.TextView
import com.calmevan.classthumbnail.digital.hero.ClassSubtitle
import com.raltabex.dto.Ride

class RideHeaderBinder @InjectedConstructor constructor() : BindingHolder() {
    private val title: TextView by viewBinder().bind(R.id.sticky_header_title, TextView::class)
    private val subtitle: ClassSubtitle by viewBinder().bind(R.id.sticky_header_subtitle, ClassSubtitle::class)

    fun bind(ride: Ride) {
        title.text = ride.title
        subtitle.setClass(ride)
    }
}
