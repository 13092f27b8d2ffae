package common

/** GraphQL input naming one tag; [TagNameInputAdapter] writes it as "tagName". */
data class TagNameInput(val tagName: String)
