/*
 * Models the options and sources attached to chat content as two sealed hierarchies, held in lists
 * that default to empty. Every variant's value getter returns one of its own string fields, so any
 * option or source can be keyed or shown without a type check. Choice and Checklist both implement
 * ToggleOption and Listed: withEnabled copies them with a new enabled flag, and their rows expose
 * a string and a boolean as first and second. Labelled and Sectioned only group variants; their
 * nested classes implement Option directly.
 */
package chat

data class ChatContent(
    val options: List<Option> = emptyList(),
    val sources: List<Source> = emptyList()
) {
    /**
     * Because Option is sealed, a when expression over it must cover every variant, so adding one
     * makes incomplete when expressions fail to compile.
     */
    sealed interface Option {
        val value: Any

        sealed interface ToggleOption : Option {
            val checked: Boolean

            // Returns a copy with only the enabled flag replaced; [checked] is left as it was.
            fun withEnabled(enabled: Boolean): ToggleOption
        }

        /**
         * Labelled does not extend Option, so a Labelled reference cannot be passed where an
         * Option is expected; Tagged and Grouped implement both.
         */
        sealed interface Labelled {
            data class Tagged(val first: String, val second: String, val third: String) : Option, Labelled {
                override val value: Any
                    get() = first
            }

            data class Grouped(val title: String, val entries: List<Entry>) : Option, Labelled {
                override val value: Any
                    get() = title

                data class Entry(@JvmField val id: String, val name: String, val description: String, val url: String)
            }
        }

        data class Choice(
            val title: String,
            override val items: List<Item>,
            val enabled: Boolean = true,
            override val checked: Boolean = false
        ) : ToggleOption, Listed {
            override val value: Any
                get() = title

            /**
             * copy keeps title, items and checked, so changing enabled never resets the checked
             * state.
             */
            override fun withEnabled(enabled: Boolean): Choice = copy(enabled = enabled)

            /**
             * first and second satisfy Listed.Row, so these items can be read through Listed.items
             * without knowing the concrete type.
             */
            data class Item(override val first: String, val detail: String, override val second: Boolean) : Listed.Row
        }

        data class Checklist(
            val title: String,
            override val items: List<Item>,
            val enabled: Boolean = true,
            override val checked: Boolean = false
        ) : ToggleOption, Listed {
            override val value: Any
                get() = title

            override fun withEnabled(enabled: Boolean): Checklist = copy(enabled = enabled)

            data class Item(
                override val first: String,
                val count: Int?,
                val label: String,
                val description: String?,
                override val second: Boolean
            ) : Listed.Row
        }

        sealed interface Listed : Option {
            val items: List<Row>

            sealed interface Row {
                val first: String
                val second: Boolean
            }
        }

        sealed interface Sectioned {
            data class Indexed(val title: String, val index: Int, val code: String, val label: String) : Option, Sectioned {
                override val value: Any
                    get() = title
            }

            data class Linked(val name: String, val kind: String, val code: String, val flow: ItemList<ContentBlock>) : Option, Sectioned {
                override val value: Any
                    get() = name
            }
        }

        data class Flagged(val title: String, val flag: Boolean, val note: String) : Option {
            override val value: Any
                get() = title
        }

        data object ThinkingIndicator : Option {
            /**
             * As a data object, there is a single instance, and its value is this fixed id rather
             * than a title.
             */
            val id: String = "thinking"

            override val value: Any
                get() = id
        }

        data class Merged(val name: String, val labelled: Screen.State.Panel.Mode, val flow: ItemList<Code>) : Option {
            override val value: Any
                get() = name

            data class Code(val kind: KeyHelper)
        }
    }

    sealed interface Source {
        val value: Any

        data class Plain(val title: String, val subtitle: String, val selected: Boolean) : Source {
            override val value: Any
                get() = title
        }

        data class Boxed(val title: String, val label: String, val flag: Boolean) : Source {
            override val value: Any
                get() = title
        }

        /**
         * Sourced adds no members, so TextPair's value comes from Source.
         */
        sealed interface Sourced : Source

        data class TextPair(val left: String, val right: String) : Sourced {
            override val value: Any
                get() = left
        }
    }
}
