package o

public class StringModel protected constructor() :
    SerializableModel<String>(null, null, null, null, null, false, null) {

    // Not assigned in code; filled in when the model is deserialized.
    public var value: String? = null
        /**
         * The private setter lets outside code read value but never assign it.
         */
        private set
}
