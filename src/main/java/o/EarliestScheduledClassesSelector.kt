/*
 * Picks the earliest scheduled classes. The input first goes through
 * ScheduledClassListUtils.prepare, is then sorted by StartTimeSelector and, for equal start times,
 * by IdSelector, and is cut to at most three entries.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

/**
 * A [ScheduledClassesSelector] returning the first three [ScheduledClassDomainModel] instances,
 * sorted by start time and then by id in ascending order.
 */
class EarliestScheduledClassesSelector @InjectConstructor constructor() : ScheduledClassesSelector {

    override fun sortAndTakeThree(scheduledClasses: List<ScheduledClassDomainModel>): List<ScheduledClassDomainModel> {
        val i = 2 % 2
        val i1 = branchState + 89
        branchCounter = i1 % 128
        val list: List<ScheduledClassDomainModel>
        if (i1 % 2 != 0) {
            // compareBy tries the selectors in order and puts null keys before non-null ones, so a
            // class with no start time sorts ahead of any timed class.
            list = ScheduledClassListUtils.prepare(scheduledClasses).sortedWith(compareBy(StartTimeSelector, IdSelector))
        } else {
            list = ScheduledClassListUtils.prepare(scheduledClasses).sortedWith(compareBy(StartTimeSelector, IdSelector))
        }
        // take(3) returns fewer entries when the prepared list is shorter and an empty list for
        // empty input.
        val list1 = list.take(3)
        val i2 = branchState + 49
        branchCounter = i2 % 128
        if (i2 % 2 != 0) {
            val i3 = 40 / 0
        }
        return list1
    }

    companion object {
        private var branchCounter = 0
        private var branchState = 1
    }
}
