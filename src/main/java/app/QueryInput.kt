package app

data class QueryInput(
    val name: String,
    val `countStory`: OptionalInput<Int> = OptionalInput.Absent,
    val `nameStory`: OptionalInput<String> = OptionalInput.Absent
) {
    /**
     * Prints name, countStory and nameStory in that order under these fixed labels.
     */
    override fun toString(): String =
        "MetricsServiceGrpcKtMetricsServiceCoroutineStubsendMetric1(accessgetALLcp=" + name +
            ", ProtoBufTypeBuilder=" + countStory +
            ", findIgnoreUnknownProperties=" + nameStory + ")"
}
