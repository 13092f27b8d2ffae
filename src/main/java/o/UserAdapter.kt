/*
 * Serializes UserProfile values in one direction only. Writing passes each field label to the
 * writer and then hands the value to scheduleImpl, while reading always throws.
 */
package o

object UserAdapter : DeserializedPackageFragmentImplclassDataFinder1<UserProfile> {
    fun readUser(reader: textKeepUpright, moshi: isBinary): UserProfile {
        // Any read attempt, including one through ProtoBufTypeBuilder, fails with this exception.
        throw IllegalStateException("Input type used in output position")
    }

    fun writeUser(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, user: UserProfile) {
        // Each label goes before its value, with userId first.
        writer.ProtoBufTypeBuilder("userId")
        KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, moshi, user.userId)
        writer.ProtoBufTypeBuilder("username")
        KotshiFeatureModuleJsonAdapter.scheduleImpl.accessgetALLcp(writer, moshi, user.username)
    }

    override fun accessgetALLcp(writer: KotshiFilterDto_GroupJsonAdapter, moshi: isBinary, value: UserProfile) {
        writeUser(writer, moshi, value)
    }

    override fun ProtoBufTypeBuilder(reader: textKeepUpright, moshi: isBinary): UserProfile =
        readUser(reader, moshi)
}
