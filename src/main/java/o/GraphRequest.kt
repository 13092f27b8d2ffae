/*
 * Defines small value classes that compare by content. GraphJSONObjectCallback bundles three
 * LinearSnapHelper values, Companion wraps one string, and the nested Creator pairs a string with
 * a list. Each class overrides equals, hashCode and toString over all of its fields, so instances
 * with equal fields are equal and hash alike. JvmName annotations give Java callers getter names
 * that differ from the Kotlin property names.
 */
package o

class GraphRequest {
    /**
     * Any argument that is left out falls back to LinearSnapHelper.valueOf, so instances built
     * without arguments hold the same three values.
     */
    class GraphJSONObjectCallback(
        list: LinearSnapHelper<Double> = LinearSnapHelper.valueOf,
        arrayCallbacks: LinearSnapHelper<GraphJSONArrayCallback> = LinearSnapHelper.valueOf,
        serializers: LinearSnapHelper<KeyValueSerializer> = LinearSnapHelper.valueOf
    ) {
        /**
         * Java reaches this property through cancel(), valueOf() and cancelAll() for the next two,
         * each returning its constructor argument unchanged.
         */
        @get:JvmName("cancel")
        val cancel: LinearSnapHelper<Double> = list

        @get:JvmName("valueOf")
        val valueOf: LinearSnapHelper<GraphJSONArrayCallback> = arrayCallbacks

        @get:JvmName("cancelAll")
        val cancelAll: LinearSnapHelper<KeyValueSerializer> = serializers

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is GraphJSONObjectCallback) {
                return false
            }
            // Stops at the first field that differs, with == delegating to each field's equals.
            return cancel == other.cancel && valueOf == other.valueOf && cancelAll == other.cancelAll
        }

        override fun hashCode(): Int {
            // With field hashes 1, 2 and 3 this gives (1*31+2)*31+3 = 1026, so swapping fields
            // usually changes the hash.
            return (cancel.hashCode() * 31 + valueOf.hashCode()) * 31 + cancelAll.hashCode()
        }

        override fun toString(): String {
            return "GraphJSONObjectCallback(valueOf=$cancel, cancelAll=$valueOf, values=$cancelAll)"
        }
    }

    class ParcelableResourceWithMimeType {
        /**
         * Kotlin code reads this string as cancelAll, while Java calls cancel().
         */
        class Companion(@get:JvmName("cancel") public val cancelAll: String) {
            override fun equals(other: Any?):Boolean {
                if (this === other) {
                    return true
                }
                if (other !is Companion) {
                    return false
                }
                return cancelAll == other.cancelAll
            }

            override fun hashCode():Int {
                return cancelAll.hashCode()
            }

            public override fun toString():String {
                return java.lang.StringBuilder().append("Companion(valueOf=").append(cancelAll)
                    .append(")").toString()
            }

            class CREATOR {
                /**
                 * List equality checks elements in order, so the same getTimeout items in another
                 * order make two Creators unequal.
                 */
                class Creator(
                    @get:JvmName("valueOf") public val cancel: String,
                    @get:JvmName("values") public val values: List<getTimeout>
                ) {
                    override fun equals(other: Any?):Boolean {
                        if (this === other) {
                            return true
                        }
                        if (other !is Creator) {
                            return false
                        }
                        return cancel == other.cancel && values == other.values
                    }

                    override fun hashCode():Int {
                        // A string hash of 5 and a list hash of 7 give 5*31+7 = 162.
                        return cancel.hashCode() * 31 + values.hashCode()
                    }

                    public override fun toString():String {
                        return java.lang.StringBuilder().append("1(values=").append(cancel)
                            .append(", cancelAll=").append(values).append(")").toString()
                    }
                }
            }
        }
    }
}
