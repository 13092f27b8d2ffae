/*
 * Handles a retry result in two ways. Any value not equal to the INSTANCE case goes straight to
 * the generator. The INSTANCE case first passes the generator's progress object a value from the
 * held PipelineDraweeControllerBuilder1, then forwards the same way. The second argument is never
 * read.
 */
package o

internal class UTF8JsonGeneratorProtoBufTypeBuilder5(
    private val ProtoBufTypeBuilder: UTF8JsonGenerator,
    private val BuiltInFictitiousFunctionClassFactory: PipelineDraweeControllerBuilder1
) : (FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties, FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties) -> Unit {

    override fun invoke(
        obj: FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties,
        obj2: FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties
    ) {
        accessgetALLcp(obj, obj2)
    }

    fun accessgetALLcp(
        retryResult: FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties,
        retryResult2: FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties
    ) {
        // Both branches end in the same call with the same constants; they differ only in the
        // progress step.
        if (retryResult != FlowKt__ErrorsKtretry1.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory.INSTANCE) {
            UTF8JsonGenerator.BuiltInFictitiousFunctionClassFactory(
                arrayOf<Any?>(ProtoBufTypeBuilder, retryResult), 1480122916, -1480122916,
                System.currentTimeMillis().toInt()
            )
            return
        }
        val progress = UTF8JsonGenerator.findIgnoreUnknownProperties(ProtoBufTypeBuilder)
        // This runs before the forwarding call below, so the progress update happens before the
        // generator receives the result.
        inProgress.setIconSize(
            arrayOf<Any?>(progress, BuiltInFictitiousFunctionClassFactory.setIconSize()), -670357676, 670357677,
            System.identityHashCode(progress)
        )
        UTF8JsonGenerator.BuiltInFictitiousFunctionClassFactory(
            arrayOf<Any?>(ProtoBufTypeBuilder, retryResult), 1480122916, -1480122916,
            System.currentTimeMillis().toInt()
        )
    }
}
