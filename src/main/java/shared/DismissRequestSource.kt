package shared

/** View logic that asks its sheet to close (the sheet hands it its dismissal). */
interface DismissRequestSource {
    fun setOnDismissRequest(action: () -> Unit)
}
