package com.calmevan.callisto.start

import android.view.LayoutInflater
import android.widget.TextView
import app.RideStickyHeader
import app.RootViewFinder
import com.raltabex.dto.Instructor
import com.raltabex.dto.Ride
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith

/**
 * A class's sticky header (app.RideStickyHeader over R.layout.sticky_header), bound in MainActivity as its opener,
 * the class details sticky header view (another version's, it doesn't build), would bind it: its title shows the
 * ride's title, its subtitle view (ClassSubtitle, injected with shared.ClassSubtitleDelegate) the instructor and
 * discipline, leaving out the instructor a ride lacks.
 */
@RunWith(StartRunner::class)
class RideStickyHeaderTest {

    @Test
    fun showsTheRidesTitleWithItsInstructorAndDiscipline() {
        val activity = AppStart.launch(AppStart.intentFor("main"), 1000)
        val view = LayoutInflater.from(activity).inflate(app.R.layout.sticky_header, null)
        val header = RideStickyHeader()
        header.bind(RootViewFinder(view))
        val title = view.findViewById<TextView>(app.R.id.sticky_header_title)
        val subtitle = view.findViewById<TextView>(app.R.id.sticky_header_subtitle)

        header.bindRide(Ride(title = "Morning Climb", fitnessDisciplineDisplayName = "Cycling").apply { instructor = Instructor(name = "Ana") })
        assertEquals("Morning Climb", title.text.toString())
        assertEquals("Ana · Cycling", subtitle.text.toString())

        header.bindRide(Ride(title = "Easy Stretch", fitnessDisciplineDisplayName = "Stretching"))
        assertEquals("Easy Stretch", title.text.toString())
        assertEquals("Stretching", subtitle.text.toString())
    }
}
