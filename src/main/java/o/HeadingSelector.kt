package o

/**
 * Returns the option's label, or [currentHeading] when there is no option or it has no label.
 */
internal class HeadingSelector {

    suspend operator fun invoke(currentHeading: String, promptOption: PromptOption?): String {
        // An empty label is returned as is, because only a null label falls back.
        return promptOption?.label ?: currentHeading
    }
}
