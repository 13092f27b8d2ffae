package o

/**
 * ReplaceTagMutation's $replaceTagInput (ReplaceTagInput): the user's tag that goes
 * ([oldTagName]) and the one that takes its place ([newTagName]), in the order
 * app.TagRenameInputAdapter writes them.
 */
data class ReplaceTagVariables(val oldTagName: String, val newTagName: String)
