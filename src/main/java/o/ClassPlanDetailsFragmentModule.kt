/*
 * Builds analytics payloads for a training program: typed `TrainingProgramProperties` for a
 * program, a progress entry or a program summary, and flat Segment `Properties` maps for program
 * details, a program's group data and a single class. Dates are printed with the Joda pattern
 * `yyyy-MM-dd`, and overall class numbers come from the injected `ProgramDataProvider`. Several
 * values come from static `dispatch` methods keyed by two integers plus the argument's identity
 * hash, looked up reflectively through `System.identityHashCode`; the companion's own `dispatch`
 * routes to either `programPropertiesFromArgs` or `buildGroupFromArgs`. Both companion counters
 * are shared by every instance and every method, and each call advances them modulo 128.
 */
package o

import com.raltabex.analytics.core.inclass.ProgramGroupProperties
import com.raltabex.analytics.core.inclass.TrainingProgramProperties
import com.segment.analytics.Properties
import o.ProgramSummaryModels.Progress.ProgramSummary
import org.joda.time.DateTime

/**
 * The injected `dataProvider` is used only to turn a week-relative class number into a
 * program-wide one, in `progressProperties` and `classProperties`.
 */
class ClassPlanDetailsFragmentModule @Injectable constructor(private val dataProvider: ProgramDataProvider) {

    /**
     * Combines a progress entry with its program: the group comes from the companion `dispatch`,
     * the progress ID comes from the entry, the dates come from the program, and the overall class
     * number comes from `dataProvider`.
     */
    fun progressProperties(progressEntry: ProgressEntry, program: Program, weekNumber: Int, classId: String? = null): TrainingProgramProperties {
        // The result is cast to `ProgramGroupProperties`, so any other return type fails here with
        // `ClassCastException`. The last key is the identity hash of this module, so it differs
        // between instances.
        val group = dispatch(arrayOf<Any?>(this, program), -1511766220, 1511766221,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int) as ProgramGroupProperties
        val progressId = progressEntry.progressId()
        // The pattern gives a four-digit year and a zero-padded two-digit month and day, so
        // single-digit months print with a leading zero.
        val print = program.startDate().toString("yyyy-MM-dd")
        val print2 = program.endDate().toString("yyyy-MM-dd")
        // `weekClassNumber` is the class's position inside the week; the provider maps it to a
        // number across the whole program, using the week number and the program.
        val classNumberFor = dataProvider.classNumberFor(progressEntry.weekClassNumber(), weekNumber, program)
        val weekClassNumber = progressEntry.weekClassNumber()
        // Constructor order is group, progress ID, start date, end date, week number, week class
        // number, overall class number, class ID; the other builders must follow the same order.
        val trainingProgramProperties = TrainingProgramProperties(group, progressId, print, print2, weekNumber, weekClassNumber, classNumberFor, classId)
        // Counters wrap at 128: with `checkCounter` at 120, 120 + 109 = 229, so `flowCounter`
        // becomes 101.
        val step = checkCounter + 109
        flowCounter = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return trainingProgramProperties
    }

