/*
 * Models one week header row in a list. It creates a WeekHeader view and binds the held
 * WeekOverview into it, taking its item id from weekOverview.itemId(). Two models count as equal
 * only through the WeekOverview, which is kept in a one-element array returned by equalityFields.
 */
package app

import android.content.Context
import android.view.View
import com.calmevan.trainingprograms.digital.inprogress.modal.recommendedschedule.epoxy.WeekHeader

public class WeekHeaderModel : ListItemModel {
    private final val views: Array<WeekOverview>

    @JvmField
    public final val weekOverview: WeekOverview

    public constructor(weekOverview: WeekOverview) : super(weekOverview.itemId()) {
        this.weekOverview = weekOverview
        this.views = arrayOf<WeekOverview>(weekOverview)
    }

    protected fun getViews(): Array<WeekOverview> {
        return this.views
    }

    /**
     * A view that is not a WeekHeader throws ClassCastException here.
     */
    public override fun bind(view: Any) {
        this.bindWeekHeader(view as WeekHeader)
    }

    public override fun buildView(context: Context): View {
        return this.createWeekHeader(context) as View
    }

    // Values that decide whether two models are equal
    public override fun equalityFields(): Array<out Any?> {
        return this.getViews()
    }

    public fun createWeekHeader(context: Context): WeekHeader {
        return WeekHeader(context)
    }

    /**
     * The parent bind runs first, and then the week overview is pushed into the view.
     */
    public fun bindWeekHeader(weekHeader: WeekHeader) {
        super.bind(weekHeader)
        weekHeader.setWeekOverview(this.weekOverview)
    }
}
