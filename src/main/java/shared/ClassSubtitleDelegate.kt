package shared

import android.widget.TextView
import com.raltabex.dto.Ride
import o.MediaNotificationService
import javax.inject.Inject

/**
 * The class subtitle's view logic (com.calmevan.classthumbnail.digital.hero.ClassSubtitle, a text
 * view): it shows a ride's instructor and its fitness discipline, "Name · Discipline", leaving out
 * the part the ride lacks.
 */
class ClassSubtitleDelegate @Inject constructor() {

    private var view: TextView? = null

    fun bind(views: MediaNotificationService) {
        view = views.rootView as TextView
    }

    fun bindRide(ride: Ride) {
        view?.text = subtitleOf(ride)
    }

    companion object {
        @JvmStatic
        fun subtitleOf(ride: Ride): String =
            listOf(ride.instructor?.name ?: ride.inlineInstructorName, ride.fitnessDisciplineDisplayName)
                .filter { !it.isNullOrBlank() }
                .joinToString(" · ")
    }
}
