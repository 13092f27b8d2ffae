/*
 * Converts network response objects into display models. buildDetail turns a class group detail
 * response into a ClassGroupDetail, resolving instructor ids through a repository snapshot and
 * attaching an instructor to each ride in every section. buildSections maps a list of groups into
 * ClassGroupItem rows, looking up focus labels and instructors in maps the caller supplies. Both
 * paths read and write the two companion counters, which are shared by every instance of the
 * mapper.
 */
package app

import com.raltabex.dto.Instructor
import com.raltabex.dto.collections.ClassGroup
import com.raltabex.dto.collections.ClassGroupDetailResponse

class ClassGroupMapper @InjectConstructor constructor() {
    companion object {
        private var sequence = 1
        private var nextSlot = 0
    }

    fun buildDetail(response: ClassGroupDetailResponse, snapshot: InstructorRepository.Snapshot): ClassGroupDetail {
        val id = response.id
        val name = response.name
        val heroImageCenteredUrl = response.heroImageCenteredUrl
        val heroImageUrl = response.heroImageUrl
        val label = response.label
        val length = response.length
        val description = response.description
        // Ids with no entry in snapshot.instructors are dropped by mapNotNull, so the result can
        // be shorter than instructorIds while keeping id order; for example, ids [a, x, b] with x
        // unknown give [A, B].
        val instructors = response.instructorIds.mapNotNull { snapshot.instructors[it] }
        val displaySubNav = response.displaySubNav
        val sectionList = response.sections
        sequence = (nextSlot + 13) % 128
        // Each section is copied with a new data list, but the ride objects themselves are mutated
        // in place. Their instructor is set, and becomes null when ride.instructorId has no match,
        // so the rides inside the response are changed as well.
        val sections = sectionList.map { section ->
            section.copy(data = section.data.map { ride ->
                ride.instructor = snapshot.instructors[ride.instructorId]
                ride
            })
        }
        val heroImageDisplayOption = response.heroImageDisplayOption
        val detail = ClassGroupDetail(id, name, heroImageCenteredUrl, heroImageUrl, label, length, description,
            instructors, sections, displaySubNav, heroImageDisplayOption)
        nextSlot = (sequence + 115) % 128
        return detail
    }

    fun buildSections(list: List<ClassGroup>, instructors: Map<String, Instructor>, focusLabels: Map<String, String>): List<ClassGroupItem> {
        return list.map { group ->
            nextSlot = (sequence + 111) % 128
            val item = buildSection(group, instructors, focusLabels)
            nextSlot = (sequence + 15) % 128
            item
        }
    }

    private fun buildSection(group: ClassGroup, instructors: Map<String, Instructor>, focusLabels: Map<String, String>): ClassGroupItem {
        nextSlot = (sequence + 85) % 128
        val id = group.id
        val thumbnailImageUrl = group.thumbnailImageUrl
        val label = group.label
        val length = group.length
        // A group whose contentFocusLabelId has no entry in focusLabels falls back to an empty
        // string, so the item never carries a null focus label.
        var focusLabel = focusLabels[group.contentFocusLabelId]
        if (focusLabel == null) {
            val next = nextSlot + 107
            sequence = next % 128
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            focusLabel = ""
        }
        val instructorIds = group.instructorIds
        // A null instructorIds gives an empty list. Ids missing from the instructors map are
        // skipped, and the found instructors keep the order of their ids.
        val groupInstructors = if (instructorIds != null) {
            val found = ArrayList<Instructor>()
            for (instructorId in instructorIds) {
                val next = nextSlot + 15
                sequence = next % 128
                val instructor = instructors[instructorId]
                if (next % 2 == 0) {
                    throw NullPointerException()
                }
                if (instructor != null) {
                    found.add(instructor)
                }
            }
            found
        } else {
            emptyList()
        }
        return ClassGroupItem(id, thumbnailImageUrl, label, length, focusLabel, groupInstructors)
    }
}
