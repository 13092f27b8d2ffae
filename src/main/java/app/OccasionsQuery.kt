/*
 * Defines the Occasions GraphQL operation as a FeatureFlag. It supplies the operation name, a
 * fixed hash and the query text. It writes its variables through OccasionsVariablesAdapter and
 * reads results through a finder built from OccasionsResponseAdapters. Its one constructor value
 * stays private and is read through slug. A result is a Key wrapping a Slot, whose optional
 * Entries holds Entry items that each pair a name with an OccasionResponse.
 */
package app

/**
 * raw query:
 * <code>query Occasions($fitnessDiscipline: String!) { occasions(fitnessDiscipline: $fitnessDiscipline)
 *   { __typename ... on OccasionsList { occasions { __typename ...OccasionResponse } } } }
 * fragment OccasionResponse on Occasion { fitnessDiscipline assets { largeImage { location }
 * smallImage { location } } occasionSlug rank translatedOccasionName }</code>
 */
data class OccasionsQuery(private val slugValue: String) : FeatureFlag<OccasionsQuery.Key> {
    override fun keyFinder(): DataFinder<Key> = OccasionsResponseAdapters.KeyAdapter.toObjectFinder()
    override fun operationName(): String = "Occasions"

    override fun queryHash(): String = "184132f24aee80f8322ca09fcee7801bc2093775f827f7e968e27c4bd6be148e"

    override fun query(): String = occasionsQuery


    /**
     * Hands this whole instance to OccasionsVariablesAdapter, which writes the variables into the
     * sink.
     */
    override fun parse(adapter: VariablesWriter, sink: ResponseSink) {
        OccasionsVariablesAdapter.serializeVariables(adapter, sink, this)
    }

    val slug : String
        get() = slugValue

    override fun toString(): String = "LocaleSlug(accessgetALLcp=$slugValue)"

    /**
     * A null entries value is allowed, so callers must handle a Slot that has no item list.
     */
    data class Slot(val name: String, val entries: Entries?) {
        override fun toString(): String = "setIconSize(ProtoBufTypeBuilder=$name, setIconSize=$entries)"
    }

    data class Entries(val items: List<Entry>) {
        override fun toString(): String = "BuiltInFictitiousFunctionClassFactory(accessgetALLcp=$items)"
    }

    data class Entry(val name: String, val value: OccasionResponse) {
        override fun toString(): String =
            "findIgnoreUnknownProperties(BuiltInFictitiousFunctionClassFactory=$name, setIconSize=$value)"
    }

    data class Key(val payload: Slot) : FeatureFlag.Key {
        override fun toString(): String = "accessgetALLcp(setIconSize=$payload)"
    }

    companion object {
        /**
         * Matches the query text in the class comment; each dollar sign is escaped so Kotlin does
         * not treat it as string interpolation.
         */
        const val occasionsQuery: String = "query Occasions(\$fitnessDiscipline: String!) { occasions(fitnessDiscipline: \$fitnessDiscipline) { __typename ... on OccasionsList { occasions { __typename ...OccasionResponse } } } }  fragment OccasionResponse on Occasion { fitnessDiscipline assets { largeImage { location } smallImage { location } } occasionSlug rank translatedOccasionName }"
    }

}
