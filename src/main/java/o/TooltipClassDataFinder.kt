/*
 * Adapter that serializes an ActivityFeedEventInput by writing its activityFeedEventId field
 * through the shared id adapter; reading one back is unsupported and throws.
 */
package o

object TooltipClassDataFinder : ValueAdapter<ActivityFeedEventInput> {

    override fun toJson(writer: JsonOutput, scalarAdapters: ScalarAdapters, value: ActivityFeedEventInput) {
        writer.name("activityFeedEventId")
        ValueAdapters.idAdapter.toJson(writer, scalarAdapters, value.activityFeedEventId)
    }

    // Input types are only ever written, never read back.
    override fun fromJson(reader: JsonInput, scalarAdapters: ScalarAdapters): ActivityFeedEventInput {
        throw IllegalStateException("Input type used in output position")
    }
}
