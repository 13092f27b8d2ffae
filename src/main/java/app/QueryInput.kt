/*
 * A data class with a required name and two optional values that default to Absent. Its toString
 * replaces the generated one, printing the three values under fixed labels.
 */
package app

data class QueryInput(
    val name: String,
    val `countStory`: OptionalInput<Int> = com.apollographql.apollo3.api.Optional.Absent,
    val `nameStory`: OptionalInput<String> = com.apollographql.apollo3.api.Optional.Absent
) {
    override fun toString(): String =
        "MetricsServiceGrpcKtMetricsServiceCoroutineStubsendMetric1(accessgetALLcp=" + name +
            ", ProtoBufTypeBuilder=" + countStory +
            ", findIgnoreUnknownProperties=" + nameStory + ")"
}
