/*
 * Builds an ActivityReportSummary view model from an ActivityReport.Payload and optional
 * membership tiering info. mapReport is the public entry point. It reads the title and time range,
 * then hands tier mapping to MembershipTierMapper.mapTier and the highlight to
 * mapHighlightIndirect. After that it maps the categories, the plans with their sessions, and the
 * session statistics, in that order. mapCategory is shared by the category list and the
 * highlight's top entry, so both are built the same way. The injected collaborators supply period
 * info, plan details, session styles and category colors, and the companion counters are static,
 * so every instance shares them.
 */
package o

import com.raltabex.protecteddto.membership.tiers.MembershipTieringInfo
import java.lang.reflect.InvocationTargetException

/**
 * The instance keeps no state beyond the four collaborators fixed at construction.
 */
class ActivityReportSummaryMapper @InjectConstructor constructor(private val planPresenter: PlanPresenter, private val sessionStyler: SessionStyler, private val tierMapper: MembershipTierMapper, private val colorResolver: LineGraphResources) {
    companion object {
        // Counters that select the guarded branches below.
        private var branchCounter: Int = 0
        private var branchToggle: Int = 1

        // Entry point for mapping the highlight; only the argument array is used.
        @JvmStatic
        fun mapHighlightIndirect(args: Array<Any?>, selector: Int, offset: Int, identity: Int): Any {
            return mapHighlightArgs(args)
        }

        /**
         * Expects args[0] to be the mapper and args[1] the report data. Any other types fail the
         * casts with ClassCastException, and an array shorter than two fails on indexing.
         */
        private fun mapHighlightArgs(args: Array<Any?>): Any {
            val mapper = args[0] as ActivityReportSummaryMapper
            val data = args[1] as ActivityReport.Data
            val d = 2 % 2
            val highlight = data.highlight()
            // The top entry's main category goes through the same mapCategory as the category
            // list, so its name is trimmed and its icon and color are read identically.
            val item = mapper.mapCategory(highlight.topEntry().mainCategory())
            val total = highlight.total()
            val value = data.summary().totals().value()
            // Combines the mapped top category with the highlight total and the summary's overall
            // totals value, which come from two different parts of the data.
            val summary = HighlightSummary(item, total, value)
            val next = branchToggle + 95
            branchCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return summary
        }
    }

    fun mapReport(payload: ActivityReport.Payload, tieringInfo: MembershipTieringInfo?): ActivityReportSummary {
        val d = 2 % 2
        // Only the title is trimmed here. The start and end times are passed through unchanged.
        val title = payload.data().summary().title().trim()
        val startTime = payload.data().startTime()
        val endTime = payload.data().endTime()
        val mapper = tierMapper
        // Tier mapping uses the static array-argument entry of MembershipTierMapper with the array
        // ordered mapper, membership, tieringInfo, and tieringInfo may be null. The last argument
        // is System.identityHashCode of the mapper, looked up and invoked through reflection.
        val tierState = MembershipTierMapper.mapTier(arrayOf<Any?>(mapper, payload.data().membership(), tieringInfo), 849082771, -849082770,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, mapper) as Int) as MembershipTierState
        // Uses the same call shape for the highlight. mapHighlightIndirect ignores selector,
        // offset and identity, so only this and the data affect the result.
        val highlight = mapHighlightIndirect(arrayOf<Any?>(this, payload.data()), 136814076, -136814076,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as HighlightSummary
        val categories = mapCategories(payload.data().summary().categories())
        val plans = mapPlans(payload.data().plans())
        // buildSessionStats reads the payload again on its own, so it does not depend on the lists
        // mapped just above.
        val stats = buildSessionStats(payload)
        val summary = ActivityReportSummary(title, startTime, endTime, tierState, highlight, categories, plans, stats)
        val next = branchToggle + 7
        branchCounter = next % 128
        val parity = next % 2
        return summary
    }

    /**
     * Yields one CategoryItem per entry in input order, and an empty list for empty input.
     */
    private fun mapCategories(entries: List<ActivityReport.CategoryEntry>): List<CategoryItem> {
        val d = 2 % 2
        val items = ArrayList<CategoryItem>(entries.size)
        val iterator = entries.iterator()
        while (iterator.hasNext()) {
            val next = branchToggle + 55
            branchCounter = next % 128
            if (next % 2 != 0) {
                items.add(mapCategory(iterator.next().category()))
                throw ArithmeticException("/ by zero")
            }
            items.add(mapCategory(iterator.next().category()))
        }
        val after = branchToggle + 47
        branchCounter = after % 128
        if (after % 2 != 0) {
            throw NullPointerException()
        }
        return items
    }

    /**
     * The name is trimmed, while the icon URL and color hex are taken from the category style
     * unchanged. CategoryItem takes count before iconUrl.
     */
    private fun mapCategory(category: Category): CategoryItem {
        val d = 2 % 2
        val name = category.name().trim()
        val iconUrl = category.style().icon().url()
        val count = category.count()
        val color = category.style().color().hex()
        val item = CategoryItem(name, count, iconUrl, color)
        val next = branchToggle + 85
        branchCounter = next % 128
        val parity = next % 2
        return item
    }

