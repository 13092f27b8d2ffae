/*
 * Binds a home-screen row showing up to two scheduled-class thumbnails taken from scheduleSource.
 * On bind, the list from scheduleSource.cancel() is filtered with isHidden on each item's status.
 * The first and second remaining items then go to ThumbnailBinder.bind, each with a gating state
 * built from options, the class's tiering info and the member's tiering info. A slot with no item
 * is still bound, with a null item and NotGated. Tapping the row label calls navigator.cancel with
 * the Home source, and unbinding restores the horizontal padding from dimens.
 */
package o

import android.view.View
import android.widget.TextView
import com.calmevan.featured.digital.scheduledclasses.HomescreenScheduledClassesThumbnail
import com.calmevan.membership.gating.classmembershipinfo.ClassGatingState
import com.calmevan.membership.gating.model.toTieringInfo
import com.calmevan.navigation.common.NavigationSource
import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel
import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo

class ScheduledClassesRow(
    id: String,
    private val scheduleSource: setFilterProvider,
    private val navigator: setRequestIntent,
    private val onClassClick: (ScheduledClassDomainModel) -> Unit,
    private val onItemClick: (ScheduleItem) -> Unit,
    private val dimens: readExternal,
    private val options: setWebpBitmapOptions,
    private val membershipTieringInfo: MembershipTieringInfo?,
) : BeanPropertyWriter(id) {
    override fun getDefaultLayout(): Int = R.layout.homescreen_scheduled_classes_row

    /**
     * Exposes scheduleSource as the single entry of the BeanPropertyWriter base class's values
     * array.
     */
    protected override val values: Array<setFilterProvider> = arrayOf(scheduleSource)

    override fun bind(view: View) = bindRow(view)
    override fun unbind(view: View) = unbindRow(view)

    /**
     * Runs the base unbind first, then resets left and right padding to the featured-row padding
     * while keeping top and bottom padding unchanged.
     */
    protected fun unbindRow(view: View) {
        super.unbind(view)
        view.setPadding(
            dimens.dimensionPixelSize(R.dimen.featured_collection_row_horizontal_padding),
            view.paddingTop,
            dimens.dimensionPixelSize(R.dimen.featured_collection_row_horizontal_padding),
            view.paddingBottom
        )
    }

    /**
     * For the remaining-classes count, max 10 and used 12 gives 0, while max 10 and used 4 gives
     * 6.
     */
    private fun gatingStateFor(item: ScheduleItem): ClassGatingState =
        setDensityFromOptions.gatingState(
            options,
            item.scheduledClassDomainModel.toTieringInfo(),
            // Difference of the two counts, never below zero; null if either count is missing.
            membershipTieringInfo?.maxClasses()?.let { maxClasses ->
                membershipTieringInfo.usedClasses()?.let { usedClasses ->
                    (maxClasses - usedClasses).coerceAtLeast(0)
                }
            },
            membershipTieringInfo?.tierType(),
        )

    protected fun bindRow(view: View) {
        super.bind(view)

        val scheduledClassesRowLabel = view.findViewById<TextView>(R.id.schedule_class_row_label)
        val scheduledClassesFirstItem = view.findViewById<HomescreenScheduledClassesThumbnail>(R.id.schedule_class_first_item)

        val scheduledClassesSecondItem = view.findViewById<HomescreenScheduledClassesThumbnail>(R.id.schedule_class_second_item)

        // Hidden statuses are dropped before indexing, so if the first item is hidden, the next
        // visible one takes the first slot.
        val scheduleItems = scheduleSource.cancel().filterNot { isHidden(it.scheduledClassDomainModel.status) }

        scheduledClassesRowLabel.setOnClickListener {
            navigateHome()
        }
        scheduleItems.firstOrNull().also { firstItem ->
            ThumbnailBinder.bind(
                scheduledClassesFirstItem,
                firstItem,
                firstItem?.let(::gatingStateFor) ?: ClassGatingState.NotGated,
                onClassClick,
                onItemClick
            )
        }

        // getOrNull keeps a one-item list from throwing; the second thumbnail then gets null and
        // NotGated.
        scheduleItems.getOrNull(1).also { secondItem ->
            ThumbnailBinder.bind(
                scheduledClassesSecondItem,
                secondItem,
                secondItem?.let(::gatingStateFor) ?: ClassGatingState.NotGated,
                onClassClick,
                onItemClick
            )
        }
    }

    private fun navigateHome() {
        navigator.cancel(NavigationSource.Home)
    }
}
