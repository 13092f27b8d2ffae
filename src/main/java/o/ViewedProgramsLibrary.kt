/*
 * Records the names, IDs and count of the given active programs, in input order. An empty list
 * gives two empty lists and a count of 0.
 */
package o

class ViewedProgramsLibrary(activePrograms: List<ActiveProgram>) :
    TrackEvent("Viewed Programs Library") {
    init {
        val mapName = activePrograms.map { it.name }
        val mapID = activePrograms.map { it.id }
        properties.put("Active Program Names", mapName)
        properties.put("Active Program IDs", mapID)
        properties.put("Active Program Count", mapName.size)
    }
}
