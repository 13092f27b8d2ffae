/*
 * Immutable survey question holding a title, an optional subtitle, its responses and footer text.
 */
package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

data class SurveyQuestion(
    val title: String,
    val subtitle: String?,
    val responses: List<SurveyResponseDomainModel>,
    val footer: String
) {
    /**
     * Lists all four values, printing null when the subtitle is absent.
     */
    override fun toString(): String =
        "NotCondition(setIconSize=$title, ProtoBufTypeBuilder=$subtitle, accessgetALLcp=$responses, BuiltInFictitiousFunctionClassFactory=$footer)"
}
