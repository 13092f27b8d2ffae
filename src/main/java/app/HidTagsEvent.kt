/*
 * Analytics event reported under the fixed name "Hid Tags". It carries the hidden tags and their
 * source as public fields and as event properties.
 */
package app

class HidTagsEvent (tags : List<String>, source: String) : AnalyticsEvent() {
    @JvmField
    val tags: List<String> = tags
    @JvmField
    val source: String = source
    override fun getName(): String
        {
            val counter = branchCounter
            branchState = (counter + 33) % 128
            branchState = (counter + 9) % 128
            return "Hid Tags"
        }


    companion object {
        // Branch counters updated on every name lookup
        private var branchState = 1
        private var branchCounter = 0
    }

    /**
     * The properties are set at construction, so no other code can see the event without them.
     * "Tag" receives the whole list as one value.
     */
    init{
        putProperty("Source", source)
        putProperty("Tag", tags)

    }



}
