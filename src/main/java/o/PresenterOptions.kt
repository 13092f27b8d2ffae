package o

/** A selectable list of presenters with the current choice and its callbacks. */
data class PresenterOptions(
    val header: OptionsHeader,
    val selected: DialogPresenter,
    val options: List<DialogPresenter>,
    val onSelect: (DialogPresenter) -> Unit,
    val onDismiss: () -> Unit
) {
    /**
     * Overrides the data class default. The printed labels differ from the property names, so
     * anything reading this output must match these labels.
     */
    override fun toString(): String {
        return "DefaultImpls(values=" + header + ", cancel=" + selected + ", cancelAll=" + options +
            ", INotificationSideChannel=" + onSelect + ", valueOf=" + onDismiss + ")"
    }
}
