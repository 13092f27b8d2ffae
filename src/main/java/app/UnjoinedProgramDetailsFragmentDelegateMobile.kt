/*
 * Renders the details screen for a program the user has not joined, using views bound by id and an
 * Epoxy list. On attach it gives the recycler a layout manager, the injected decoration and the
 * controller's adapter, routes toolbar navigation to the view model, and collects two view-model
 * flows in the lifecycle scope. Load-state emissions go to the controller, whose buildModels picks
 * list models and toggles the join button. Upgrade-flag emissions set the join button's text.
 * onDetach detaches the adapter and clears the recycled view pool.
 */
package app

import o.LoadedValue as LoadState
import app.StringResolver as StringProvider
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.calmevan.ui.digital.button.Button
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import o.checkOffset
import javax.inject.Inject
import o.BoundViews
import o.setShown
import com.airbnb.epoxy.EpoxyController

class UnjoinedProgramDetailsFragmentDelegateMobile @Inject constructor(provider: checkOffset<UnjoinedProgramDetailsViewModel>, private val stringProvider: StringProvider, private val itemDecoration: ListItemDecoration) : FragmentDelegate() {

    /**
     * The view model is taken from the provider once, when the delegate is constructed.
     */
    private val viewModel = provider.get()
    /**
     * The controller is an inner class, so buildModels can reach the delegate's views, helpers and
     * view model.
     */
    private val controller = UnjoinedProgramDetailsController()

    private val recycler: RecyclerView by viewFinder()
        .bind(R.id.recycler, RecyclerView::class)
    private val programName: TextView by viewFinder()
        .bind(R.id.program_name, TextView::class)
    private val programInfo: TextView by viewFinder()
        .bind(R.id.program_info, TextView::class)
    private val joinButton: Button by viewFinder()
        .bind(R.id.unjoined_program_join_button, Button::class)
    private val joinButtonGradient: View by viewFinder()
        .bind(R.id.unjoined_program_bottom_gradient, View::class)
    private val toolbar: Toolbar by viewFinder()
        .bind(R.id.toolbar, Toolbar::class)

    override fun onAttach(views: BoundViews, p1: LifecycleOwnerLike) {
        recycler.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(itemDecoration)
            adapter = controller.adapter
        }

        toolbar.setNavigationOnClickListener { viewModel.onNavigate() }

        // Each state emission goes through setData, which rebuilds the models. Collection lasts as
        // long as p1.scope.
        viewModel.stateFlow()
            .onEach(controller::setData)
            .launchIn(p1.scope)

        // The join button's text depends only on this flag, not on the load state, so it follows
        // its own flow.
        viewModel.upgradeRequiredFlow()
            .onEach(::updateJoinButtonText)
            .launchIn(p1.scope)
    }

    override fun onDetach() {
        recycler.apply {
            // Removing the adapter lets the recycler release the controller's adapter. Clearing
            // the pool drops cached view holders so none are reused after a later attach.
            adapter = null
            recycledViewPool.clear()
        }
    }

    override fun onBackPressed() {
        // Back runs the same view-model navigation as the toolbar's back button.
        viewModel.onNavigate()
    }

    private fun bindProgramName(program: ProgramDetails) {
        val currentLocale = stringProvider.locale
        // The count is passed twice: once to choose the plural form and once as the format
        // argument, e.g. 5 gives the plural form for 5 with 5 filled in.
        val info = stringProvider.getString(
            R.plurals.unjoined_program_info_placeholder_text,
            program.overview.count,
            program.overview.count
        )

        programName.text = program.name
        // The program's language is appended when it differs from the current one.
        val programLocale = program.locale
        // With a current language of "en" and a program locale of "de", the info is joined by the
        // dot-separator string to the program language's display name, capitalized in the current
        // locale. A null program locale or the same language keeps the plain info.
        programInfo.text = when {
            programLocale != null && currentLocale.language != programLocale.language -> stringProvider.format(
                R.string.strings_with_dot_separator,
                info, programLocale.displayLanguage.capitalize(currentLocale)
            )
            else -> info
        }
    }

    /**
     * The button and its bottom gradient are always shown or hidden together.
     */
    private fun setJoinButtonVisible(visible: Boolean) {
        joinButton.setShown(visible)
        joinButtonGradient.setShown(visible)
    }

    private fun updateJoinButtonText(requiresUpgrade: Boolean) {
        joinButton.setText(
            if (requiresUpgrade) {
                stringProvider.getString(MembershipR.string.membership_gating_upgrade_to_start)
            } else {
                stringProvider.getString(R.string.unjoined_program_start_program)
            }
        )
    }

    private fun EpoxyController.showLoading() {
        loadingModel().show(this)
    }

    private fun EpoxyController.showError() {
        ErrorCard(
            id = "errorCard",
            body = R.string.unjoined_program_error_body_text,
            buttonText = R.string.unjoined_program_error_button_text,
            onRetryClick = { viewModel.onRetry() },
            style = UiR.style.ListErrorItemStyle_Dark
        ).show(this)
    }

    private fun EpoxyController.showHeader(text: String) {
        HeaderModel(text).show(this)
    }

    private fun EpoxyController.showDescription(text: String) {
        DescriptionModel(text, null).show(this)
    }

    private fun EpoxyController.showOverview(overview: ProgramOverview) {
        OverviewModel(overview).show(this)
    }

    private fun EpoxyController.showContentList(items: List<ContentItem>) {
        ContentListModel(items).show(this)
    }

    private fun EpoxyController.showSpacer(id: String) {
        SpacerModel(id).show(this)
    }

    private fun EpoxyController.showEquipment(equipment: List<Equipment>) {
        EquipmentModel(equipment).show(this)
    }

    private fun EpoxyController.showSection(items: List<SectionItem>) {
        SectionModel(items, viewModel::onSectionClick).show(this)
    }

    /**
     * Each emitted load state is mapped to a fresh set of models.
     */
    private inner class UnjoinedProgramDetailsController : TypedEpoxyController<LoadState<ProgramDetails, out Throwable>>() {
        override fun buildModels(p0: LoadState<ProgramDetails, out Throwable>) {
            when (p0) {
                is LoadState.Loading -> {
                    // Loading and Error both hide the join button, so it is visible only once
                    // details are loaded.
                    setJoinButtonVisible(false)
                    showLoading()
                }
                is LoadState.Error -> {
                    setJoinButtonVisible(false)
                    showError()
                }
                is LoadState.Success -> {
                    setJoinButtonVisible(true)

                    // The click listener is set again on every successful build.
                    joinButton.setOnClickListener { viewModel.onJoinClick() }

                    // The name and info text views are plain views outside the list, set directly
                    // from the loaded data.
                    bindProgramName(p0.data)
                    showHeader(p0.data.header.text)
                    showDescription(p0.data.description)
                    showOverview(p0.data.overview)
                    showContentList(p0.data.content)
                    // The spacer is added even when no equipment follows it.
                    showSpacer("above_equipment")
                    // Equipment and section models are skipped when their lists are empty.
                    if (p0.data.equipment.isNotEmpty()) {
                        showEquipment(p0.data.equipment)
                    }
                    if (p0.data.section.items.isNotEmpty()) {
                        showSection(p0.data.section.items)
                    }
                }
            }
        }
    }
}
