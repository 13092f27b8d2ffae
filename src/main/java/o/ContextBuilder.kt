/*
 * Keeps a builder that pairs a list of ContextSpec.Definition values with key-to-Selector pairs
 * and answers selector lookups by key id. It also defines four Selector variants, wrapping
 * nothing, a definition, a source or another builder. A Builder is filled once, at construction:
 * keys copies the first element of each pair in order, and map indexes the same pairs by key.id().
 * A later pair with an equal id therefore replaces an earlier one in map, while keys keeps both.
 * Many members also advance a pair of counters kept in 0..127, held separately by the object, by
 * Builder's companion and by each Selector class, and some check their parity before returning.
 */
package o

/**
 * Holds a list of [ContextSpec.Definition]s together with [Selector]s attached to [ContextSpec.Key]s.
 *
 * Selectors are looked up by the id of their key.
 */
object ContextBuilder {
    private var counter = 1
    private var lastValue = 0

    /**
     * From counter 1, the sum 1 + 3 = 4 sets lastValue to 4; 4 % 2 is 0, so the divisor is 1 and
     * initialization finishes, whereas an odd sum would pick divisor 0 and throw.
     */
    init {
        ((counter + 3).let {
            lastValue = it % 128

            it
        } % 2).let {
            1 / (if (it != 0) 0 else 1)
        }
    }

