/*
 * Key function for sorting scheduled classes by id. invoke delegates to select, which reads the
 * model's id and returns it as a nullable Comparable so compareBy can use it as a tie-breaker
 * after the start time.
 */
package o

import com.calmevan.schedule.core.common.dto.ScheduledClassDomainModel

internal object IdSelector : (ScheduledClassDomainModel) -> Comparable<*>? {
    private var branchState = 1
    private var branchCounter = 0

    init {
        val i = branchState + 83
        branchCounter = i % 128
        val i1 = i % 2
    }

    fun select(model: ScheduledClassDomainModel): Comparable<*>? {
        val i = 2 % 2
        val i1 = branchCounter + 49
        branchState = i1 % 128
        if (i1 % 2 == 0) {
            val id: Comparable<*>? = model.id
            throw NullPointerException()
        }
        // The id is passed on without conversion; a null id reaches the comparator, which orders
        // it before every non-null id.
        val id: Comparable<*>? = model.id
        val i2 = branchState + 27
        branchCounter = i2 % 128
        val i3 = i2 % 2
        return id
    }

    override fun invoke(model: ScheduledClassDomainModel): Comparable<*>? {
        val i = 2 % 2
        val i1 = branchState + 39
        branchCounter = i1 % 128
        val i2 = i1 % 2
        val comparable = select(model)
        if (i2 != 0) {
            val i3 = 69 / 0
        }
        val i3 = branchCounter + 7
        branchState = i3 % 128
        val i4 = i3 % 2
        return comparable
    }
}
