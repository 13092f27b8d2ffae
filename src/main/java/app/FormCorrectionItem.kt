package app

/**
 * One row of the form-correction ranking: the id of the detected pose. FormCorrectionAdapter shows
 * it beside the row's 1-based rank.
 */
data class FormCorrectionItem(private val poseId: String) {
    fun poseId(): String = poseId
}
