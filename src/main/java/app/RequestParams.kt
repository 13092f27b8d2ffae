package app

/**
 * Query parameters of an API request, kept in the order they were put (see applyDisciplines in
 * DisciplineFilter).
 */
class RequestParams private constructor(private val values: Map<String, String>) {

    fun toMap(): Map<String, String> = values

    class Builder {
        private val values = LinkedHashMap<String, String>()

        // A later value under the same key replaces the earlier one.
        fun put(key: String, value: String): Builder = apply { values[key] = value }

        fun build(): RequestParams = RequestParams(LinkedHashMap(values))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }
}
