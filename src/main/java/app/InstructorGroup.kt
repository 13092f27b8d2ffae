/*
 * Holds one group of instructors with its id, title, optional subtitle and description, and image
 * URL.
 */
package app

import com.raltabex.dto.Instructor

data class InstructorGroup(
    val id: String,
    val subtitle: String?,
    val title: String,
    val description: String?,
    val imageUrl: String,
    val instructors: List<Instructor>
) {
    /**
     * Replaces the data-class default text and prints all six fields in declaration order under
     * fixed labels.
     */
    override fun toString(): String =
        "DescriptorProtosExtensionRangeOptionsBuilder(accessgetALLcp=$id, findIgnoreUnknownProperties=$subtitle, " +
            "setIconSize=$title, getCertificatePinner=$description, ProtoBufTypeBuilder=$imageUrl, " +
            "BuiltInFictitiousFunctionClassFactory=$instructors)"
}
