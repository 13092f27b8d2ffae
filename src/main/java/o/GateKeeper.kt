/*
 * Dagger factory that produces a GateKeepers object from ten injected providers. get delegates to
 * createGateKeepers, which fetches one value from each Provider and passes them to the static
 * buildGateKeepers. Every method also moves the two companion counters, which all instances share,
 * and whether a call returns depends on their parity at that moment.
 */
package o

import javax.inject.Provider

/**
 * Providers are kept unresolved, so every createGateKeepers call asks all ten again and builds a
 * new GateKeepers.
 */
class GateKeeper(private val handler: Provider<CreateHandler>, private val config: Provider<SetupConfig>, private val pendingJobs: Provider<PendingJobs>, private val serializer: Provider<Serializer>, private val externalReader: Provider<ExternalReader>, private val sink: Provider<IntegritySink>, private val valueHolder: Provider<ValueHolder>, private val builder: Provider<DialogBuilder>, private val companionProvider: Provider<DialogCompanion>, private val defaultValue: Provider<DefaultValue>) : dagger.internal.Factory<Any> {
    public companion object {
        // Opaque counter state; its odd/even values pick the branch taken, some of which throw.
        private var proxyCounter: Int = 0

        private var transactCounter: Int = 1

        @JvmStatic
        public fun create(handler: Provider<CreateHandler>, config: Provider<SetupConfig>, pendingJobs: Provider<PendingJobs>, serializer: Provider<Serializer>, externalReader: Provider<ExternalReader>, sink: Provider<IntegritySink>, valueHolder: Provider<ValueHolder>, builder: Provider<DialogBuilder>, companionProvider: Provider<DialogCompanion>, defaultValue: Provider<DefaultValue>): GateKeeper {
            val keeper = GateKeeper(handler, config, pendingJobs, serializer, externalReader, sink, valueHolder, builder, companionProvider, defaultValue)
            // Starting from transactCounter 1, next is 70, which is even, so proxyCounter becomes
            // 70 and create returns.
            val next = transactCounter + 69
            proxyCounter = next % 128
            if (next % 2 != 0) {
                throw NullPointerException()
            }
            return keeper
        }

        @JvmStatic
        public fun buildGateKeepers(handler: CreateHandler, config: SetupConfig, pendingJobs: PendingJobs, serializer: Serializer, externalReader: ExternalReader, sink: IntegritySink, valueHolder: ValueHolder, builder: DialogBuilder, companionValue: DialogCompanion, defaultValue: DefaultValue): GateKeepers {
            val gateKeepers = GateKeepers(handler, config, pendingJobs, serializer, externalReader, sink, valueHolder, builder, companionValue, defaultValue)
            // Returns only when proxyCounter is even, since modulo 128 keeps parity; for
            // proxyCounter 28, next is 107 and transactCounter becomes 107.
            val next = proxyCounter + 79
            transactCounter = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
            return gateKeepers
        }
    }

    override fun get(): Any {
        proxyCounter = (transactCounter + 61) % 128
        val gateKeepers = createGateKeepers()
        // Traced from transactCounter 1: createGateKeepers sets proxyCounter to 28,
        // buildGateKeepers sets transactCounter to 107, createGateKeepers leaves proxyCounter at
        // 64, so next is 147 and get returns.
        val next = proxyCounter + 83
        transactCounter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return gateKeepers
    }

    public fun createGateKeepers(): GateKeepers {
        proxyCounter = (transactCounter + 27) % 128
        val gateKeepers = buildGateKeepers(handler = handler.get(), config = config.get(), pendingJobs = pendingJobs.get(), serializer = serializer.get(), externalReader = externalReader.get(), sink = sink.get(), valueHolder = valueHolder.get(), builder = builder.get(), companionValue = companionProvider.get(), defaultValue = defaultValue.get())
        val next = transactCounter + 85
        proxyCounter = next % 128
        // Returns only when transactCounter, as buildGateKeepers left it, is odd.
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return gateKeepers
    }
}
