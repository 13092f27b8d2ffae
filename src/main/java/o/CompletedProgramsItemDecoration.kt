/*
 * Sets the spacing around each item of a RecyclerView grid of completed programs, and nests the
 * pieces that build those items: a mapper that turns a program request into a summary, card
 * presenters, a card model and factories. In getItemOffsets the adapter position decides the
 * offsets: header and footer rows are skipped, the row decides the top and bottom space, and the
 * layout mode and column decide the side space. Each factory reads its Providers again on every
 * get, so each call builds a new instance.
 */
package o

import android.content.Context
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.view.SimpleDraweeView
import com.calmevan.trainingprograms.digital.landing.completed.epoxy.CompletedProgramCard
import javax.inject.Provider
import org.joda.time.DateTime
import org.joda.time.Days

class CompletedProgramsItemDecoration @Injectable constructor(
    private val layoutMode: LayoutMode,
    private val spacing: SpacingProvider,
    private val resources: ResourceProvider
) : RecyclerView.ItemDecoration() {

    /**
     * Zero means no width has been set, and the parent's full width is used instead.
     */
    private var columnWidth = 0

    private val spanCount: Int
        get() = resources.intRes(R.integer.completed_programs_span_count)

    fun setWidth(width: Int) {
        columnWidth = width
    }

    private val paddingTop: Int
        get() = resources.dimenPx(R.dimen.programs_landing_padding_top)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val appPos = parent.getChildAdapterPosition(view)
        // Views with no adapter position keep the offsets that super set.
        if (appPos == RecyclerView.NO_POSITION) return

        // The adapter must be set and must be a StateAdapter; the non-null assertion throws if
        // none is attached.
        val adapter = parent.adapter!! as StateAdapter<ViewType, *>

        // Header and footer rows keep only the offsets from super, with no grid spacing.
        when (adapter.viewTypeAt(appPos)) {
            is SectionHeader, is SectionFooter -> return
        }

        val availableWidth = if (columnWidth != 0) columnWidth else parent.width
        val sideForGrid =  spacing.sizeFor(availableWidth)
        val vertical = spacing.edge()
        val innerSpace = spacing.gap()
        val isUniform = layoutMode == LayoutMode.Uniform
        // In Uniform mode the side insets come from the spacing pair, cut to Int; every other mode
        // uses the width-based side size on both sides.
        val first = if (isUniform) spacing.pair().first.toInt() else sideForGrid
        val second = if (isUniform) spacing.pair().second.toInt() else sideForGrid
        // With spanCount 2, positions 0 and 1 form row 0 and get the top padding in Uniform mode
        // or the edge size otherwise; position 2 gets the inner gap.
        val topEdge = when (isFirstRow(appPos)) {
            true -> if (isUniform) paddingTop else vertical
            false -> innerSpace
        }
        val bottomEdge = when (isLastRow(appPos, parent)) {
            true -> vertical
            false -> innerSpace
        }
        when (layoutMode) {
            is LayoutMode.Stacked -> {
                // In Stacked mode, a position that divides evenly by spanCount gets the outer side
                // on its left and the gap on its right; any other position gets the reverse, so
                // with spanCount 3, position 4 (4 % 3 = 1) gets the gap on its left.
                when (appPos % spanCount == 0) {
                    true -> outRect.set(sideForGrid, topEdge, innerSpace, bottomEdge)
                    else -> outRect.set(innerSpace, topEdge, sideForGrid, bottomEdge)
                }
            }
            else -> {
                outRect.set(first, topEdge, second, bottomEdge)
            }
        }
    }

    /**
     * Integer division gives the row index: with spanCount 2, index 5 falls in row 2.
     */
    private fun groupOf(index: Int) = index / spanCount

    private fun isFirstRow(position: Int) = groupOf(position) == 0

    /**
     * Whether the position falls in the same row as the adapter's last item.
     */
    private fun isLastRow(position: Int, parent: RecyclerView): Boolean {
        // itemCount also counts header and footer rows, so with 5 items and spanCount 2 the last
        // row is row 2 and position 4 gets the bottom edge.
        return groupOf(parent.adapter!!.itemCount - 1) == groupOf(position)
    }

    /**
     * get and provide each return a new mapper; shared returns one factory that the holder object
     * creates when it is first used.
     */
    class ProgramSummaryMapperFactory : SimpleFactory<ProgramSummaryMapper> {
        override fun get() = provide()

        fun provide() = newInstance()

        companion object {
            @JvmStatic
            fun shared() : ProgramSummaryMapperFactory
                    = Holder.instance

            @JvmStatic
            fun newInstance() = ProgramSummaryMapper()
        }

        private object Holder {
            val instance = ProgramSummaryMapperFactory()
        }
    }

    class ProgramSummaryMapper @Injectable constructor() {

        fun summarize(request: ProgramsRequest): Summary {
            // A null period gives UNKNOWN through periodState.
            val state = periodState(request.period())
            // Only non-null entries with status TAKEN count as complete, while totalCount below
            // also counts null entries.
            val complete = request.entries()
                .filterNotNull()
                .filter { it.status() == ItemStatus.TAKEN }
                .size
            val totalCount = request.entries().size
            // Both dates are moved to the start of the day, so the time of day does not change the
            // count.
            val days = Days.daysBetween(
                DateTime.now().withTimeAtStartOfDay(),
                request.end().withTimeAtStartOfDay()
            ).days

            // Adding one counts the end day itself: an end date of today gives 1, tomorrow gives
            // 2, and yesterday gives 0.
            return Summary(
                request.weekCount(),
                request.start(),
                request.end(),
                complete,
                totalCount,
                state,
                1 + days
            )
        }

        /**
         * Null, and any period not listed here, maps to UNKNOWN.
         */
        fun periodState(p: Period?): PeriodState {
            if (p == null) return PeriodState.UNKNOWN
            return when (p) {
                Period.CURRENT -> PeriodState.CURRENT
                Period.FUTURE -> PeriodState.FUTURE
                Period.PREVIOUS -> PeriodState.PREVIOUS
                else -> PeriodState.UNKNOWN
            }
        }
    }

    class PlainCardPresenterFactory(
        private val resources: Provider<ResourceProvider>,
        private val hosts: Provider<CardHost>
    ) : SimpleFactory<PlainCardPresenter> {
        override fun get() = provide()

        /**
         * Both providers are read again on each call, so every presenter gets whatever they give
         * at that moment.
         */
        fun provide() =  newInstance(resources.get(), hosts.get())

        companion object {
            @JvmStatic
            fun newInstance(resources: ResourceProvider, host: CardHost)
                    = PlainCardPresenter(resources, host)

            @JvmStatic
            fun create(resources: Provider<ResourceProvider>, hosts: Provider<CardHost>)
                    = PlainCardPresenterFactory(resources, hosts)
        }
    }

    class PlainCardPresenter @Injectable constructor(
        private val resources: ResourceProvider,
        private val host: CardHost
    ) : BaseCardDeser(resources, host)


    /**
     * Wraps one card deserializer and runs the given callback whenever the bound view is clicked.
     */
    class CompletedProgramEpoxyModel(
        private val card: CardDeserializer,
        private val onClickAction: () -> Unit
    ) : BaseViewDeser(card.layoutRes()) {

        public override fun deserializers() = deserializerArray

        override fun bind(t: Any?) {
            bindCard(t as CompletedProgramCard)
        }

        override fun createView(c: Context): View {
            return newCard(c)
        }

        fun newCard(c: Context): CompletedProgramCard {
            // The card's context is bound to the completed-card style, so the view takes that
            // theme.
            return CompletedProgramCard(ContextBoundCallback(c, R.style.CompletedProgramCardViewStyle))
        }

        protected val deserializerArray: Array<out CardDeserializer>
            = arrayOf(card)

        fun bindCard(view: CompletedProgramCard) {
            // The base bind runs first, then the card data is set, and each bind replaces the
            // click listener.
            super.bind(view)
            view.setCardData(card)
            view.setOnClickListener { invokeClick(it) }
        }

        private fun invokeClick(v: View?) {
            onClickAction.invoke()
        }
    }

    class CompletedProgramCardPresenter @Injectable constructor(
        private val resources: ResourceProvider,
        private val host: CardHost,
        private val background: BackgroundBinder
    ) : BaseCardDeser(resources, host) {

        private val programHero: SimpleDraweeView by viewBinder()
                .bindView(R.id.completed_card_program_hero, SimpleDraweeView::class)

        /**
         * Read once when the presenter is built, and used each time focus animation starts.
         */
        private val elevation = resources.floatDimen(R.dimen.program_cards_elevation_when_focused)

        override fun bind(context: DeserContext) {
            super.bind(context)
            (rootView()!! as CompletedProgramCard).let {
                setupCard(it)
            }
        }

        private fun setupCard(card: CompletedProgramCard) {
            card.isFocusable = true
            // Each bind gives the card a new generated id.
            card.id = View.generateViewId()

            background.setBackground(card as FrameLayout, R.drawable.completed_program_card_background)

            // On focus the card grows to 1.04 and lifts to the focused elevation with a fully
            // opaque hero image; when the animation ends it flattens and dims the hero to 0.6.
            card.animateOnFocus {
                scaleX(1f)
                scaleY(1f)
                hoverScale(1.04f)
                alpha(1f)
                onStart {
                    it.elevation = elevation
                    programHero.alpha = 1f
                }
                onEnd {
                    it.elevation = 0f
                    programHero.alpha = 0.6f
                }
            }
        }

        override fun bind(data: CardDeserializer) {
            super.bind(data)
            // The hero image is loaded from whatever data.bind() returns, after the base bind.
            programHero.toImageRequest().load(data.bind())
        }
    }

    class CompletedProgramCardPresenterFactory(
            private val resources: Provider<ResourceProvider>,
            private val host: Provider<CardHost>,
            private val background: Provider<BackgroundBinder>
    ) : SimpleFactory<CompletedProgramCardPresenter> {
        override fun get() = provide()

        /**
         * Like the plain factory, each call reads all three providers again.
         */
        fun provide()
                = newInstance(resources.get(), host.get(), background.get())

        companion object {
            @JvmStatic
            fun create(
                    resources: Provider<ResourceProvider>,
                    host: Provider<CardHost>,
                    background: Provider<BackgroundBinder>
            ) : CompletedProgramCardPresenterFactory
                    = CompletedProgramCardPresenterFactory(resources, host, background)

            @JvmStatic
            fun newInstance(
                    resources: ResourceProvider,
                    host: CardHost,
                    background: BackgroundBinder
            ): CompletedProgramCardPresenter
                    = CompletedProgramCardPresenter(resources, host, background)
        }
    }

}
