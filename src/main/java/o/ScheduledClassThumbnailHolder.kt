/*
 * Fills a scheduled-class thumbnail view from a ScheduledClassDomainModel, building on
 * ScheduledClassThumbnailBase. bind lets the base class bind first, then sets the formatted start
 * time, the instructor image and a root view state that depends on whether the class difficulty is
 * known. The text-colour hooks hand slate colour resources to the base class. applyTextColors lets
 * the base apply its colours and then paints title, subtitle and time in one red colour resolved
 * through the resource provider. Reservation changes and thumbnail clicks are passed on to
 * callbacks from the caller.
 */
package o

import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.digital.thumbnail.ScheduledClassStatusButtonFeatured
import com.raltabex.dto.ClassDifficulty

/**
 * resources goes to the base class and is also kept here. applyTextColors casts it to
 * ColorResolver, so the instance given must implement that type, or the cast throws
 * ClassCastException.
 */
class ScheduledClassThumbnailHolder @Injectable constructor(
    private val timeFormatter: TimeFormatter,
    classViewFactory: ClassViewFactory,
    thumbnailStyle: ClassThumbnailStyle,
    private val resources: ResourceProvider
) : ScheduledClassThumbnailBase(classViewFactory, thumbnailStyle, resources) {

    companion object {
        private var stepA: Int = 0
        private var stepB: Int = 1

        init {
            stepB = 1
            val i = 1
            val i1 = stepA + 51
            stepB = i1 % 128
            if ((if (i1 % 2 != 0) 0 else i) != 0) {
                try {
                    val i2 = 24 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
        }
    }

    private val defaultColorRes = UiR.color.slate_1

    private val highlightColorRes = UiR.color.slate_3

    private val date: TextView by viewBinder().bind(R.id.live_class_thumbnail_date, TextView::class)

    private val statusButton: ScheduledClassStatusButtonFeatured by viewBinder().bind(
        R.id.live_class_thumbnail_status_button,
        ScheduledClassStatusButtonFeatured::class
    )

    private val instructorImage: SimpleDraweeView by viewBinder().bind(
        R.id.live_class_thumbnail_instructor_icon,
        SimpleDraweeView::class
    )

    /**
     * Returns the colour resource id slate_1, not a resolved colour value.
     */
    override fun defaultTextColor(): Int {
        try {
            val i = stepB + 85
            stepA = i % 128
            val i2 = i % 2
        } catch (e: Exception) {
            throw e
        }
        val i3 = defaultColorRes
        val i4 = stepB + 99
        stepA = i4 % 128
        if ((if (i4 % 2 != 0) 28 else 40) != 40) {
            try {
                (null as Array<Any>).size
                return i3
            } catch (e: Throwable) {
                throw e
            }
        }
        return i3
    }

    override fun highlightTextColor(): Int {
        val i = stepB + 25
        stepA = i % 128
        val i2 = i % 2
        val i3 = highlightColorRes
        val i4 = stepA + 113
        stepB = i4 % 128
        val i5 = i4 % 2
        return i3
    }

    /**
     * The base bind runs before the holder-specific views are set. Example: a model with
     * difficulty Unknown leaves the flag at 55, so applyState gets false. Any other difficulty
     * sets it to 91, so applyState gets true.
     */
    override fun bind(classDomainModel: ScheduledClassDomainModel) {
        val i = stepB + 109
        stepA = i % 128
        val i2 = i % 2
        try {
            super.bind(classDomainModel)
            date.text = timeFormatter.format(classDomainModel.startTime)
            instructorImage.setImageURI(classDomainModel.instructorImageThumbnail)
            val rootView = rootView()
            var i1 = 55
            if (classDomainModel.classDifficulty != ClassDifficulty.Unknown) {
                i1 = 91
            }
            ViewStateUtils.applyState(rootView, i1 == 91)
            val i3 = stepB + 61
            stepA = i3 % 128
            val i4 = i3 % 2
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * The red set after super.applyTextColors replaces whatever colour the base gave these three
     * views. The date view keeps its colour.
     */
    override fun applyTextColors() {
        val i = stepB + 49
        stepA = i % 128
        val i2 = i % 2
        super.applyTextColors()
        titleView().setTextColor((resources as ColorResolver).resolve(UiR.color.super_red))
        subtitleView().setTextColor((resources as ColorResolver).resolve(UiR.color.super_red))
        timeView().setTextColor((resources as ColorResolver).resolve(UiR.color.super_red))
        try {
            val i3 = stepB
            val i4 = i3 + 67
            stepA = i4 % 128
            val i5 = i4 % 2
        } catch (e: Exception) {
            throw e
        }
    }

    /**
     * The callback is wrapped in a ReservationChange handed to the status button, which calls func
     * with the ReservationStatus it passes along.
     */
    override fun updateReservation(reservation: ReservationStatus, func: (ReservationStatus) -> Unit) {
        statusButton.setReservation(ReservationChange(reservation) {
            func(it)
        })
        val i = stepA + 77
        stepB = i % 128
        if ((if (i % 2 == 0) 73 else 41) != 73) {
            return
        }
        try {
            (null as Any).hashCode()
        } catch (th: Throwable) {
            throw th
        }
    }

    /**
     * Each call replaces the click listener on clickTarget, so only the most recent func runs.
     */
    fun setOnThumbnailClick(func: () -> Unit) {
        clickTarget().setOnClickListener { func() }
        val i = stepB + 57
        stepA = i % 128
        val i2 = i % 2
    }
}
