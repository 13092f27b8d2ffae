/*
 * Shows one filter section of a filter sheet: a header with an icon, a rotating carat and chips
 * above a grid of selectable options built by an Epoxy controller. bind sorts instructor options
 * by label, fills the header, sets up the grid and then hands the model to the controller. The
 * controller lays out either titled groups of options or a flat list followed by a spacer. The
 * span count taken from the filter name sizes the grid, the group headers and the spacer, so these
 * stay in step.
 */
package app

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.common.ChipGroup
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import com.raltabex.dto.FilterName
import o.BoundViews

internal class CollectionFilterPanel @Injected constructor(
    filterSheetModel: FilterSheet
) : FilterPanel<FilterPanelModel>(filterSheetModel) {

    private val headerIcon by delegatedViewFinder
            .bindView(R.id.collection_filter_header_icon, SimpleDraweeView::class)

    private val fixedBase by delegatedViewFinder
            .bindView(R.id.collection_filter_panel_fixed_base, ConstraintLayout::class)

    private val caratImage by delegatedViewFinder
            .bindView(R.id.collection_filter_panel_carat, RotatableCaratImage::class)

    private val recycler by delegatedViewFinder
            .bindView(R.id.collection_filter_recycler, RecyclerView::class)

    private val chipGroup by delegatedViewFinder
            .bindView(R.id.chip_group, ChipGroup::class)

    /**
     * Holds the 12dp dimension truncated to Int, passed as the spacer's second argument; it is a
     * different value from the local columnCount in bind, which is a span count.
     */
    private val columnCount =
        filterSheetModel.getDimension(DesignR.dimen.small_12dp).toInt()

    private val itemController = object : TypedEpoxyController<FilterPanelModel>() {
        override fun buildModels(data: FilterPanelModel) {
            when {
                FilterGroups.isGrouped(data) ->
                    buildGroupedModels(data)
                else -> {
                    val selectables = data.selectables
                    selectables.forEach { selectable ->
                        addOptionModel(selectable)
                    }
                    // A collapsed panel sets an empty list, so it gets no trailing spacer.
                    if (data.selectables.isNotEmpty()) {
                        SpaceModel("space", columnCount, spanCountFor(data)).addTo(this)
                    }
                }
            }
        }
    }

    override fun onViewsBound(controller: BoundViews) {
        recycler.dropDownSectionHeaderDecoration()
    }

    override fun bind(viewModel: FilterPanelModel) {
        // Sorting comes before super.bind so that both the base class and the controller see the
        // same ordered list.
        val filter = withSortedInstructors(viewModel)

        super.bind(filter)

        filter.iconUrl?.let { iconUrl ->
            ImageUrls.resolve(iconUrl)?.let { headerIcon.setImageURI(it) }
        } ?: headerIcon.setImageResource(filter.iconRes)

        val columnCount = spanCountFor(filter)
        // Any grouped filter gets GroupedGridDecoration; ungrouped filters get plain grid spacing.
        val isPortrait = FilterGroups.isGrouped(filter)

        // A null adapter means this is the first bind on this view, so the layout manager and
        // adapter are created only once.
        if (recycler.adapter == null) {
            // Initialize layout manager and adapter
            recycler.apply {
                layoutManager = GridLayoutManager(context, columnCount)
                    .apply {
                        // Using the controller's lookup lets each model set its own span, such as
                        // a group header covering the whole row.
                        spanSizeLookup = itemController.spanSizeLookup
                    }
                adapter = itemController.adapter
            }
        } else {
            // Layout manager already exists, just update properties
            (recycler.layoutManager as? GridLayoutManager)?.spanCount = columnCount

            // Remove all previously added item decorations
            while (recycler.itemDecorationCount > 0) {
                recycler.removeItemDecorationAt(0)
            }
        }

        recycler.addItemDecoration(createDecoration(isPortrait, columnCount))

        updateItems(filter)

        chipGroup.setChipLabels(filter.chipLabels)

        caratImage.setCaratImage(R.drawable.ic_rotatable_carat_arrow_new)
    }

    override fun setOnPanelClickListener(listener: View.OnClickListener) {
        fixedBase.setOnClickListener(listener)
    }

    // A collapsed panel shows no options
    private fun updateItems(filter: FilterPanelModel) {
        caratImage.setExpanded(filter.isExpanded)
        if (filter.isExpanded) {
            itemController.setData(filter)
        } else {
            // copy keeps the header fields such as the filter name, so the span count stays the
            // same while no options are shown.
            itemController.setData(filter.copy(selectables = emptyList()))
        }
    }

    private fun createDecoration(portrait: Boolean, columnCount: Int): RecyclerView.ItemDecoration = when {
        portrait -> GroupedGridDecoration(
            dimensionResolver().pixelSize(DesignR.dimen.xSmall_8dp),
            dimensionResolver().pixelSize(DesignR.dimen.xSmall_8dp),
            dimensionResolver().pixelSize(DesignR.dimen.small_12dp),
            columnCount,
            R.layout.collection_filter_options_group_header
        )
        else -> GridSpacingDecoration(
            dimensionResolver().pixelSize(DesignR.dimen.xSmall_8dp),
            dimensionResolver().pixelSize(DesignR.dimen.xSmall_8dp),
            dimensionResolver().pixelSize(DesignR.dimen.small_12dp)
        )
    }

    private fun ModelReceiver.addOptionModel(option: Selectable) {
        // Names that match no known FilterName fall through to the generic OptionModel.
        when (FilterName.safeFromString(option.filterName)) {
            FilterName.DURATION -> DurationOptionModel(option).addTo(this)
            FilterName.INSTRUCTOR_ID -> InstructorOptionModel(option).addTo(this)
            FilterName.DIFFICULTY_LEVEL -> DifficultyOptionModel(option).addTo(this)
            else -> OptionModel(option).addTo(this)
        }
    }

    private fun ModelReceiver.addGroupHeader(title: String, spanCount: Int) {
        // The header takes the full span count, so each group starts on a new row. For example,
        // with 3 columns a header fills all 3.
        GroupHeaderModel(title).spanSize(SpanSize(spanCount)).addTo(this)
    }

    // Adds a header followed by its options for every group
    private fun buildGroupedModels(filter: FilterPanelModel) {
        val groups = FilterGroups.groupedOptions(filter)
        val spanCount = spanCountFor(filter)
        // Each entry is taken apart into a header title and the options under it, which are added
        // in that order.
        for ((title, options) in groups) {
            itemController.addGroupHeader(title, spanCount)
            options.forEach { option ->
                itemController.addOptionModel(option)
            }
        }
    }

    /**
     * For example, DURATION gives 3 columns, MUSIC_GENRE gives 2, and any unknown or unmatched
     * name gives 1.
     */
    private fun spanCountFor(filter: FilterPanelModel) =
        when (FilterName.safeFromString(filter.filterName)) {
            FilterName.DURATION, FilterName.INSTRUCTOR_ID -> 3
            FilterName.MUSIC_GENRE, FilterName.CLASS_TYPE_ID, FilterName.MUSCLE_GROUP, FilterName.GYM_EQUIPMENT -> 2
            else -> 1
        }

    /**
     * This compares the raw filterName string, not a FilterName value. For example, labels "Cy",
     * "Al" become "Al", "Cy".
     */
    private fun withSortedInstructors(viewModel: FilterPanelModel) =
        when (viewModel.filterName) {
            "instructor_id" -> viewModel.copy(selectables = viewModel.selectables
                .sortedBy { it.label }
            )
            else -> viewModel
        }

    companion object
}
