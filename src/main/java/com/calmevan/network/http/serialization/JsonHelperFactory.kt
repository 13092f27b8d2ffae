package com.calmevan.network.http.serialization

import o.CopyableThreadContextElementDefaultImpls
import o.WeekHeader
import timber.log.Timber

/**
 * A [JsonHelper] factory method that will help instantiate [JsonHelper] objects. The default
 * implementation is a [MoshiHelper] instance.
 */
class JsonHelperFactory {

    companion object {
        /**
         * Failures are logged at error level through Timber; the one-argument and list
         * constructors use this logger.
         */
        private val defaultFailedSerializationLogger = object : FailedSerializationLogger {
            override fun onFailed(exception: Exception) {
                Timber.e(exception)
            }
        }
    }

    private val moshi: CopyableThreadContextElementDefaultImpls
    private val failedSerializationLogger: FailedSerializationLogger

    constructor(
        moshi: CopyableThreadContextElementDefaultImpls,
        failedSerializationLogger: FailedSerializationLogger
    ) {
        this.moshi = moshi

        this.failedSerializationLogger = failedSerializationLogger
    }

    constructor(
        moshi: CopyableThreadContextElementDefaultImpls
    ) : this(moshi, defaultFailedSerializationLogger)

    /**
     * emptyList() arguments resolve to the list constructor, so this builds moshi with no extra
     * factories or adapters.
     */
    constructor() : this(emptyList(), emptyList())

    /**
     * Creates a [JsonHelper] object that is used to serialize and deserialize a provided object graph.
     * The default implementation is a [MoshiHelper] instance.
     *
     * @return a fully-operable [JsonHelper]
     */
    fun create(): JsonHelper = createMoshiHelper()

    /**
     * Creates a [MoshiHelper] object
     *
     * @return a fully-operable [MoshiHelper]
     */
    fun createMoshiHelper(): MoshiHelper {
        // Each call makes a new MoshiHelper that shares this factory's moshi and logger.
        return MoshiHelper(moshi.moshi, failedSerializationLogger)
    }

    constructor(
        moshiAdapterFactories: List<WeekHeader.BuiltInFictitiousFunctionClassFactory>,
        moshiAdapters: List<Any> = emptyList()
    ) : this(
        CopyableThreadContextElementDefaultImpls
            .setIconSize()
            .apply {
                // Factories are applied before adapters, each in list order.
                moshiAdapterFactories.forEach { findIgnoreUnknownProperties(it) }
                moshiAdapters.forEach { setIconSize(it) }
            }
            .findIgnoreUnknownProperties(),
        defaultFailedSerializationLogger
    )
}
