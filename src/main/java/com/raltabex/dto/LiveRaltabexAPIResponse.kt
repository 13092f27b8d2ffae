/*
 * Holds one page of a listing response with its related instructors, rides, equipment and class
 * types, and joins them when read. Each getData call rebuilds id lookup maps, attaches instructor,
 * class types and equipment to each ride, then links each data entry to its ride by rideId and
 * drops entries with no match. The joins set properties on the same Ride and Raltabex objects in
 * place, so repeated calls redo the work on those instances.
 */
package com.raltabex.dto

data class LiveRaltabexAPIResponse(
        val count: Int = 0,
        val total: Int = 0,
        val showPrevious: Boolean = false,
        val showNext: Boolean = false,
        val limit: Int = 0,
        val page: Int = 0,
        internal val data: List<Raltabex> = emptyList(),
        val instructors: List<Instructor> = emptyList(),
        val rides: List<Ride> = emptyList(),
        val equipment: List<Equipment> = emptyList(),
        val classTypes: List<ClassType> = emptyList()
) {
    // Only the entries whose ride was found, with rides linked to instructor, class types and equipment
    fun getData(): List<Raltabex> = updateRidesJoinInstructorClassType()

    private fun updateRidesJoinInstructorClassType(): List<Raltabex> {
        val instructorMap = LinkedHashMap<String, Instructor>()
        // Null ids are filtered first, so the throw cannot fire; a later instructor with a
        // duplicate id replaces the earlier one.
        for (instructor in instructors.filter { it.id != null }) {
            instructorMap.put(instructor.id ?: throw java.lang.IllegalArgumentException("",), instructor)
        }

        val equipments = LinkedHashMap<String, Equipment>()
        for (equipment in equipment) {
            equipments.put(equipment.id, equipment)
        }

        val classTypeMap = LinkedHashMap<String, ClassType>()
        for (classType in classTypes) {
            classTypeMap.put(classType.id, classType)
        }

        val rideMap = LinkedHashMap<String, Ride>()
        val emptyRides: MutableList<Raltabex> = mutableListOf()
        for (ride in rides) {
            val instructor = instructorMap[ride.instructorId]
            // With no matching instructor, whatever instructor the ride already holds is kept.
            if (instructor != null) {
                ride.instructor = instructor
            }
            // Unknown ids are dropped, so ids [a, b] with only a known give one class type.
            ride.classTypes = ride.classTypeIds
                    .map { classTypeId -> classTypeMap[classTypeId] }
                    .filterNotNull()
            ride.equipments = ride.equipmentIds
                    .map { equipmentId -> equipments[equipmentId] }
                    .filterNotNull()
            // A ride with a null id throws here, after its fields were already set.
            rideMap.put(ride.id ?: throw java.lang.IllegalArgumentException("",), ride)
        }
        for (raltabex in data) {
            val ride = rideMap[raltabex.rideId]
            if (ride == null) {
                emptyRides.add(raltabex)
                continue
            }
            raltabex.ride = ride
        }
        // Unmatched entries are removed from a copy, so data itself keeps its length.
        val result: MutableList<Raltabex> = data.toMutableList()
        result.removeAll(emptyRides)
        return result
    }
}
