/*
 * Copies a program group's details into a Segment Properties map under fixed display keys, along
 * with derived counts of instructors and fitness disciplines and a total-classes figure.
 * Properties is written to as a mutable map, so any existing value under one of these keys is
 * overwritten.
 */
package o

import com.raltabex.analytics.core.inclass.ProgramGroupProperties
import com.segment.analytics.Properties

private var seqA = 1
private var seqB = 0

fun Instant(programGroup: ProgramGroupProperties, properties: Properties) {
    var seq = seqB + 95
    seqA = seq % 128
    @Suppress("UNCHECKED_CAST")
    val map = properties as MutableMap<String, Any?>
    map.put("Program ID", programGroup.getProgramId())
    map.put("Program Name", programGroup.getProgramName())
    map.put("Program Duration", programGroup.getProgramDuration())
    map.put("Program Instructor Name", programGroup.getInstructorName())
    map.put("Program Instructor List", programGroup.getInstructorList())
    // The count is the list's size, so an empty instructor list records 0.
    map.put("Program Number of Instructors", programGroup.getInstructorList().size)
    map.put("Program Fitness Discipline", programGroup.getFitnessDiscipline())
    map.put("Program Fitness Discipline List", programGroup.getFitnessDisciplineList())
    map.put("Program Number of Fitness Disciplines", programGroup.getFitnessDisciplineList().size)
    // The total comes from ProgramGroupProperties.computeTotalClasses, called with the group as
    // its only argument and the group's identity hash code; the result is cast to Int.
    map.put("Program Total Classes",
        ProgramGroupProperties.computeTotalClasses(arrayOf<Any?>(programGroup), 1717377024, -1717377024,
            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                .invoke(null, programGroup) as Int) as Int)
    seq = seqB + 55
    seqA = seq % 128
    if (seq % 2 == 0) {
        throw ArithmeticException("/ by zero")
    }
}
