/*
 * Holds groups of Matchers whose keys must be distinct. Building a group rejects duplicate keys,
 * and two groups are equal when their matcher lists are equal in order. Each Matcher gives a key,
 * a float weight for a target and a mandatory flag.
 */
package o

object MatcherGroups {
    class Group(vararg matchers: Matcher) {
        private val items: List<Matcher>
        private val hasMandatory: Boolean

        init {
            // groupBy keeps the order in which keys are first seen. For example, keys a, b, a fail
            // the require on a.
            val groupByKey = matchers.groupBy { it.key() }
            val items = mutableListOf<Matcher>()
            groupByKey.forEach { (key, value) ->
                // Validate that key is unique within set of matchers
                require(value.size == 1) {
                    "'$key' must be unique. Actual [ [${value.joinToString()}]"
                }
                items.addAll(value)
            }

            this.items = items.toMutableList()
            this.hasMandatory = this.items.any { it.isMandatory() }
        }

        fun matchers(): List<Matcher> = items

        override fun equals(o: Any?): Boolean {
            if (this === o) return true
            if (o !is Group) return false

            // hasMandatory is not compared because it is derived from items.
            if (items != o.items) return false

            return true
        }

        override fun hashCode(): Int = items.hashCode()
    }

    interface Matcher {
        fun key(): String
        fun weight(target: `ViewCompat$Api24Impl`): Float
        fun isMandatory(): Boolean
    }
}
