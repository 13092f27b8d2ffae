/*
 * Builds a new analytics Properties map on every read from the optional training program
 * properties. With null input, the map comes back empty; otherwise the program itself is written
 * first, then the progress and class fields.
 */
package o

import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.segment.analytics.Properties

class MissingIdProperties(private val programProperties: TrainingProgramProperties?) :
    PropertiesSource {
    override val properties: Properties
        get() {
            val properties = Properties()
            programProperties?.let {
                // PropertyWriter adds the program's own entries into the same map before the
                // progress keys below.
                PropertyWriter.write(it.program, properties)
                properties.put("Program Progress ID", it.progressId)
                properties.put("Program Progress Start Date", it.progressStartDate)
                properties.put("Program Progress End Date", it.progressEndDate)
                properties.put("Program Week Number", it.weekNumber)
                // Unlike the four keys above, these three go through BasePropertyWriter.write
                // instead of a direct put.
                BasePropertyWriter.write(properties, "Program Week Class Number", it.weekClassNumber)
                BasePropertyWriter.write(properties, "Program Class Number", it.classNumber)
                BasePropertyWriter.write(properties, "Featured Module", it.featuredModule)
            }
            return properties
        }
}
