/*
 * Double-typed TypedSerializer whose value is readable everywhere but set only internally.
 */
package o

class DoubleFileSerializer protected constructor() :
    TypedSerializer<Double>(null, null, null, null, null, false, null) {
    var value: String? = null
        private set
}
