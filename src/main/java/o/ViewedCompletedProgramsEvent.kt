/*
 * Records only how many completed programs were viewed, not their contents.
 */
package o

class ViewedCompletedProgramsEvent(programs: List<CompletedProgram>) : NamedEvent("Viewed Completed Programs") {

    init {
        properties.put("Completed Program Count", programs.size)
    }
}
