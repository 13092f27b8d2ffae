/*
 * Orders EducationVersion values ascending by their version field's natural ordering.
 */
package o

import com.raltabex.dto.education.EducationVersion

class VersionComparator : Comparator<EducationVersion> {
    override fun compare(a: EducationVersion, b: EducationVersion): Int = a.version compareTo b.version
}