    /**
     * Works from a program summary alone. The group is built locally by `buildGroup` from the
     * summary's fields, and the class numbers are read straight from the summary, so
     * `dataProvider` is not consulted.
     */
    fun progressProperties(programSummary: ProgramSummary, classId: String?): TrainingProgramProperties {
        val buildGroup = buildGroup(programSummary.programId(), programSummary.name(), programSummary.duration(), programSummary.totalClasses(), programSummary.trainers(), programSummary.instructors())
        val programId = programSummary.programId()
        // The start and end dates are fetched through `ProgramSummary.dispatch` with different
        // keys, and each result must be a `DateTime` before formatting.
        val print = (ProgramSummary.dispatch(arrayOf<Any?>(programSummary), -160248605, 160248605,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, programSummary) as Int) as DateTime).toString("yyyy-MM-dd")
        val print2 = (ProgramSummary.dispatch(arrayOf<Any?>(programSummary), 1907189780, -1907189779,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, programSummary) as Int) as DateTime).toString("yyyy-MM-dd")
        val weekNumber = programSummary.weekNumber()
        val weekClassNumber = programSummary.weekClassNumber()
        val classNumber = programSummary.classNumber()
        val trainingProgramProperties = TrainingProgramProperties(buildGroup, programId, print, print2, weekNumber, weekClassNumber, classNumber, classId)
        val step = flowCounter + 119
        checkCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return trainingProgramProperties
    }

    /**
     * Program-level payload only. The progress-ID slot receives the program ID, and both
     * class-number slots are null because no specific class is involved.
     */
    fun programProperties(program: Program, weekNumber: Int, classId: String? = null): TrainingProgramProperties {
        val group = dispatch(arrayOf<Any?>(this, program), -1511766220, 1511766221,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int) as ProgramGroupProperties
        val progressId = program.programId()
        val print = program.startDate().toString("yyyy-MM-dd")
        val print2 = program.endDate().toString("yyyy-MM-dd")
        val trainingProgramProperties = TrainingProgramProperties(group, progressId, print, print2, weekNumber, null, null, classId)
        val step = flowCounter + 5
        checkCounter = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return trainingProgramProperties
    }

    /**
     * Flattens every discipline name from weeks to classes to disciplines in schedule order, then
     * keeps the first occurrence of each. For example, week 1 with Cycling and Strength plus week
     * 2 with Cycling gives [Cycling, Strength], which has a count of 2.
     */
    fun detailsProperties(details: ProgramDetails): Properties {
        // The program structure that holds the weeks is obtained through `ProgramDetails.dispatch`
        // and cast to `ProgramStructure`.
        val structure = ProgramDetails.dispatch(arrayOf<Any?>(details), 1088951402, -1088951402,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, details) as Int) as ProgramStructure
        val allDisciplines = ArrayList<Any?>()
        for (week in structure.weeks()) {
            val weekDisciplines = ArrayList<Any?>()
            for (programClass in week.classes()) {
                val classDisciplines = ArrayList<Any?>()
                val iterator = programClass.disciplines().iterator()
                while (iterator.hasNext()) {
                    val step = checkCounter + 63
                    flowCounter = step % 128
                    if (step % 2 != 0) {
                        classDisciplines.add(iterator.next().name())
                        throw NullPointerException()
                    }
                    classDisciplines.add(iterator.next().name())
                }
                weekDisciplines.addAll(classDisciplines)
            }
            allDisciplines.addAll(weekDisciplines)
        }
        // `distinct` keeps the order of first appearance, so the joined string and the list below
        // agree element for element.
        val disciplines = allDisciplines.distinct()
        // The mapped names feed both the joined string and the list, but the instructor count is
        // taken from the raw `instructors()` list.
        val instructorNames = InstructorMapper.namesFromInstructors(details.instructors())
        val properties = Properties()
        properties.put("Program ID", details.programId())
        // The program name is fetched through `dispatch` and must be a `String`.
        properties.put("Program Name", ProgramDetails.dispatch(arrayOf<Any?>(details), 438475532, -438475531,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, details) as Int) as String)
        properties.put("Program Duration", details.schedule().duration())
        properties.put("Program Instructor Name", ListFormatter.join(instructorNames))
        properties.put("Program Instructor List", instructorNames)
        properties.put("Program Number of Instructors", details.instructors().size)
        properties.put("Program Fitness Discipline", ListFormatter.join(disciplines))
        properties.put("Program Fitness Discipline List", disciplines)
        properties.put("Program Number of Fitness Disciplines", disciplines.size)
        val schedule = details.schedule()
        // The total class count is fetched through `ProgramSchedule.dispatch` and cast to `Int`; a
        // null or non-integer result fails at the cast.
        properties.put("Program Total Classes", ProgramSchedule.dispatch(arrayOf<Any?>(schedule), 209279830, -209279830,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, schedule) as Int) as Int)
        return properties
    }

    /**
     * Uses the same property keys as `detailsProperties`, but reads them from a `Program`. The
     * discipline entries come from `Program.dispatch` as a list whose elements supply
     * `programId()`, and that ID is used as each discipline value.
     */
    fun groupProperties(program: Program): Properties {
        val instructorNames = InstructorMapper.namesFromInstructors(program.programInstructors())
        val properties = Properties()
        properties.put("Program ID", program.programId())
        properties.put("Program Name", program.programName())
        properties.put("Program Duration", program.schedule().duration())
        properties.put("Program Instructor Name", ListFormatter.join(instructorNames))
        properties.put("Program Instructor List", instructorNames)
        properties.put("Program Number of Instructors", program.programInstructors().size)
        // This is the first of three separate fetches of the same list: this one feeds the joined
        // string, the next feeds the list property, and the third feeds the count.
        val disciplines = Program.dispatch(arrayOf<Any?>(program), -85454796, 85454797,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, program) as Int) as List<Instructor>
        val disciplineIds = ArrayList<String>()
        val iterator = disciplines.iterator()
        val start = checkCounter + 9
        flowCounter = start % 128
        while (iterator.hasNext()) {
            val step = flowCounter + 109
            checkCounter = step % 128
            if (step % 2 == 0) {
                disciplineIds.add(iterator.next().programId())
                throw NullPointerException()
            }
            disciplineIds.add(iterator.next().programId())
        }
        properties.put("Program Fitness Discipline", ListFormatter.join(disciplineIds))
        // A fresh list is built here rather than reusing `disciplineIds`, so the string and list
        // properties come from independent fetches.
        val disciplineEntries = Program.dispatch(arrayOf<Any?>(program), -85454796, 85454797,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, program) as Int) as List<Instructor>
        val disciplineList = ArrayList<String>()
        val entryIterator = disciplineEntries.iterator()
        while (entryIterator.hasNext()) {
            val step = checkCounter + 41
            flowCounter = step % 128
            if (step % 2 != 0) {
                disciplineList.add(entryIterator.next().programId())
                throw NullPointerException()
            }
            disciplineList.add(entryIterator.next().programId())
        }
        properties.put("Program Fitness Discipline List", disciplineList)
        // The count is the size of the raw fetched list, with no deduplication.
        properties.put("Program Number of Fitness Disciplines", (Program.dispatch(arrayOf<Any?>(program), -85454796, 85454797,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, program) as Int) as List<*>).size)
        val schedule = program.schedule()
        properties.put("Program Total Classes", ProgramSchedule.dispatch(arrayOf<Any?>(schedule), 209279830, -209279830,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, schedule) as Int) as Int)
        return properties
    }

    /**
     * `list` supplies the trainer names through `InstructorMapper.toNames`, and `list2` supplies
     * discipline IDs. `i` is the duration and `i2` the total class count, and they take the third
     * and last constructor slots.
     */
    private fun buildGroup(str: String, str2: String, i: Int, i2: Int, list: List<Trainer>, list2: List<Instructor>): ProgramGroupProperties {
        val names = InstructorMapper.toNames(list)
        val arrayList = ArrayList<String>()
        for (instructor in list2) {
            // Here the counter changes for each element without any branch.
            val step = checkCounter + 81
            flowCounter = step % 128
            arrayList.add(instructor.programId())
        }
        val programGroupProperties = ProgramGroupProperties(str, str2, i, ListFormatter.join(names), names, ListFormatter.join(arrayList), arrayList, i2)
        val step = flowCounter + 95
        checkCounter = step % 128
        if (step % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return programGroupProperties
    }

    /**
     * Walks the weeks in order and builds properties from the first entry whose `classId` equals
     * the argument. Weeks with no entries are skipped. If no week holds the class, it throws
     * `NoSuchElementException`, matching the message of Kotlin's `first { }`.
     */
    fun classProperties(program: Program, classId: String): Properties {
        val iterator = program.weeks().iterator()
        val start = checkCounter + 109
        flowCounter = start % 128
        while (iterator.hasNext()) {
            val step = flowCounter + 49
            checkCounter = step % 128
            if (step % 2 == 0) {
                val week = iterator.next()
                ProgressWeek.dispatch(arrayOf<Any?>(week), 1165265922, -1165265922,
                        Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                .invoke(null, week) as Int)
                throw NullPointerException()
            }
            val week = iterator.next()
            // The week's progress entries are fetched through `ProgressWeek.dispatch` and cast to
            // a list of `ProgressEntry`.
            val entries = ProgressWeek.dispatch(arrayOf<Any?>(week), 1165265922, -1165265922,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, week) as Int) as List<ProgressEntry>
            // An empty week only advances the counter and moves on to the next week.
            if (entries.isEmpty()) {
                val skip = checkCounter + 81
                flowCounter = skip % 128
                continue
            }
            for (progressEntry in entries) {
                if (progressEntry.classId() == classId) {
                    // Once a matching entry is seen, the list is fetched again and searched from
                    // the start. If that second list has no match, the call throws at the inner
                    // throw instead of trying later weeks.
                    val matches = ProgressWeek.dispatch(arrayOf<Any?>(week), 1165265922, -1165265922,
                            Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                                    .invoke(null, week) as Int) as List<ProgressEntry>
                    for (match in matches) {
                        if (match.classId() == classId) {
                            val properties = Properties()
                            properties.put("Program Progress ID", program.programId())
                            properties.put("Program Progress Start Date", program.startDate().toString("yyyy-MM-dd"))
                            properties.put("Program Progress End Date", program.endDate().toString("yyyy-MM-dd"))
                            properties.put("Program Week Number", week.weekNumber())
                            // The week's own number is passed along with the entry's week class
                            // number, so the result is the class's position across the program.
                            properties.put("Program Class Number", dataProvider.classNumberFor(match.weekClassNumber(), week.weekNumber(), program))
                            properties.put("Program Week Class Number", match.weekClassNumber())
                            properties.put("Class ID", match.classId())
                            return properties
                        }
                    }
                    throw NoSuchElementException("Collection contains no element matching the predicate.")
                }
            }
        }
        // Reached only after every week has been checked without a match.
        throw NoSuchElementException("Collection contains no element matching the predicate.")
    }

    /**
     * Returns the same group object that `progressProperties` and `programProperties` fetch
     * inline.
     */
    private fun groupFor(program: Program): ProgramGroupProperties {
        return dispatch(arrayOf<Any?>(this, program), -1511766220, 1511766221,
                Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                        .invoke(null, this) as Int) as ProgramGroupProperties
    }

    companion object {
        // Rolling counters; their parity decides whether the guarded branches fail.
        private var checkCounter = 1
        private var flowCounter = 0

        // Picks the target from a mixed boolean-arithmetic key: a key of 1 builds the group properties.
        @JvmStatic
        fun dispatch(args: Array<out Any?>, left: Int, right: Int, extra: Int): Any? {
            val leftOnly = (left.inv() or right).inv()
            val notRight = right.inv()
            val rightOnly = (left or notRight).inv()
            return if (left * -523 + right * 263 + (leftOnly or rightOnly or (notRight or extra).inv()) * 262 + rightOnly * -786 + (rightOnly or ((notRight or extra.inv()).inv() or leftOnly)) * 262 != 1)
                programPropertiesFromArgs(args) else buildGroupFromArgs(args)
        }

        /**
         * Expects five arguments: the module, a `Program`, the week number as a `Number`, a
         * nullable class ID, and a bit mask.
         */
        private fun programPropertiesFromArgs(args: Array<out Any?>): Any? {
            val module = args[0] as ClassPlanDetailsFragmentModule
            val program = args[1] as Program
            val weekNumber = (args[2] as Number).toInt()
            val classId = args[3] as String?
            val mask = (args[4] as Number).toInt()
            val step = flowCounter + 107
            checkCounter = step % 128
            // Bit 4 of the mask replaces the class ID with null. A mask of 4 drops the class ID,
            // while a mask of 3 passes it through unchanged.
            val properties = module.programProperties(program, weekNumber, if (mask and 4 != 0) null else classId)
            val next = checkCounter + 37
            flowCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return properties
        }

        /**
         * Reads only `args[1]`. It builds the group from the program's instructors and the
         * discipline IDs fetched from `Program.dispatch`.
         */
        private fun buildGroupFromArgs(args: Array<out Any?>): Any? {
            val program = args[1] as Program
            val instructorNames = InstructorMapper.namesFromInstructors(program.programInstructors())
            val disciplines = Program.dispatch(arrayOf<Any?>(program), -85454796, 85454797,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, program) as Int) as List<Instructor>
            val disciplineIds = ArrayList<String>()
            val iterator = disciplines.iterator()
            val start = flowCounter + 61
            checkCounter = start % 128
            while (iterator.hasNext()) {
                val step = checkCounter + 93
                flowCounter = step % 128
                if (step % 2 != 0) {
                    disciplineIds.add(iterator.next().programId())
                    throw NullPointerException()
                }
                disciplineIds.add(iterator.next().programId())
            }
            val programId = program.programId()
            val programName = program.programName()
            val duration = program.schedule().duration()
            val instructorName = ListFormatter.join(instructorNames)
            val disciplineName = ListFormatter.join(disciplineIds)
            val schedule = program.schedule()
            val totalClasses = ProgramSchedule.dispatch(arrayOf<Any?>(schedule), 209279830, -209279830,
                    Class.forName("java.lang.System").getMethod("identityHashCode", Any::class.java)
                            .invoke(null, schedule) as Int) as Int
            // Same slot order as `buildGroup`: ID, name, duration, joined names, names, joined
            // discipline IDs, discipline IDs, total classes.
            return ProgramGroupProperties(programId, programName, duration, instructorName, instructorNames, disciplineName, disciplineIds, totalClasses)
        }
    }
}
