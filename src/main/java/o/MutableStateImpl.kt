/*
 * Wraps one value of type T in a record held in next and reads and writes it through helpers on
 * loadMethodAnnotations, which receive next or this. A write first compares the stored value with
 * the new one using policy. Only if that check fails does it choose a candidate record under a
 * shared lock and store the value there. After that, the active snapshot is passed on. The
 * four-argument method merges conflicting values through the same policy.
 */
package o

internal open class MutableStateImpl<T>(
    value: T,
    private val policy: prepareSession<T>
) : ProfileInstallerInitializer(), fling<T> {
    private var next: StateRecordWithMutation<T> = StateRecordWithMutation(value)

    @Suppress("UNCHECKED_CAST")
    override fun BuiltInFictitiousFunctionClassFactory(): T =
        (loadMethodAnnotations.ProtoBufTypeBuilder(next, this) as StateRecordWithMutation<T>).value

    @Suppress("UNCHECKED_CAST")
    override fun ProtoBufTypeBuilder(value: T) {
        val current = loadMethodAnnotations.accessgetALLcp(next) as StateRecordWithMutation<T>
        // If the policy's two-value check returns true for the stored and new values, nothing is
        // written and nothing is reported.
        if (!policy.accessgetALLcp(current.value, value)) {
            // The head record is taken before the lock and given to the helper as the base for
            // choosing the candidate.
            val record: setLoginText = next
            loadMethodAnnotations.registerStringToReplace()
            // Overwrite a record while holding the shared lock, then report the write
            val snapshot = synchronized(loadMethodAnnotations.ViewportPluginDefaultImpls()) {
                val active = checkAwtEventQueueAccess.ProtoBufTypeBuilder.BuiltInFictitiousFunctionClassFactory()
                val candidate = loadMethodAnnotations.findIgnoreUnknownProperties(
                    record, this, active, current
                ) as StateRecordWithMutation<T>
                // Only the candidate record is changed here; the next field keeps pointing at its
                // record.
                candidate.value = value
                active
            }
            loadMethodAnnotations.setIconSize(snapshot, this)
        }
    }

    override fun f_(): prepareSession<T> {
        return policy
    }

    @Suppress("UNCHECKED_CAST")
    override fun BuiltInFictitiousFunctionClassFactory(
        read: setLoginText,
        current: setLoginText,
        applied: setLoginText
    ): setLoginText? {
        read as StateRecordWithMutation<T>
        current as StateRecordWithMutation<T>
        applied as StateRecordWithMutation<T>

        // If current and applied pass the policy check, current is kept as the result and no merge
        // runs.
        return if (policy.accessgetALLcp(current.value, applied.value)) {
            current
        } else {
            // The policy receives the read, current and applied values for a three-way merge; null
            // means it produced no merge.
            val merged = policy.BuiltInFictitiousFunctionClassFactory(read.value, current.value, applied.value)
            if (merged != null) {
                (applied.accessgetALLcp() as StateRecordWithMutation<T>).also {
                    it.value = merged
                }
            } else {
                null
            }
        }
    }

    override fun accessgetALLcp(): setLoginText = next

    @Suppress("UNCHECKED_CAST")
    override fun ProtoBufTypeBuilder(value: setLoginText) {
        // Any record passed in must be a StateRecordWithMutation, or the cast throws
        // ClassCastException.
        next = value as StateRecordWithMutation<T>
    }

    @Suppress("UNCHECKED_CAST")
    override fun toString(): String =
        "MutableState(value=" + (loadMethodAnnotations.accessgetALLcp(next) as StateRecordWithMutation<T>).value +
            ")@" + hashCode()

    private class StateRecordWithMutation<T>(var value: T) : setLoginText() {
        @Suppress("UNCHECKED_CAST")
        override fun BuiltInFictitiousFunctionClassFactory(value: setLoginText) {
            this.value = (value as StateRecordWithMutation<T>).value
        }

        // Returns a new record with the same value, so changes to the copy do not reach this one.
        override fun accessgetALLcp(): setLoginText {
            return StateRecordWithMutation(value)
        }
    }
}
