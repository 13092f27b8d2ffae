package shared

/** The untyped form of [support.JsonPuttable] (an enum hands over its JSON string). */
typealias JsonPuttable = o.JsonPutProvider<Any>
