/*
 * Shows a program's details in a modal as a vertical list built by an Epoxy controller.
 * onViewsBound sets up the close button, then gives the recycler a linear layout manager, the
 * controller's adapter and the item decoration. Each call to render passes the load state to the
 * controller, which rebuilds the list. Loading shows a loading item. An error shows a card whose
 * button asks the host listener to retry. Success shows a header, keyed section markers and the
 * program's content blocks.
 */
package o

import o.LoadedValue as LoadState
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController

internal class JoinedProgramDetailsModalDelegateMobile @Inject constructor(owner: DelegateOwner<ModalHost>, private val modalArguments: ModalArguments, private val itemDecoration: ListItemDecoration, private val modalStyle: ModalStyle) : ModalViewDelegate(owner) {
    private val recycler: RecyclerView by viewFinder().bind(R.id.recycler, RecyclerView::class)
    private val closeButton: View by viewFinder().bind(R.id.close, View::class)
    /**
     * Typed on the load state, so each setData call rebuilds the whole model list from that single
     * value.
     */
    private val controller = object : TypedEpoxyController<LoadState<ProgramDetails, out Throwable>>() {

        override fun buildModels(data: LoadState<ProgramDetails, out Throwable>) {
            // The add helpers attach models to a ModelCollector, so the controller itself is
            // passed as that collector.
            val modelCollector = this as ModelCollector
            // Only Loading, Error and Success produce models; any other state leaves the list
            // empty.
            if (data is LoadState.Loading) {
                addLoading(modelCollector)
            }
            else if (data is LoadState.Error) {
                addErrorCard(modelCollector)
            }
            else if (data is LoadState.Success) {
                val programDetails = data.value
                val delegate = this@JoinedProgramDetailsModalDelegateMobile
                delegate.addHeader(modelCollector, programDetails.title, programDetails.subtitle)
                delegate.addSection(modelCollector, programDetails.sectionKey)
                // The metadata comes from ProgramDetails.dispatch with the details as its only
                // argument, and the result is cast to ProgramMetadata before it is added.
                delegate.addMetadata(modelCollector, ProgramDetails.dispatch(arrayOf<Any?>(programDetails), -405494676, 405494676, System.identityHashCode(programDetails)) as ProgramMetadata)
                // The equipment block and its preceding section marker are added together, only
                // when the list is non-empty, so no marker appears without content.
                if (!programDetails.equipment.isEmpty()) {
                    delegate.addSection(modelCollector, "above_equipment")
                    delegate.addEquipment(modelCollector, programDetails.equipment)
                }
                delegate.addSection(modelCollector, "above_achievement_tiers")
                delegate.addAchievementTiers(modelCollector, programDetails.achievementTiers)
                delegate.addSection(modelCollector, "above_program_structure")
                delegate.addProgramStructure(modelCollector)
            }
        }
    }

    override fun onViewsBound(container: ModalContainer, arguments: ModalArguments) {
        super.onViewsBound(container, arguments)
        // Only the Closeable style gets a click handler, so for other styles this code leaves the
        // button inert.
        if (modalStyle == ModalStyle.Closeable) {
            closeButton.setOnClickListener { onCloseClick() }
        }
        val recyclerView = recycler
        // The layout manager, adapter and decoration must be in place before render's data can
        // show.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = controller.adapter
        recyclerView.addItemDecoration(itemDecoration)
    }

    override fun render(state: LoadState<ProgramDetails, out Throwable>) {
        // Setting data makes the controller call buildModels with this state.
        controller.setData(state)
    }

    private fun onCloseClick() {
        listener.onCloseClicked()
    }

    private fun onRetryClick() {
        listener.onRetryClicked()
    }

    private fun addLoading(collector: ModelCollector) {
        loadingItemModel().addTo(collector)
    }

    private fun addErrorCard(collector: ModelCollector) {
        // The fixed id keeps the error card's identity the same across rebuilds.
        ErrorCardModel(
            id = "errorCard",
            bodyTextRes = R.string.programs_error_body_text,
            buttonTextRes = R.string.programs_error_button_text,
            onButtonClick = { onRetryClick() },
            styleRes = SharedR.style.ListErrorItemStyle_Dark
        ).addTo(collector)
    }

    private fun addHeader(collector: ModelCollector, title: String, subtitle: String) {
        HeaderModel(title, subtitle).addTo(collector)
    }

    private fun addEquipment(collector: ModelCollector, list: List<EquipmentItem>) {
        EquipmentListModel(list, R.style.JoinedProgramEquipmentList).addTo(collector)
    }

    private fun addSection(collector: ModelCollector, key: String) {
        KeyedSectionModel(key).addTo(collector)
    }

    private fun addMetadata(collector: ModelCollector, metadata: ProgramMetadata) {
        ProgramMetadataModel(metadata, R.style.JoinedProgramDetailsProgramMetadata, true).addTo(collector)
    }

    private fun addProgramClasses(collector: ModelCollector, list: List<ProgramClassItem>) {
        ProgramClassListModel(list).addTo(collector)
    }

    private fun addAchievementTiers(collector: ModelCollector, list: List<AchievementTier>) {
        AchievementTiersModel(list, R.style.JoinedProgramAchievementTiers).addTo(collector)
    }

    private fun addProgramStructure(collector: ModelCollector) {
        ProgramStructureModel().addTo(collector)
    }

    companion object {
        // Static entry point for indirect calls: the three ints select the target, args holds its arguments.
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // The result depends only on the three ints, and args is read according to the chosen
            // branch.
            val selector = first * -55 + second * -55 + ((first or third).inv() or second) * 56 + (first or second).inv() * -56 + (first or (second or third.inv()).inv()) * 56
            // A selector other than 1, 2 or 3 falls through to the retry call. Each branch expects
            // args[0] to be a delegate instance.
            return when (selector) {
                1 -> {
                    (args[0] as JoinedProgramDetailsModalDelegateMobile).addAchievementTiers(args[1] as ModelCollector, args[2] as List<AchievementTier>)
                    null
                }
                // This is the only branch that returns a value, the delegate's close button view.
                // The other branches return null.
                2 -> (args[0] as JoinedProgramDetailsModalDelegateMobile).closeButton
                3 -> {
                    (args[0] as JoinedProgramDetailsModalDelegateMobile).addProgramStructure(args[1] as ModelCollector)
                    null
                }
                else -> {
                    (args[0] as JoinedProgramDetailsModalDelegateMobile).onRetryClick()
                    null
                }
            }
        }
    }
}
