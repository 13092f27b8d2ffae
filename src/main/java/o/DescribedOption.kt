/*
 * Data class holding a title, a description and an enabled flag.
 */
package o

data class DescribedOption(val title: String,
                           val description: String,
                           val enabled: Boolean) {

    /**
     * The labels in this string differ from the property names; the values follow in the order
     * title, description, enabled.
     */
    override fun toString(): String =
        "stateDescriptionProperty(ProtoBufTypeBuilder=" + title + ", accessgetALLcp=" +
                description + ", BuiltInFictitiousFunctionClassFactory=" + enabled + ")"
}
