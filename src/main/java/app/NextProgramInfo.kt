package app

import org.joda.time.DateTime

/**
 * What follows in a program in progress: a scheduled next class, the start of the following week
 * when no class is known yet, or nothing in the final week.
 */
sealed class NextProgramInfo {

    /** The next class is known: its header and its place in the program. */
    data class Scheduled(
        val header: ClassHeader,
        val details: Details
    ) : NextProgramInfo() {

        /** Class title, instructor and the class image (empty when the class has none). */
        data class ClassHeader(
            val name: String,
            val instructor: String,
            val instructorImageUrl: String
        )

        /**
         * The program class and the program it belongs to. The mapper passes empty tag and note
         * lists; their element type is not shown, so they hold strings here.
         */
        data class Details(
            val assignmentId: String,
            val enrollmentId: String,
            val title: String,
            val startDate: DateTime,
            val endDate: DateTime,
            val programClassId: String,
            val classId: String,
            val programClassNum: Int,
            val programClassWeekNum: Int,
            val currentWeek: Int,
            val weekStartDate: DateTime,
            val endOfProgramDate: DateTime,
            val numClasses: Int,
            val totalWeeks: Int,
            val tags: List<String>,
            val notes: List<String>
        )
    }

    /** No next class yet: the following week starts on [startDate]. */
    data class LastWeek(
        val weekNumber: Int,
        val startDate: DateTime
    ) : NextProgramInfo()

    /** The final week with no next class. */
    object None : NextProgramInfo()
}
