@file:JvmName("TypeIdResolverBase")

package o

import com.raltabex.analytics.core.inclass.ProgramGroupProperties
import com.segment.analytics.Properties

/**
 * Adds the program properties to an analytics [properties] entity.
 *
 * @param properties The properties instance to which the program properties are added.
 */
internal fun ProgramGroupProperties.addProgramProperties(properties: Properties) {
    properties.apply {
        put("Program ID", programId())
        put("Program Name", programName())
        put("Program Duration", programDuration())
        put("Program Instructor Name", instructorName())
        put("Program Instructor List", instructorList())
        // The counts are the sizes of the lists put just above; for example, three instructors
        // give 3.
        put("Program Number of Instructors", instructorList().size)
        put("Program Fitness Discipline", fitnessDiscipline())
        put("Program Fitness Discipline List", fitnessDisciplineList())
        put("Program Number of Fitness Disciplines", fitnessDisciplineList().size)
        put("Program Total Classes", totalClasses())
    }
}
