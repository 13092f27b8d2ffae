/*
 * Holds a survey's name, an optional description, its list of response models and a tag.
 */
package o

import com.calmevan.findfirstclass.SurveyResponseDomainModel

data class SurveyResponseData(
    val name: String,
    val description: String?,
    val responses: List<SurveyResponseDomainModel>,
    val tag: String
) {
    /**
     * The labels printed here differ from the property names.
     */
    override fun toString(): String =
        "getMethodArgumentsFromIntent(valueOf=" + name + ", cancel=" + description +
            ", INotificationSideChannel=" + responses + ", cancelAll=" + tag + ")"
}
