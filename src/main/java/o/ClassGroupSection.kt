/*
 * Holds one section of a class group: an optional name, description and code, a list of filters
 * and a list of ride display infos, all set once in the constructor. The first four are private
 * and read through matching getters, while sections is exposed directly. equals, hashCode and
 * toString cover the same five values in the same order, so equal inputs yield equal objects with
 * equal hashes.
 */
package o

import com.raltabex.dto.programs.SectionRideDisplayInfo

class ClassGroupSection {
    private val nameValue: String?
    private val descriptionValue: String?
    private val codeValue: String?
    private val filtersValue: List<SectionFilter>
    val sections: List<SectionRideDisplayInfo>

    /**
     * Both lists are kept by reference as passed, not copied.
     */
    constructor(nameValue: String?, description: String?, code: String?, filetersValue: List<SectionFilter>, sections: List<SectionRideDisplayInfo>) {
        this.nameValue = nameValue
        this.descriptionValue = description
        this.codeValue = code
        this.filtersValue = filetersValue
        this.sections = sections
    }

    val name: String?
        get() {
            return nameValue
        }

    val description: String?
        get() {
            return descriptionValue
        }

    val code: String?
        get() {
            return codeValue
        }

    val filters: List<SectionFilter>
        get() {
            return filtersValue
        }

    /**
     * Checks the fields in declaration order and stops at the first difference; the type check
     * smart-casts other so its private fields can be read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ClassGroupSection) {
            return false
        }
        if (nameValue != other.nameValue) {
            return false
        }
        if (descriptionValue != other.descriptionValue) {
            return false
        }
        if (codeValue != other.codeValue) {
            return false
        }
        if (filtersValue != other.filtersValue) {
            return false
        }
        if (sections != other.sections) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Null texts hash to 0. For example, all-null texts with two empty lists, whose List hash
        // is 1, give ((0*31+0)*31+0)*31+1 = 1 and then 1*31+1 = 32.
        val nameHash = if (nameValue != null) nameValue.hashCode() else 0
        val descriptionHash = if (descriptionValue != null) descriptionValue.hashCode() else 0
        val codeHash = if (codeValue != null) codeValue.hashCode() else 0
        return (((nameHash * 31 + descriptionHash) * 31 + codeHash) * 31 + filtersValue.hashCode()) * 31 + sections.hashCode()
    }

    override fun toString(): String {
        val name = nameValue
        val description = descriptionValue
        val code = codeValue
        val filters = filtersValue
        val sectionInfos = sections
        // Null texts print as "null", and the labels are the fixed strings shown here, not the
        // property names.
        val text = "bound(cancel=" + name + ", INotificationSideChannel=" + description + ", cancelAll=" + code + ", values=" + filters + ", valueOf=" + sectionInfos + ")"
        return text
    }
}
