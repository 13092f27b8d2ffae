/*
 * Holds a category, a route, a list of entries and an optional signature. The only way to create
 * it is the nested Builder. The Builder takes the category and route up front, collects entries
 * over any number of calls, and can take a signature before build.
 */
package app

public class NavGraphData private constructor(
    private val kind: Category,
    private val route: String,
    private val entries: List<Entry>,
    private val signature: Signature?
) {

    public fun getRoute(): String {
        return this.route
    }

    public fun getKind(): Category {
        return this.kind
    }

    public fun getEntries(): List<Entry> {
        return this.entries
    }

    public fun getSignature(): Signature? = this.signature

    /**
     * The speed argument becomes the built object's kind.
     */
    public class Builder public constructor(private val speed: Category, private val route: String) {
        private var signature: Signature? = null

        private val items = mutableListOf<Entry>()

        public fun setSignature(value: Signature): Builder {
            return this.apply {
                this.signature = value
            }
        }

        /**
         * Appends in the given order across repeated calls and keeps duplicates.
         */
        public fun addEntries(value: List<Entry>): Builder {
            return this.apply { items.addAll(value) }
        }

        /**
         * The signature stays null unless setSignature was called first.
         */
        public fun build(): NavGraphData {
            return NavGraphData(kind = speed, route = route, entries = items, signature = signature)
        }
    }
}
