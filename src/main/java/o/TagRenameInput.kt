package o

/** The GraphQL input that renames a tag: its old name and the new one. */
data class TagRenameInput(val oldTagName: String, val newTagName: String)
