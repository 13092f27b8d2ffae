/*
 * Shows one filter section as a tappable header row with an icon, chips and a carat, above a grid
 * of filter options whose container height is animated open or shut. Each bind sorts the section,
 * picks a column count, row height and spacing from its filter name, and precomputes the expanded
 * height of the grid. An Epoxy controller turns the section's options into models, with optional
 * group headers spanning a full row. The expanded flag is shared between binds so that only a real
 * change of state animates, while a rebind in the same state just snaps to size.
 */
package o

import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.TypedEpoxyController
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.ui.common.ChipGroup
import com.calmevan.ui.digital.rotatablecaratimage.RotatableCaratImage
import com.raltabex.dto.FilterName

/**
 * Collapsible filter header that lists the options of a filter section in a grid below a fixed base.
 */
class CollectionFilterHeader(context: HostContext) : BaseFilterHeader(context) {
    private val headerIcon: SimpleDraweeView by viewBinder().bind(R.id.collection_filter_header_icon, SimpleDraweeView::class)
    private val fixedBase: ConstraintLayout by viewBinder().bind(R.id.collection_filter_panel_fixed_base, ConstraintLayout::class)
    private val caratImage: RotatableCaratImage by viewBinder().bind(R.id.collection_filter_panel_carat, RotatableCaratImage::class)
    private val recycler: RecyclerView by viewBinder().bind(R.id.collection_filter_recycler, RecyclerView::class)
    private val recyclerContainer: View by viewBinder().bind(R.id.collection_filter_container, View::class)
    private val chipGroup: ChipGroup by viewBinder().bind(R.id.chip_group, ChipGroup::class)
    /**
     * The height the container shrinks to when collapsed; it starts at zero.
     */
    private var collapsedHeight = 0f
    private var expandedHeight = 0f
    /**
     * Holds the state after the last animateHeight call, so the next call can tell whether the
     * state really changes.
     */
    private var isExpanded = false
    private val sectionSpacing = context.dimension(DimenIds.small)

    /**
     * Builds one model per option; grouped sections also get a header model before each group's
     * options.
     */
    private val sectionController = object : TypedEpoxyController<FilterSection>() {
        override fun buildModels(data: FilterSection) {
            if (!data.isGrouped()) {
                data.items.forEach { addFilterOption(it) }
            } else {
                bindGroupedSections(data)
            }
        }
    }

    override fun onBind(data: BindableContainer) {
        RecyclerBinder.release(recycler)
    }

    override fun bind(section: FilterSection) {
        val sortedSection = section.sortedForDisplay()
        super.bind(sortedSection)
        // If resolveUrl returns null, the inner let yields null and the elvis falls back to
        // imageRes, so a URL that doesn't resolve still shows the bundled icon.
        sortedSection.imageUrl?.let { url ->
            ImageUrls.resolveUrl(url)?.let { headerIcon.setImageURI(it) }
        } ?: headerIcon.setImageResource(sortedSection.imageRes)
        val columns = sortedSection.columnCount()
        val isGrouped = sortedSection.isGrouped()
        // Only the first bind creates the layout manager and adapter; the controller's
        // spanSizeLookup is needed so header models can span every column.
        if (recycler.adapter == null) {
            recycler.apply {
                layoutManager =
                    GridLayoutManager(context, columns).apply {
                        spanSizeLookup = sectionController.spanSizeLookup
                    }
                adapter = sectionController.adapter
            }
        } else {
            with(recycler) {
                (layoutManager as? GridLayoutManager)?.spanCount = columns
                // Clears every existing decoration, always at index 0, so the decoration added
                // below doesn't stack on earlier ones across rebinds.
                repeat(itemDecorationCount) {
                    removeItemDecorationAt(0)
                }
            }
        }
        recycler.addItemDecoration(decoration(isGrouped, columns))
        // Must be set before setExpandedState, since the animation reads it as its target height.
        expandedHeight = sortedSection.contentHeight()
        setExpandedState(sortedSection.isExpanded)
        sectionController.setData(sortedSection)
        chipGroup.setChipLabels(sortedSection.chipLabels)
        caratImage.setCaratImage(R.drawable.ic_rotatable_carat_arrow_new)
    }

    override fun setOnClickListener(listener: View.OnClickListener) {
        fixedBase.setOnClickListener(listener)
    }

    /**
     * This method controls if the recycler should be expanded or not along with the associated carat image
     *
     * @param isExpanded  a Boolean to define if the recycler should be expanded or not
     */
    private fun setExpandedState(isExpanded: Boolean) {
        caratImage.setExpanded(isExpanded)
        animateHeight(isExpanded)
    }

    private fun decoration(isGrouped: Boolean, columns: Int): RecyclerView.ItemDecoration =
        if (isGrouped) {
            GridSpacingItemDecoration(
                resourceHelper().dimensionPixelSize(DimenIds.xSmall_8dp),
                resourceHelper().dimensionPixelSize(DimenIds.xSmall_8dp),
                resourceHelper().dimensionPixelSize(DimenIds.small_12dp),
                columns,
                R.layout.collection_filter_options_group_header
            )
        } else {
            LinearSpacingItemDecoration(
                resourceHelper().dimensionPixelSize(DimenIds.xSmall_8dp),
                resourceHelper().dimensionPixelSize(DimenIds.xSmall_8dp),
                resourceHelper().dimensionPixelSize(DimenIds.small_12dp),
                columns
            )
        }

