/*
 * Exposes member-list dependencies by extending BaseDeps with MemberListViewModelParameter and
 * passing it every constructor dependency except the DependencyResolver, which it keeps for
 * itself. onTransact returns a fixed label. The other three methods are thin relays: one resolves
 * a key to a Port and submits it, one forwards an index and key, and one hands a key to a new
 * stub. Every method also steps two counters in the companion object, and all instances share
 * those counters.
 */
package o

import com.calmevan.members.digital.MemberListViewModelParameter

class NoopSoSource @InjectConstructor constructor(
    serializerConfig: SerializerConfig,
    nativeDeps: NativeDeps,
    arraySerializerBuilder: ArraySerializerBuilder,
    userSession: `JacksonAnnotationIntrospector$1`,
    setterInfo: SetterInfo,
    nativeDependenciesCache: `NativeDeps$1`,
    private val cancelAll: DependencyResolver,
    resultPropagator: ResultPropagator,
    startTokenChecker: StartTokenChecker,
    throwableHandler: ThrowableHandler,
    libraryName: LibraryName
) : BaseDeps<MemberListViewModelParameter>(
    serializerConfig,
    nativeDeps,
    arraySerializerBuilder,
    userSession,
    setterInfo,
    nativeDependenciesCache,
    resultPropagator,
    startTokenChecker,
    throwableHandler,
    libraryName
) {
    /**
     * Label that onTransact returns unchanged.
     */
    private val cancel = "Following"

    override fun onTransact(): String {
        // Each method adds a constant to one counter and stores the sum modulo 128 in the other,
        // so both stay in 0..127. For example, with asBinder = 1 this sets valueOf to (1 + 31) %
        // 128 = 32, and then asBinder to (32 + 7) % 128 = 39.
        val first = asBinder + 31
        valueOf = first % 128
        val result: String = cancel
        val second = valueOf + 7
        asBinder = second % 128
        return result
    }

    fun cancelAll(key: String) {
        val counter = asBinder + 117
        valueOf = counter % 128
        // The cast throws ClassCastException if the resolver returns anything that is not a Port.
        submit(cancelAll.resolve(key) as Port)
        if (counter % 2 != 0) {
            75 / 0
        }
    }

    fun values(index: Int, key: String) {
        val first = valueOf + 39
        asBinder = first % 128
        values().cancelAll(index, key)
        val second = valueOf + 53
        asBinder = second % 128
    }

    fun valueOf(key: String) {
        val counter = asBinder + 125
        valueOf = counter % 128
        // A new stub is built on every call, so nothing carries over between keys.
        `INotificationSideChannel$Stub`().valueOf(key)
        if (counter % 2 != 0) {
            79 / 0
        }
    }

    private companion object {
        // Counters advanced on every call.
        private var asBinder = 1
        private var valueOf = 0
    }
}
