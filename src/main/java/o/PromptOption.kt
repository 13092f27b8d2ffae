package o

/**
 * An option of a prompt; its label, when it has one, replaces the current heading (HeadingSelector).
 */
data class PromptOption(val label: String?)
