/*
 * Turns records into profile items by reading each record's segment, finding its current period,
 * and building both a progress summary and the next step from that period's entries. Records whose
 * segment has no current period are dropped, so the output can be shorter than the input. Every
 * helper only reads the segment, and the class keeps no state between calls.
 */
package o

class RecordMapper @Injectable constructor() {
    fun toProfileItems(records: List<Errors.Record>): List<ProfileItem> {
        val result = mutableListOf<ProfileItem>()
        records.forEach { record ->
            val item = toProfileItem(record.segment()) ?: return@forEach
            result.add(item)
        }
        return result
    }

    private fun toProfileItem(segment: Segment): ProfileItem? {
        // If several periods are CURRENT, only the first in list order is used.
        val currentPeriod = segment.periods().find { it.status() == Level.CURRENT } ?: return null
        val parameter = toProgress(segment, currentPeriod)
        val name = nextStep(segment, currentPeriod)
        return ProfileItem(
            period = segment.id(),
            startDate = segment.startDate(),
            parameter = parameter,
            name = name
        )
    }

    private fun toProgress(segment: Segment, period: Segment.Period): Progress {
        return Progress(
            type = segment.info().title().trim(),
            duration = period.number(),
            count = takenCount(period),
            totalActions = period.entries().size
        )
    }

    private fun nextStep(segment: Segment, period: Segment.Period): NextStep {
        // Only the first NOT_TAKEN entry is checked; if its activity is null the chain yields null
        // and the when below decides, even when later entries are untaken.
        return period.entries().firstOrNull { it?.state() == EntryState.NOT_TAKEN }?.activity()?.let { job ->
            NextStep.Upcoming(
                details = details(job),
                countInfo = context(segment, period, job)
            )
        } ?: when {
            // periods() is indexed by number(), so with numbers counting from 1, as
            // overallPosition assumes, this reads the start date of the following period.
            !isLastPeriod(period, segment) -> NextStep.PeriodDone(
                part = period.number(),
                module = segment.periods()[period.number()].startDate()
            )
            else -> NextStep.Completed
        }
    }

    private fun details(activity: Segment.Activity): NextStep.Upcoming.Details {
        return activity.content().let {
            NextStep.Upcoming.Details(
                name = it.title(),
                club = it.owner()?.creator()?.name(),
                currency = it.media().source().value(),
            )
        }
    }

    private fun context(segment: Segment, period: Segment.Period, activity: Segment.Activity): NextStep.Upcoming.Context {
        return NextStep.Upcoming.Context(
            segment.id(),
            segment.info().code(),
            segment.info().title().trim(),
            segment.startDate(),
            segment.endDate(),
            activity.id(),
            activity.content().id(),
            activity.position(),
            overallPosition(period.number(), activity.position(), segment),
            period.number(),
            segment.startDate(),
            segment.endDate(),
            segment.info().counts().total(),
            segment.info().counts().perPeriod(),
            toAttributeItems(segment.info().attributes()),
            toTagItems(segment.info().tags()),
        )
    }

    private fun toAttributeItems(items: List<Segment.Attribute>): List<AttributeItem> {
        val decisions = mutableListOf<AttributeItem>()
        items.forEach {
            decisions.add(
                AttributeItem(
                    type = it.key(),
                    description = it.label()
                )
            )
        }

        return decisions
    }

    private fun toTagItems(items: List<Segment.Tag>): List<TagItem> {
        val log = mutableListOf<TagItem>()
        items.forEach {
            log.add(
                TagItem(
                    message = it.name()
                )
            )
        }

        return log
    }

    private fun isLastPeriod(period: Segment.Period, segment: Segment): Boolean {
        // This compares numbers, not identity; the list is non-empty here because a CURRENT period
        // was already found in it.
        return period.number() == segment.periods().last().number()
    }

    private fun takenCount(period: Segment.Period): Int {
        // Null entries count as neither taken nor untaken, yet they still add to totalActions.
        val count = period.entries().count { it?.state() == EntryState.TAKEN }
        return count
    }

    // Number of entries in all periods before the given one, plus the position inside it
    private fun overallPosition(periodNumber: Int, position: Int, segment: Segment): Int {
        // Example: periodNumber 3, earlier periods of 4 and 5 entries and position 2 give 4 + 5 +
        // 2 = 11.
        return segment.periods().subList(0, periodNumber - 1).sumOf { it.entries().size } + position
    }
}
