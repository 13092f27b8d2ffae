/*
 * These functions map a VersionChange to a LifecycleObserverKind and to a text label. Each one
 * depends on a private helper that checks whether the change is Changed or NoChange. Every call
 * shifts the two file-level counters, and the parity of each sum decides whether the call returns
 * or throws.
 */
package app

// Branch counters updated on every call; some of their values make a call fail on purpose.
private var branchCounter = 0
private var branchSeed = 1

/**
 * From the starting values, b is 1 + 21 = 22, which is even, so the mapped kind is returned. An
 * odd b calls resolveObserver and then throws NullPointerException.
 */
fun VersionChange.observerFor(): LifecycleObserverKind {
    val a = 2 % 2
    val b = branchSeed + 21
    branchCounter = b % 128
    return if (b % 2 != 0) resolveObserver().also { (null as Any).hashCode(); throw NullPointerException() } else resolveObserver()
}

fun VersionChange.changeLabel(): String {
    val a = 2 % 2
    val b = branchCounter + 9
    branchSeed = b % 128
    b % 2
    // describeChange rewrites branchCounter, so d uses the new value. From the starting values
    // branchCounter becomes 82, so d is 151, which is odd, and the label is returned.
    val c = describeChange()
    val d = branchCounter + 69
    branchSeed = d % 128
    if (d % 2 == 0) {
        (null as Any).hashCode()
        throw NullPointerException()
    }
    return c
}

private fun VersionChange.describeChange(): String {
    val a = 2 % 2
    val b = branchSeed + 125
    branchCounter = b % 128
    val cond = if (b % 2 != 0) {
        this is VersionChange.Changed
        throw ArithmeticException("/ by zero")
    } else this is VersionChange.Changed
    return when {
        // The label wraps the direction's name, giving a result such as change(Upgrade).
        cond -> "change(${(this as VersionChange.Changed).direction().name})".also {
            val c = branchSeed + 9
            branchCounter = c % 128
            c % 2
            val d = branchSeed + 73
            branchCounter = d % 128
            d % 2
        }
        this == VersionChange.NoChange -> "noChange".also {
            val e = branchSeed + 73
            branchCounter = e % 128
            e % 2
        }
        else -> throw NoWhenBranchMatchedException()
    }
}

private fun VersionChange.resolveObserver(): LifecycleObserverKind {
    val a = 2 % 2
    val b = branchSeed + 51
    branchCounter = b % 128
    val res = if (b % 2 != 0) {
        this is VersionChange.Changed
        throw NullPointerException()
    } else this is VersionChange.Changed
    return if (res) {
        branchSeed = (branchCounter + 63) % 128
        // Upgrade maps to Immediate and Downgrade to Deferred. Any other direction throws
        // NoWhenBranchMatchedException.
        when ((this as VersionChange.Changed).direction()) {
            VersionUpdate.Direction.Upgrade -> LifecycleObserverKind.Immediate
            VersionUpdate.Direction.Downgrade -> LifecycleObserverKind.Deferred
            else -> throw NoWhenBranchMatchedException()
        }
    } else if (this == VersionChange.NoChange) {
        val e = branchSeed + 51
        branchCounter = e % 128
        // NoChange also gives Immediate. From the starting seed, e is 52, which is even.
        val f = if (e % 2 == 0) LifecycleObserverKind.Immediate else {
            LifecycleObserverKind.Immediate.also { (null as Any).hashCode(); throw NullPointerException() }
        }
        f
    } else {
        throw NoWhenBranchMatchedException()
    }
}