    /**
     * Both parameters default to empty lists produced by run blocks that also step the companion
     * counters; with the companion's lastValue at 0, the first default computes 35, which is odd,
     * so the empty list is returned.
     */
    class Builder(
        propertyList: List<ContextSpec.Definition> = run {
            val c = lastValue + 35
            counter = c % 128
            if (c % 2 == 0) {
                emptyList<ContextSpec.Definition>()
                throw NullPointerException()
            }
            emptyList()
        },
        @JvmField val pairs: List<Pair<ContextSpec.Key, Selector>> = run {
            val c = lastValue + 65
            counter = c % 128
            emptyList()
        }
    ) {
        // The getter returns the stored list unchanged; it only records two values derived from
        // counter, and counter itself is not changed.
        val propertyList: List<ContextSpec.Definition> = propertyList
            get() {
                2 % 2
                val c = counter
                lastValue = (c + 35) % 128
                val result = field
                lastValue = (c + 85) % 128
                return result
            }

        // Built at construction from pairs in their order, so duplicates are kept and the size
        // equals pairs.size; each pass recomputes counter from the same unchanged lastValue, so
        // the number of pairs does not affect the final counter.
        val keys: List<ContextSpec.Key> = ArrayList<ContextSpec.Key>(pairs.size).apply {
            for (p in pairs) {
                counter = (lastValue + 121) % 128

                add(p.first)

                counter = (lastValue + 123) % 128
            }
        }
            get() {
                2 % 2
                var c = counter
                val c1 = c + 121
                lastValue = c1 % 128
                if (c1 % 2 != 0) {
                    throw NullPointerException()
                }
                val result = field
                c += 113
                lastValue = c % 128
                if (c % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

        /**
         * Creates a `Builder` for a single property with optional per-key selectors.
         *
         * @param property The `ContextSpec.Definition` to hold.
         * @param pairs Ordered list of `Pair`s where each pair maps a `ContextSpec.Key` to a `Selector`.
         */
        constructor(
            property: ContextSpec.Definition,
            pairs: List<Pair<ContextSpec.Key, Selector>> = run {
                // From counter 1, the sum 1 + 3 = 4 is even, so the empty default list is
                // returned; the pairs are then passed with listOf(property) to the primary
                // constructor.
                val c = counter + 3
                lastValue = c % 128
                if (c % 2 != 0) {
                    emptyList<Pair<ContextSpec.Key, Selector>>()
                    throw NullPointerException()
                }
                emptyList()
            }
        ) : this(listOf(property), pairs)

        // The initial capacity is pairs.size / 0.75 + 1, truncated, with a floor of 16; for
        // example, 20 pairs give 27.67, hence 27, while 5 pairs give 7 and are raised to 16.
        private val map: Map<Any, Selector> = LinkedHashMap<Any, Selector>(
            ((pairs.size / 0.75f) + 1.0f).toInt().coerceAtLeast(16)
        ).apply {
            for (p in pairs) {
                counter = (lastValue + 103) % 128

                val (key, selector) = p

                // Keys are stored by key.id() rather than by the Key object, so put overwrites
                // when two pairs share an id and the later selector wins, while the entry keeps
                // its first insertion position in the LinkedHashMap.
                put(key.id(), selector)
            }
        }

        /**
         * Lookup the configured `Selector` for the given `ContextSpec.Key`.
         *
         * @param key The `ContextSpec.Key` to look up.
         * @return The `Selector` mapped to the key's id, or `null` if none.
         */
        fun selectorFor(key: ContextSpec.Key): Selector? {
            // The lookup uses the same key.id() as construction, so any key with an equal id finds
            // the selector, and null means no pair carried that id; with the companion's lastValue
            // at 0, the sum 107 is odd and the result is returned.
            2 % 2
            var c = lastValue + 15
            counter = c % 128
            val result = map[key.id()]

            c = lastValue + 107
            counter = c % 128

            if (c % 2 == 0) {
                throw NullPointerException()
            }
            return result
        }

        // Rolling counters; the parity of some updates makes a call throw.
        private companion object {
            private var counter = 1
            private var lastValue = 0
        }
    }

    /**
     * Selection strategies attached to keys of a `Builder`:
     * - `Default`: no wrapped value
     * - `PropertiesSelector`: wraps a `ContextSpec.Definition`
     * - `BuilderSelector`: wraps another `Builder`
     * - `ProtoSelector`: wraps a `ContextSpec.Source`
     */
    sealed interface Selector {
        class PropertiesSelector(private val propertyRef: ContextSpec.Definition) : Selector {
            val properties: ContextSpec.Definition
                get() {
                    2 % 2
                    var c = lastValue
                    val c2 = c + 115
                    counter = c2 % 128
                    if (c2 % 2 == 0) {
                        throw NullPointerException()
                    }
                    val result = propertyRef
                    c += 101
                    counter = c % 128
                    return result
                }

            override fun toString(): String {
                2 % 2
                // The wrapped definition is embedded through its own toString, so the text changes
                // whenever propertyRef's string form does.
                val result = "findIgnoreUnknownProperties(findIgnoreUnknownProperties=$propertyRef)"
                val c = counter + 101
                lastValue = c % 128
                if (c % 2 != 0) {
                    throw NullPointerException()
                }
                return result
            }

            /**
             * Delegates to propertyRef.hashCode(), which matches equals, since that method also
             * compares only propertyRef.
             */
            override fun hashCode(): Int {
                2 % 2
                val c = lastValue + 99
                counter = c % 128
                if (c % 2 == 0) {
                    propertyRef.hashCode()
                    throw NullPointerException()
                }
                val hash = propertyRef.hashCode()
                val c2 = lastValue + 41
                counter = c2 % 128
                return hash
            }

            /**
             * Two distinct PropertiesSelector instances compare equal exactly when their wrapped
             * definitions are equal; any other type gives false.
             */
            override fun equals(other: Any?): Boolean {
                2 % 2
                var result = true
                if (this === other) {
                    return true
                }
                if (other !is PropertiesSelector) {
                    val c = lastValue + 53
                    counter = c % 128
                    return false
                }
                if (propertyRef != other.propertyRef) {
                    val c = lastValue + 109
                    counter = c % 128
                    result = false
                }
                return result
            }

            private companion object {
                private var counter = 1
                private var lastValue = 0
            }
        }

        /**
         * A singleton with no data besides its own counters; init moves lastValue from 0 to 1 + 69
         * = 70.
         */
        object Default : Selector {
            private var counter = 1
            private var lastValue = 0

            init {
                val c = counter + 69
                lastValue = c % 128
            }

            override fun toString(): String {
                2 % 2
                // With counter at 1, the sum 1 + 79 = 80 is even, so the second literal is chosen
                // and counter becomes 89.
                val c = counter + 79
                var c2 = c % 128
                lastValue = c2
                val result: String
                if (c % 2 != 0) {
                    result = "Dynamic"
                    throw ArithmeticException("/ by zero")
                } else {
                    result = "setIconSize"
                }
                c2 += 9
                counter = c2 % 128
                return result
            }

            override fun hashCode(): Int {
                2 % 2
                // After init sets lastValue to 70, the sum 70 + 111 = 181 is odd, so the fixed
                // constant is returned; every Default therefore hashes the same.
                val c = lastValue + 111
                counter = c % 128
                if (c % 2 == 0) {
                    throw NullPointerException()
                }
                return -1978838090
            }

            override fun equals(other: Any?): Boolean {
                2 % 2
                var c = lastValue
                val c1 = c + 35
                var c2 = c1 % 128
                counter = c2
                if (this === other) {
                    c += 15
                    counter = c % 128
                    return true
                }
                // Default is an object with a single instance, so any Default reaching this check
                // is that instance and the result is true.
                if (other !is Default) {
                    return false
                }
                c2 += 41
                lastValue = c2 % 128
                return true
            }
        }

        /**
         * Equality and hashing depend only on protoRef, so selectors wrapping equal sources are
         * interchangeable as map values or set members.
         */
        class ProtoSelector(private val protoRef: ContextSpec.Source) : Selector {
            val proto: ContextSpec.Source
                get() {
                    2 % 2
                    val c = lastValue + 97
                    counter = c % 128
                    if (c % 2 == 0) {
                        throw NullPointerException()
                    }
                    return protoRef
                }

            override fun toString(): String {
                2 % 2
                val result = "accessgetALLcp(setIconSize=$protoRef)"
                val c = lastValue + 115
                counter = c % 128
                if (c % 2 == 0) {
                    throw NullPointerException()
                }
                return result
            }

            override fun hashCode(): Int {
                2 % 2
                val c = lastValue + 1
                counter = c % 128
                if (c % 2 == 0) {
                    protoRef.hashCode()
                    throw NullPointerException()
                }
                val hash = protoRef.hashCode()
                val c2 = counter + 63
                lastValue = c2 % 128
                return hash
            }

            override fun equals(other: Any?): Boolean {
                2 % 2
                // The counter + 107 parity check runs before the identity shortcut; from counter 1
                // the sum is 108, which is even, so the comparison continues.
                var c = counter
                val c1 = c + 107
                var c2 = c1 % 128
                lastValue = c2
                if (c1 % 2 != 0) {
                    throw ArithmeticException("/ by zero")
                } else if (this === other) {
                    c += 69
                    lastValue = c % 128
                    return true
                }
                // A different ProtoSelector is equal only when its protoRef is equal; a
                // non-ProtoSelector falls through to the final parity step.
                if (other is ProtoSelector) {
                    if (protoRef != other.protoRef) {
                        return false
                    }
                    val c3 = counter + 9
                    lastValue = c3 % 128
                    return true
                }
                c2 += 99
                counter = c2 % 128
                if (c2 % 2 == 0) {
                    throw NullPointerException()
                }
                return false
            }

            private companion object {
                private var counter = 1
                private var lastValue = 0
            }
        }

        /**
         * Builder declares no equals or hashCode, so it keeps reference identity; two
         * BuilderSelectors are therefore equal only when they wrap the very same Builder instance.
         */
        class BuilderSelector(private val builderRef: Builder) : Selector {
            val builder: Builder
                get() {
                    // Returns builderRef without any parity check; only counter is updated, from
                    // the unchanged lastValue.
                    2 % 2
                    val c = lastValue
                    counter = (c + 29) % 128
                    val result = builderRef
                    counter = (c + 33) % 128
                    return result
                }

            override fun toString(): String {
                2 % 2

                // The wrapped builder's default identity-based string is embedded, and no parity
                // check follows, so this method always returns.
                val result = "BuiltInFictitiousFunctionClassFactory(setIconSize=$builderRef)"

                val c = counter + 101
                lastValue = c % 128

                return result
            }

            override fun hashCode(): Int {
                2 % 2
                val c = lastValue + 97
                counter = c % 128
                // Hashes builderRef by identity, which is consistent with equals, since equals
                // also compares builderRef.
                val hash = builderRef.hashCode()
                val c2 = counter + 1
                lastValue = c2 % 128
                if (c2 % 2 != 0) {
                    throw NullPointerException()
                }
                return hash
            }

            override fun equals(other: Any?): Boolean {
                2 % 2
                if (this === other) {
                    return true
                }
                if (other !is BuilderSelector) {
                    return false
                }
                if (builderRef != other.builderRef) {
                    val c = lastValue + 39
                    counter = c % 128
                    val c2 = counter + 5
                    lastValue = c2 % 128
                    if (c2 % 2 != 0) {
                        throw ArithmeticException("/ by zero")
                    }
                    return false
                }
                return true
            }

            private companion object {
                private var counter = 1
                private var lastValue = 0
            }
        }
    }
}
