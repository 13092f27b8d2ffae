/*
 * Builds Segment analytics properties describing a training program's progress, rebuilt from
 * scratch on every read of the properties getter. With a null program the result is empty;
 * otherwise the program's details are merged in first and then the progress, date, week, class and
 * module fields are added.
 */
package o

import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.segment.analytics.Properties

class ProgramProgressProperties(private val program: TrainingProgramProperties?) : SendChannel {

    override val properties: Properties
        get() {
            val properties = Properties()
            program?.let {
                // Merging first means the plain puts below replace any same-named keys that came
                // from the program details.
                PropertiesMerger.merge(it.programDetails(), properties)
                properties.put("Program Progress ID", it.progressId())
                properties.put(
                    "Program Progress Start Date",
                    TrainingProgramProperties.dispatch(
                        arrayOf<Any?>(it),
                        -1529684808,
                        1529684808,
                        System.identityHashCode(it),
                    ) as String?,
                )
                properties.put("Program Progress End Date", it.progressEndDate())
                properties.put("Program Week Number", it.weekNumber())
                PropertiesWriter.put(properties, "Program Week Class Number", it.weekClassNumber())
                PropertiesWriter.put(properties, "Program Class Number", it.classNumber())
                PropertiesWriter.put(properties, "Featured Module", it.featuredModule())
            }
            return properties
        }
}
