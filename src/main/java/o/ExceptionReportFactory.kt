/*
 * Builds ExceptionReportLambda instances from eleven injected providers. newInstance wraps the
 * providers in a factory. get delegates to createResult, which pulls one value from each provider
 * and passes them to the static create. create hands them in the same order to the
 * ExceptionReportLambda constructor. All three paths read and update counter and shadowCounter in
 * the companion object. These are shared by every instance and call, so the parity each check sees
 * depends on the earlier calls.
 */
package o

import shared.AnalyticsTracker as SimpleModule

/**
 * Each provider is only queried inside createResult, once per call, so building the factory itself
 * pulls no values.
 */
class ExceptionReportFactory(
    private val nameValidatorProvider: javax.inject.Provider<NameValidatorRunner>,
    private val traceSourceProvider: javax.inject.Provider<TraceSource>,
    private val reportFilesProvider: javax.inject.Provider<ReportFileList>,
    private val serializerProvider: javax.inject.Provider<ArraySerializer>,
    private val serializerBuilderProvider: javax.inject.Provider<ArraySerializerBuilder>,
    private val shortValueProvider: javax.inject.Provider<ShortValueSource>,
    private val sinkProvider: javax.inject.Provider<IntegritySink>,
    private val nodeProvider: javax.inject.Provider<ObjectNodeSource>,
    private val moduleProvider: javax.inject.Provider<SimpleModule>,
    private val instanceProvider: javax.inject.Provider<InstanceSource>,
    private val appContext: javax.inject.Provider<JsonPointer>
) : Factory<ExceptionReportLambda> {

    override fun get(): ExceptionReportLambda {
        // From the starting counters this is 1 + 121 = 122. The branch below tests j instead,
        // which is computed after createResult has rewritten counter.
        val i = counter + 121
        shadowCounter = i % 128
        val result = createResult()
        val j = counter + 115
        shadowCounter = j % 128
        // On a first call createResult leaves counter at 83, so j is 83 + 115 = 198, which is
        // even, and the result is returned.
        if (j % 2 == 0) {
            return result
        }
        // Odd parity dereferences null.
        val array: Array<Any>? = null
        array!!.size
        return result
    }

    fun createResult(): ExceptionReportLambda {
        val i = counter + 113
        shadowCounter = i % 128
        // Every provider's get() runs here in constructor order before create receives any value.
        val result = create(
            nameValidatorProvider.get(),
            traceSourceProvider.get(),
            reportFilesProvider.get(),
            serializerProvider.get(),
            serializerBuilderProvider.get(),
            shortValueProvider.get(),
            sinkProvider.get(),
            nodeProvider.get(),
            moduleProvider.get(),
            instanceProvider.get(),
            appContext.get()
        )
        // shadowCounter holds what create just stored, for example 98 (1 + 97) on a first call.
        // That makes j 211, counter 211 % 128 = 83, and the odd branch returns.
        val j = shadowCounter + 113
        counter = j % 128
        if (j % 2 != 0) {
            return result
        }
        // Even parity dereferences null.
        val nothing: Any? = null
        nothing!!.hashCode()
        return result
    }

    companion object {
        // Counters mixed into the control flow on each call.
        private var counter = 1
        private var shadowCounter = 0

        @JvmStatic
        fun newInstance(
            nameValidatorProvider: javax.inject.Provider<NameValidatorRunner>,
            traceSourceProvider: javax.inject.Provider<TraceSource>,
            reportFilesProvider: javax.inject.Provider<ReportFileList>,
            serializerProvider: javax.inject.Provider<ArraySerializer>,
            serializerBuilderProvider: javax.inject.Provider<ArraySerializerBuilder>,
            shortValueProvider: javax.inject.Provider<ShortValueSource>,
            sinkProvider: javax.inject.Provider<IntegritySink>,
            nodeProvider: javax.inject.Provider<ObjectNodeSource>,
            moduleProvider: javax.inject.Provider<SimpleModule>,
            instanceProvider: javax.inject.Provider<InstanceSource>,
            appContext: javax.inject.Provider<JsonPointer>
        ): ExceptionReportFactory {
            val factory = ExceptionReportFactory(
                nameValidatorProvider,
                traceSourceProvider,
                reportFilesProvider,
                serializerProvider,
                serializerBuilderProvider,
                shortValueProvider,
                sinkProvider,
                nodeProvider,
                moduleProvider,
                instanceProvider,
                appContext
            )
            // The factory is already built before the parity check. From the starting counter, i
            // is 1 + 111 = 112, which is even, so the factory is returned below.
            val i = counter + 111
            shadowCounter = i % 128
            if (i % 2 != 0) {
                // Odd parity dereferences null.
                val nothing: Any? = null
                nothing!!.hashCode()
                return factory
            }
            return factory
        }

        @JvmStatic
        fun create(
            nameValidator: NameValidatorRunner,
            traceSource: TraceSource,
            reportFiles: ReportFileList,
            serializer: ArraySerializer,
            serializerFactory: ArraySerializerBuilder,
            shortValueSource: ShortValueSource,
            integritySink: IntegritySink,
            objectNodeSource: ObjectNodeSource,
            module: SimpleModule,
            instanceSource: InstanceSource,
            jsonPointer: JsonPointer
        ): ExceptionReportLambda {
            // No state is kept apart from the shared counters, so each call builds a new
            // ExceptionReportLambda from the arguments given.
            val result = ExceptionReportLambda(
                nameValidator,
                traceSource,
                reportFiles,
                serializer,
                serializerFactory,
                shortValueSource,
                integritySink,
                objectNodeSource,
                module,
                instanceSource,
                jsonPointer
            )
            // Only shadowCounter changes here; createResult reads it as soon as create returns.
            val i = counter + 97
            shadowCounter = i % 128
            return result
        }
    }
}
