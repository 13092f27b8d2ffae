package app

/**
 * Takes the class id of a class-details deep link (ClassDetailsDeeplinkSpec) and opens that
 * class.
 */
interface ClassIdHandler {
    fun handleClassId(classId: String)
}
