/*
 * Home-screen row that shows up to two scheduled classes that have not ended. Its dependencies are
 * the schedule holder followed by any extra holders. Binding wires the header label to the full
 * schedule and gives each slot its item plus a gating state from the class and viewer tiering.
 */
package app

import android.view.View
import android.widget.TextView
import com.calmevan.featured.digital.scheduledclasses.HomescreenScheduledClassesThumbnail
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.model.toTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import com.raltabex.protecteddto.membership.tiers.TierType
import kotlin.math.max

class ScheduledClassesRowEpoxyModel protected constructor() :
    BaseRowModel<View>(0L) {

    /**
     * These lateinit fields must be assigned before dependencies(), bindView or prepareView read
     * them, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var scheduleSource: StateHolder<List<ScheduleItem>>
    private lateinit var extraBases: Array<StateHolder<*>>
    private lateinit var tierResolver: ClassGatingResolver
    private lateinit var navigator: ScheduledClassesNavigator
    private lateinit var dimensions: DimensionProvider
    private lateinit var onClassTapped: (ScheduledClassDomainModel) -> Unit
    private lateinit var onItemTapped: (ScheduleItem) -> Unit
    /**
     * When left null, the resolver gets a null allowance and a null required tier.
     */
    private var tieringInfo: MembershipTieringInfo? = null

    /**
     * The schedule holder always comes first, followed by the extra holders in their array order.
     */
    protected fun stateDependencies(): Array<StateHolder<*>> = arrayOf<StateHolder<*>>(scheduleSource, *extraBases)

    override fun dependencies(): Array<out Any> = stateDependencies()

    override fun layoutRes(): Int = R.layout.homescreen_scheduled_classes_row

    override fun bindView(view: View) {
        super.bindView(view)
        val label: TextView = view.findViewById(R.id.schedule_class_row_label)
        val firstClass: HomescreenScheduledClassesThumbnail = view.findViewById(R.id.schedule_class_first_item)
        val secondClass: HomescreenScheduledClassesThumbnail = view.findViewById(R.id.schedule_class_second_item)
        // Ended classes are dropped before slots are filled, so the slots show the first two
        // remaining items in source order.
        val classes: List<ScheduleItem> = scheduleSource.current().filter { !it.scheduledClassDomainModel.status.isEnded() }
        label.setOnClickListener { navigator.openScheduledClasses(NavigationSource.Home) }

        val firstScheduledClass: ScheduleItem? = classes.firstOrNull()
        // An empty slot and a null result from the resolver both fall back to NotGated.
        val firstState: ClassGatingState = firstScheduledClass?.let { gatingStateFor(it, tieringInfo) } ?: ClassGatingState.NotGated
        ScheduledClassThumbnailBinder.bind(
            firstClass,
            firstScheduledClass,
            firstState,
            onClassTapped,
            onItemTapped
        )

        // Yields null when fewer than two classes remain, which the binder receives as an empty
        // slot.
        val secondScheduledClass: ScheduleItem? = classes.getOrNull(1)
        val secondState: ClassGatingState = secondScheduledClass?.let { gatingStateFor(it, tieringInfo) } ?: ClassGatingState.NotGated
        ScheduledClassThumbnailBinder.bind(
            secondClass,
            secondScheduledClass,
            secondState,
            onClassTapped,
            onItemTapped
        )
    }

    /**
     * The allowance is passed as classLimit minus classesTaken, floored at zero: a limit of 5 with
     * 3 taken gives 2, and with 7 taken gives 0.
     */
    private fun gatingStateFor(scheduleItem: ScheduleItem, tiering: MembershipTieringInfo?): ClassGatingState? {
        // This local name shadows the tieringInfo field; it holds the class's own tiering, not the
        // viewer's.
        val tieringInfo = scheduleItem.scheduledClassDomainModel.toTieringInfo()
        // Difference of the two counts, never below zero; null when either count is missing.
        val viewerAdditionalAchievementLevel = tiering?.classLimit?.let { max(it - (tiering.classesTaken ?: return@let null), 0) }
        val required: TierType? = if (tiering != null) tiering.tierType else null
        return tierResolver.resolve(tieringInfo, viewerAdditionalAchievementLevel, required)
    }

    override fun prepareView(view: View) {
        super.prepareView(view)
        // Left and right padding both use the same dimension, while top and bottom padding keep
        // the view's current values.
        view.setPadding(horizontalPadding(), view.paddingTop, horizontalPadding(), view.paddingBottom)
    }

    private fun horizontalPadding() = dimensions.dimensionPixelSize(R.dimen.featured_collection_row_horizontal_padding)
}