    /**
     * This method animates the recycler container's height to have a "expanding" effect
     *
     * @param isExpanded  a Boolean to define if the view is being collapsed or expanded
     */
    private fun animateHeight(isExpanded: Boolean) {
        // Animates from collapsed to expanded height or the reverse; for example, expanding with
        // expandedHeight 300 moves the container from 0 to 300 pixels.
        with(ValueAnimator.ofFloat(if (isExpanded) collapsedHeight else expandedHeight, if (isExpanded) expandedHeight else collapsedHeight)) {
            addUpdateListener { valueAnimator ->
                recyclerContainer.layoutParams.height = (valueAnimator.animatedValue as Float).toInt()
                recyclerContainer.requestLayout()
            }
            // Takes 200 ms only when the requested state differs from the stored one; otherwise it
            // finishes at once, so a rebind in the same state jumps straight to the right height.
            setDuration(if (this@CollectionFilterHeader.isExpanded != isExpanded) 200L else 0L)
            interpolator = LinearInterpolator()
            start()
            // Updated after the duration is chosen, so that comparison sees the previous state.
            this@CollectionFilterHeader.isExpanded = isExpanded
        }
    }

    private fun passThrough(value: Int, min: Int, max: Int, offset: Int) = value

    private fun addFilterOption(filterOption: FilterOption) {
        // Any name that isn't duration, instructor or difficulty, including one that doesn't
        // parse, is shown as a music genre item.
        when (FilterName.safeFromString(filterOption.filterName())) {
            FilterName.DURATION -> DurationFilterItem(filterOption).addTo(sectionController)
            FilterName.INSTRUCTOR_ID -> InstructorFilterItem(filterOption).addTo(sectionController)
            FilterName.DIFFICULTY_LEVEL -> DifficultyFilterItem(filterOption).addTo(sectionController)
            else -> MusicGenreFilterItem(filterOption).addTo(sectionController)
        }
    }

    private fun addSectionHeader(headerText: String, columnCount: Int) {
        // The span override lets the header take the full row instead of a single grid cell.
        SectionHeaderModel(headerText).spanSizeOverride(ColumnSpanSizeOverride(columnCount)).addTo(sectionController)
    }

    private fun bindGroupedSections(section: FilterSection) {
        val groups = section.groupByHeader()
        val columns = section.columnCount()
        groups.forEach { (header, items) ->
            addSectionHeader(header, columns)
            items.forEach { item -> addFilterOption(item) }
        }
    }

    private fun FilterSection.contentHeight(): Float {
        if (!isGrouped()) {
            // Example: 7 items in 3 columns chunk into 3 rows, giving three row heights, two 8dp
            // gaps and the section spacing.
            val rows = items.chunked(columnCount()).size
            return rowHeight() * rows + (resourceHelper().dimensionFloat(DimenIds.xSmall_8dp) * (rows - 1)) + sectionSpacing
        }
        // Each group is chunked on its own, so a partial row never mixes groups; groups of 4 and 1
        // items in 2 columns give 3 rows, plus two header heights.
        val groups = groupByHeader()
        val headerCount = groups.keys.size
        val rows = mutableListOf<List<FilterOption>>().apply {
            groups.values.forEach { headerItems ->
                addAll(headerItems.chunked(columnCount()))
            }
        }
        return rowHeight() * rows.size +
            (resourceHelper().dimensionFloat(DimenIds.xSmall_8dp) * (rows.size - 1)) +
            (resourceHelper().dimensionFloat(R.dimen.filter_option_group_header_height) * headerCount) +
            sectionSpacing
    }

    private fun FilterSection.rowHeight(): Float =
        when (FilterName.safeFromString(filterName)) {
            FilterName.INSTRUCTOR_ID,
            FilterName.DURATION -> resourceHelper().dimensionFloat(R.dimen.filter_option_length_height)
            else -> resourceHelper().dimensionFloat(DimenIds.xxHuge_56dp)
        }

    /**
     * Also sets the span count of the grid and the decoration spacing, so it has to stay in step
     * with rowHeight and contentHeight.
     */
    private fun FilterSection.columnCount(): Int = when (FilterName.safeFromString(filterName)) {
        FilterName.DURATION,
        FilterName.INSTRUCTOR_ID -> 3
        FilterName.MUSIC_GENRE,
        FilterName.CLASS_TYPE_ID,
        FilterName.MUSCLE_GROUP,
        FilterName.GYM_EQUIPMENT -> 2
        else -> 1
    }

    /**
     * Only the instructor section is reordered, as a copy whose items are sorted by
     * ImageRequestComparator; every other section is returned as it is.
     */
    private fun FilterSection.sortedForDisplay(): FilterSection =
        when (filterName) {
            "instructor_id" -> copy(items = items.sortedWith(ImageRequestComparator()))
            else -> this
        }
}