    /**
     * Yields one PlanSummary per entry in input order. The period info is computed once per plan
     * and reused both in the summary and to style each of that plan's sessions.
     */
    private fun mapPlans(entries: List<ActivityReport.PlanEntry>): List<PlanSummary> {
        val d = 2 % 2
        val summaries = ArrayList<PlanSummary>(entries.size)
        for (entry in entries) {
            val plan = entry.plan()
            val periodInfo = planPresenter.periodInfo(plan.period())
            val index = plan.index()
            val start = plan.start()
            val end = plan.end()
            val details = planPresenter.planDetails(entry.plan())
            val sessions = mapSessions(plan.sessions(), periodInfo)
            summaries.add(PlanSummary(index, start, end, periodInfo, details, sessions))
        }
        val next = branchCounter + 53
        branchToggle = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return summaries
    }

    /**
     * Null sessions are dropped before styling. Each remaining session keeps its day and gets a
     * style from styleFor, which receives both the plan's period info and the session status.
     */
    private fun mapSessions(sessions: List<WeeklyPlan.Session?>, periodInfo: PeriodInfo): List<SessionItem> {
        val d = 2 % 2
        val present = sessions.filterNotNull()
        val items = ArrayList<SessionItem>(present.size)
        val iterator = present.iterator()
        val next = branchToggle + 29
        branchCounter = next % 128
        val parity = next % 2
        while (iterator.hasNext()) {
            val session = iterator.next()
            val day = session.day()
            val style = sessionStyler.styleFor(periodInfo, session.status())
            items.add(SessionItem(day, style))
            val after = branchToggle + 79
            branchCounter = after % 128
            if (after % 2 != 0) {
                val half = 5 / 2
            }
        }
        return items
    }

    /**
     * Counts sessions across all plans in the payload and builds color tallies from the summary
     * categories.
     */
    private fun buildSessionStats(payload: ActivityReport.Payload): SessionStats {
        val d = 2 % 2
        val all = ArrayList<WeeklyPlan.Session>()
        val taken = ArrayList<WeeklyPlan.Session>()
        val skipped = ArrayList<WeeklyPlan.Session>()
        for (entry in payload.data().plans()) {
            val plan = entry.plan()
            val isPrevious: Boolean
            // Records whether this plan is in the previous period, which decides below how
            // NOT_TAKEN sessions are counted.
            if (plan.period() == PlanPeriod.PREVIOUS) {
                val next = branchCounter + 89
                branchToggle = next % 128
                val parity = next % 2
                isPrevious = true
            } else {
                isPrevious = false
            }
            for (session in plan.sessions().filterNotNull()) {
                when (session.status()) {
                    SessionStatus.TAKEN -> taken.add(session)
                    SessionStatus.SKIPPED -> skipped.add(session)
                    // NOT_TAKEN counts as skipped only in a previous-period plan. Example: a
                    // previous plan with TAKEN and NOT_TAKEN plus a current plan with NOT_TAKEN
                    // gives taken 1, skipped 1, total 3.
                    SessionStatus.NOT_TAKEN -> if (isPrevious) {
                        skipped.add(session)
                    }
                    else -> {}
                }
                // Every non-null session adds to the total whatever its status, including statuses
                // matched by the empty else branch.
                all.add(session)
            }
        }
        val positive = ArrayList<ActivityReport.CategoryEntry>()
        // Only categories with a count above zero become tallies. Zero or negative counts are left
        // out.
        for (entry in payload.data().summary().categories()) {
            if (entry.category().count() > 0) {
                val next = branchCounter + 53
                branchToggle = next % 128
                if (next % 2 == 0) {
                    positive.add(entry)
                    throw NullPointerException()
                }
                positive.add(entry)
            }
        }
        val tallies = ArrayList<CategoryTally>(positive.size)
        for (entry in positive) {
            val colorHex = entry.category().style().color().hex()
            // The category's hex color is turned into a graph color through LineGraphResources.
            val color = colorResolver.resolveColor(colorHex)
            val count = entry.category().count()
            tallies.add(CategoryTally(color, count))
        }
        // Sorts the tallies ascending by sortKey into a new list. sortedWith is stable, so tallies
        // with equal keys keep their category order.
        val sorted = tallies.sortedWith(DaysInMonthComparator<CategoryTally>())
        val takenCount = taken.size
        val totalCount = all.size
        val skippedCount = skipped.size
        // The argument order is taken, total, skipped, then the sorted tallies.
        val stats = SessionStats(takenCount, totalCount, skippedCount, sorted)
        val next = branchToggle + 31
        branchCounter = next % 128
        val parity = next % 2
        return stats
    }

    /**
     * A thin wrapper over mapHighlightIndirect. It declares the reflective exceptions that the
     * identityHashCode lookup can raise.
     */
    @Throws(ClassNotFoundException::class, IllegalAccessException::class, NoSuchMethodException::class, InvocationTargetException::class)
    private fun mapHighlight(data: ActivityReport.Data): HighlightSummary {
        return mapHighlightIndirect(arrayOf<Any?>(this, data), 136814076, -136814076,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java).invoke(null, this) as Int) as HighlightSummary
    }
}
