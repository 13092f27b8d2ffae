/*
 * Holds a schedule payload as separate flat lists and joins them lazily on first read of data.
 * Instructors, class types and equipment are indexed by id and attached to each ride, and then
 * each ride is attached to its schedule entries. The join writes into the Ride and Raltabex
 * objects in place, so the input lists see the same links.
 */
package com.calmevan.schedule.core.common.api

import com.raltabex.dto.BrowseCategory
import com.raltabex.dto.ClassType
import com.raltabex.dto.Equipment
import com.raltabex.dto.Instructor
import com.raltabex.dto.Raltabex
import com.raltabex.dto.Ride

data class LiveSchedule(
    val total: Int,
    val browseCategories: List<BrowseCategory>,
    internal val _data: List<Raltabex>,
    internal val _rides: List<Ride>,
    internal val _instructors: List<Instructor>,
    internal val _equipment: List<Equipment>,
    internal val _classTypes: List<ClassType>,
) {

    /**
     * Schedule entries linked to their ride, with each ride linked to its instructor,
     * class types and equipment. Entries whose ride is unknown are left out.
     */
    val data: List<Raltabex> by lazy {
        // Lookup tables keyed by id: if two items share an id, the later one overwrites the
        // earlier one.
        val rideMap = mutableMapOf<String, Ride>()
        val instructorMap = mutableMapOf<String, Instructor>()
        val equipmentMap = mutableMapOf<String, Equipment>()
        val classTypesMap = mutableMapOf<String, ClassType>()
        val raltabexToRemove = mutableListOf<Raltabex>()

        _instructors.forEach {
            val id = it.id
            // Instructors with a null id are never indexed, so no ride can link to them.
            if (id != null) {
                instructorMap[id] = it
            }
        }

        _classTypes.forEach {
            classTypesMap[it.id] = it
        }

        _equipment.forEach {
            equipmentMap[it.id] = it
        }

        // Every ride must be indexed here before the entry loop below, because that loop reads
        // only rideMap.
        _rides.forEach {
            val instructorId = it.instructorId
            // When the instructor id is unknown, the ride's instructor is left as it was rather
            // than cleared.
            if (instructorMap.containsKey(instructorId)) {
                it.instructor = instructorMap[instructorId]
            }
            val classTypes = mutableListOf<ClassType?>()
            // Ids with no match are skipped, so classTypeIds [a, b] with only a known yields one
            // class type; equipment follows the same rule.
            it.classTypeIds.forEach { classTypeId ->
                if (classTypesMap.containsKey(classTypeId)) {
                    classTypes.add(classTypesMap[classTypeId])
                }
            }
            it.classTypes = classTypes.filterNotNull()
            val equipments = mutableListOf<Equipment?>()
            it.equipmentIds.forEach { equipmentId ->
                if (equipmentMap.containsKey(equipmentId)) {
                    equipments.add(equipmentMap[equipmentId])
                }
            }
            it.equipments = equipments.filterNotNull()
            val id = it.id
            if (id != null) {
                rideMap[id] = it
            }
        }

        _data.forEach {
            val rideId = it.rideId
            if (rideMap.containsKey(rideId)) {
                it.ride = rideMap[rideId]
            } else {
                raltabexToRemove.add(it)
            }
        }

        // Filters a copy, so _data keeps every entry while the result keeps the original order
        // minus unmatched ones.
        _data.toMutableList().also { it.removeAll(raltabexToRemove) }.toList()
    }
}
