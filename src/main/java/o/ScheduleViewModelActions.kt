package o

import com.calmevan.schedule.core.common.dto.ScheduleItem
import com.calmevan.schedule.core.common.dto.invites.Occasion
import java.time.LocalDate
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Occasion selection action. */
internal class OccasionSlugAction(
    private val viewModel: ScheduleViewModel,
    private val occasion: Occasion,
) : () -> Unit {
    override fun `invoke`() {
        // Only the slug reaches the view model.
        ScheduleViewModel.selectOccasion(viewModel, occasion.occasionSlug)
    }
}

/** Map with date values. */
internal class LocalDateMapFlow(
    private val source: Flow<Map<String, ScheduleViewModel.DateEntry>>,
) : Flow<Map<String, LocalDate>> {
    override suspend fun collect(emitter: FlowCollector<Map<String, LocalDate>>) {
        // Keys pass through unchanged; each entry is replaced by its date.
        source.collect(ProtoMapCollector(emitter))
    }
}

/** Emits whether each display state counts as enabled. */
internal class DisplayStateBooleanFlow(
    private val source: Flow<DisplayState>,
) : Flow<Boolean> {
    override suspend fun collect(emitter: FlowCollector<Boolean>) {
        source.collect(BooleanMapCollector(emitter))
    }
}

/** Waits 500 ms for each received map. */
internal class MapDelayer() {

    suspend operator fun invoke(map: Map<String, ScheduleViewModel.DateEntry>) {
        // Every map waits the same 500 ms; its contents are never read.
        delay(500L)
    }
}

/** Sets the loading state and hands the first item to the view model. */
internal class ItemRefresher(
    private val viewModel: ScheduleViewModel,
) : (ScheduleItem, ScheduleItem) -> Unit {
    override fun `invoke`(item: ScheduleItem, otherItem: ScheduleItem) {
        // Loading is set first, so it is already true when the refresh call runs.
        ScheduleViewModel.getLoadingState(viewModel).setLoading(true)
        ScheduleViewModel.refreshItem(
            arrayOf<Any?>(viewModel, item),
            -1653671819,
            1653671821,
            System.currentTimeMillis().toInt()
        )
    }
}

/** Passes the first item, as an invite class, to the invite tracker. */
internal class IconSizeUpdater(
    private val image: ScheduleViewModel,
) : (ScheduleItem, ScheduleItem) -> Unit {
    override fun `invoke`(item: ScheduleItem, otherItem: ScheduleItem) {
        // The cast throws ClassCastException unless the first item is an invite class. The count
        // passed is the size of the whole schedule list.
        ScheduleViewModel.getInviteTracker(image).onInviteClassSelected(
            item as ScheduleItem.InviteClass,
            ScheduleViewModel.getScheduleItems(image).size,
            image.getArgs().getInviteOrigin(),
            ScheduleViewModel.getInviteContext(image, image.getArgs()),
        )
    }
}
