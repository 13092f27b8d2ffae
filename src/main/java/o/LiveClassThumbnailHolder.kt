package o

import android.view.View
import android.widget.TextView

import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.schedule.core.common.ReservationStatus
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.calmevan.schedule.digital.thumbnail.ScheduledClassStatusButtonFeatured
import com.raltabex.dto.ClassDifficulty

/**
 * Live class thumbnail on top of a [BaseClassThumbnailHolder]. It binds the start date,
 * the reservation status button and the instructor image of a scheduled class.
 */
internal class LiveClassThumbnailHolder @InjectedConstructor constructor(
    private val timeFormatter: ScheduleTimeFormatter,
    factory: ThumbnailRootHolderFactory,
    delegate: ThumbnailDelegate,
    private val brandedView: BrandedView
) : BaseClassThumbnailHolder(factory, delegate, brandedView) {

    private val dateView: TextView by getDelegatedViewFinder().bindView<TextView>(
        R.id.live_class_thumbnail_date, TextView::class
    )

    private val statusButton: ScheduledClassStatusButtonFeatured by getDelegatedViewFinder().bindView(
        R.id.live_class_thumbnail_status_button, ScheduledClassStatusButtonFeatured::class
    )

    private val instructorImage: SimpleDraweeView by getDelegatedViewFinder().bindView(
        R.id.live_class_thumbnail_instructor_icon, SimpleDraweeView::class
    )

    /**
     * The slate_1 color resource.
     */
    override // o.BaseClassThumbnailHolder
    val primaryColorRes: Int = ThemeR.color.slate_1

    /**
     * The slate_3 color resource.
     */
    override // o.BaseClassThumbnailHolder
    val secondaryColorRes: Int = ThemeR.color.slate_3

    /**
     * Binds the start date and instructor image, and shows the difficulty view only when the
     * class difficulty is known.
     */
    override fun bindScheduledClass(model: ScheduledClassDomainModel) {
        // The base binding runs first, so the lines below add to what it sets or override it.
        super.bindScheduledClass(model)
        // The start time is shown exactly as the formatter renders it; this holder adds no
        // formatting of its own.
        dateView.text = timeFormatter.formatStartTime(model.startTime)
        instructorImage.setImageURI(model.instructorImageThumbnail)

        val classDiff = model.classDifficulty
        (difficultyView() as View).setShown(classDiff != ClassDifficulty.Unknown)
    }

    /** Sets the labels' text color to super_red. */
    override fun applyStyle() {
        // The base style is applied first, so the super_red set below wins over any color the base
        // gave these three labels.
        super.applyStyle()
        statusLabel3.setTextColor((brandedView as CircularRevealFrameLayout).accessgetALLcp(ThemeR.color.super_red))
        primaryLabel.setTextColor((brandedView as CircularRevealFrameLayout).accessgetALLcp(ThemeR.color.super_red))
        timer2.setTextColor((brandedView as CircularRevealFrameLayout).accessgetALLcp(ThemeR.color.super_red))
    }

    /** Binds the reservation status and its change listener to the status button. */
    override fun bindReservation(
        status: ReservationStatus,
        listener: (ReservationStatus) -> Unit
    ) {
        // The listener is wrapped but not altered, so every status the button reports reaches it
        // unchanged.
        statusButton.setReservation(ReservationState(status, ReservationStatusListener(listener)))
    }

    /**
     * Each call replaces the root's previous click listener; only the latest click callback runs.
     */
    fun onClick(click: () -> Unit) {
        root.setOnClickListener { click() }
    }
}
