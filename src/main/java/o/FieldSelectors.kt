/*
 * JSON adapters for class stats. StatsSelector reads three named fields and hands the nested
 * userStack object to TypenameSelector. TypenameSelector reads __typename, rewinds, and lets the
 * fragment adapter read the same object again. On the write side, each field is written in a fixed
 * order.
 */
package o

object FieldSelectors {

    object StatsSelector : ResponseAdapter<ClassStats> {
        @JvmField
        val fields = listOf(
            "numClasses",
            "totalTime",
            "userStack",
        )

        override fun fromJson(messages: ResponseReader, state: ScalarAdapters): ClassStats {
            var numClasses: Int? = null
            var totalTime: Int? = null
            var userStack: ClassStats.UserStack? = null

            // selectName gives the index of the matched name in fields, and any other result ends
            // the loop, so fields may arrive in any order.
            while (true) {
                when (messages.selectName(fields)) {
                    0 -> numClasses = JsonAdapters.intAdapter.fromJson(messages, state)
                    1 -> totalTime = JsonAdapters.intAdapter.fromJson(messages, state)
                    2 -> userStack = JsonAdapters.objectAdapter(TypenameSelector, true).fromJson(messages, state)
                    else -> break
                }
            }

            // A field that never appeared stays null, and the !! turns that into a
            // NullPointerException instead of a partial object.
            return ClassStats(
                numClasses = numClasses!!,
                totalTime = totalTime!!,
                userStack = userStack!!,
            )
        }

        override fun toJson(message: ResponseWriter, state: ScalarAdapters, value: ClassStats) {
            message.name("numClasses")
            JsonAdapters.intAdapter.toJson(message, state, value.numClasses)
            message.name("totalTime")
            JsonAdapters.intAdapter.toJson(message, state, value.totalTime)
            message.name("userStack")
            JsonAdapters.objectAdapter(TypenameSelector, true).toJson(message, state, value.userStack)
        }
    }

    object TypenameSelector : ResponseAdapter<ClassStats.UserStack> {
        @JvmField
        val fields = listOf("__typename")

        override fun fromJson(messages: ResponseReader, state: ScalarAdapters): ClassStats.UserStack {
            var typename: String? = null

            // Every name other than __typename is passed over here, because the fragment adapter
            // reads those names after the rewind.
            while (true) {
                when (messages.selectName(fields)) {
                    0 -> typename = JsonAdapters.stringAdapter.fromJson(messages, state)
                    else -> break
                }
            }
            // Read the same object again for the fragment's fields.
            messages.rewind()
            // The fragment reads from the rewound reader, so it sees the whole object, including
            // __typename.
            val fragment = UserStackFragmentAdapter.Impl.fromJson(messages, state)

            return ClassStats.UserStack(
                typename = typename!!,
                fragment = fragment,
            )
        }

        override fun toJson(message: ResponseWriter, state: ScalarAdapters, value: ClassStats.UserStack) {
            message.name("__typename")
            JsonAdapters.stringAdapter.toJson(message, state, value.typename)
            // No name is written before the fragment, so its fields land in the same object, right
            // after __typename.
            UserStackFragmentAdapter.Impl.toJson(message, state, value.fragment)
        }
    }
}
