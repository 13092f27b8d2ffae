/*
 * Combines Outcome values and getAvgPower sources. combineTwo and combineThree merge already
 * computed Outcomes into a Pair or Triple and stop at the first Failure. zip2 and zip3 first lift
 * each source with wrap, then join the sources through getAvgPower with a PairCombiner or
 * TripleCombiner. Several public helpers pack their arguments into an array and go through
 * dispatch, whose computed selector picks fromThrowable, dispatchApply or toValueCount. Every
 * function here reads or advances the file-level counters.
 */
package o

import app.Outcome

// Call counters, kept mod 128.
private var predicateSeed = 1
private var predicateState = 0

/**
 * Routes the source through dispatch, passing the current time truncated to Int as the third
 * selector input. On the toValueCount branch, the source applies ResultUnwrapper.
 */
fun powerToValueCount(power: getAvgPower<*>): getValueCount<*> {
    val i = 2 % 2
    val i1 = predicateSeed + 21
    predicateState = i1 % 128
    if (i1 % 2 != 0) {
        val count = dispatch(arrayOf(power), -469219127, 469219127, System.currentTimeMillis().toInt()) as getValueCount<*>
        null.hashCode()
        throw NullPointerException()
    }
    return dispatch(arrayOf(power), -469219127, 469219127, System.currentTimeMillis().toInt()) as getValueCount<*>
}

/**
 * Packs function and argument in the order dispatchApply reads them, os[0] then os[1], and casts
 * whatever comes back to Outcome<*>.
 */
fun applyToUsername(function: (Any?) -> Any?, o1: Any?): Outcome<*> = dispatch(arrayOf(function, o1), -167569341, 167569342, System.currentTimeMillis().toInt()) as Outcome<*>

/**
 * Hands the throwable to dispatch as the single array element. The result must be an Outcome, or
 * the cast throws ClassCastException.
 */
fun throwableToUsername(e: Throwable): Outcome<*> {
    val i = 2 % 2
    val i1 = predicateState + 33
    predicateSeed = i1 % 128
    val username: Outcome<*>
    if (i1 % 2 == 0) {
        username = dispatch(arrayOf(e), 613011952, -613011950, System.currentTimeMillis().toInt()) as Outcome<*>
        val i2 = 15 / 0
    } else {
        username = dispatch(arrayOf(e), 613011952, -613011950, System.currentTimeMillis().toInt()) as Outcome<*>
    }
    val i2 = predicateSeed + 9
    predicateState = i2 % 128
    val i3 = i2 % 2
    return username
}

fun combineTwo(username: Outcome<*>, username1: Outcome<*>): Outcome<*> {
    val i = 2 % 2
    val i1 = predicateSeed + 107
    predicateState = i1 % 128
    val i2 = i1 % 2
    val username2 = combine2Internal(username, username1)
    if (i2 != 0) {
        val i3 = 11 / 0
    }
    return username2
}

fun combineThree(username: Outcome<*>, username1: Outcome<*>, username2: Outcome<*>): Outcome<*> {
    val i = 2 % 2
    val i1 = predicateSeed + 27
    predicateState = i1 % 128
    val i2 = i1 % 2
    val username3 = combine3Internal(username, username1, username2)
    val i3 = predicateSeed + 63
    predicateState = i3 % 128
    val i4 = i3 % 2
    return username3
}

fun applyToValueCount(function: (Any?) -> Any?, o1: Any?): getValueCount<*> {
    val i = 2 % 2
    val i1 = predicateState + 119
    predicateSeed = i1 % 128
    val i2 = i1 % 2
    val count = applyToValueCountInternal(function, o1)
    val i3 = predicateSeed + 115
    predicateState = i3 % 128
    val i4 = i3 % 2
    return count
}

// Routes on i + i1: 1 applies os[0] to os[1], 2 wraps the throwable in os[0] as a failure,
// anything else unwraps the source in os[0].
fun dispatch(os: Array<Any?>, i: Int, i1: Int, i2: Int): Any? {
    // The selector mixes both fixed inputs with the complement of the time-derived i2. Only a
    // result of exactly 1 or 2 avoids the toValueCount fallback, and that fallback casts os[0] to
    // getAvgPower, throwing ClassCastException for any other element.
    val i3 = i2.inv()
    val i4 = i * 221 + i1 * -219 + ((i.inv() or i1.inv()).inv() or (i3 or i or i1).inv()) * 220 + ((i3 or i1).inv() or i) * -440 + (i or i1 or i2) * 220
    return when (i4) {
        1 -> dispatchApply(os)
        2 -> fromThrowable(os)
        else -> toValueCount(os)
    }
}

/**
 * Wraps os[0] in a new Outcome.Failure. A non-Throwable element throws ClassCastException before
 * anything is built.
 */
private fun fromThrowable(os: Array<Any?>): Any? {
    val e = os[0] as Throwable
    val i = 2 % 2
    val username = Outcome.Failure(e)
    val i1 = predicateSeed + 77
    predicateState = i1 % 128
    val i2 = i1 % 2
    return username
}

/**
 * Gives ResultUnwrapper to the source's setIconSize method, so each Outcome the source carries is
 * unwrapped by it.
 */
private fun toValueCount(os: Array<Any?>): Any? {
    val power = os[0] as getAvgPower<*>
    val i = 2 % 2
    val count = power.setIconSize(ResultUnwrapper)
    val i1 = predicateState + 91
    predicateSeed = i1 % 128
    if (i1 % 2 == 0) {
        null.hashCode()
        throw NullPointerException()
    }
    return count
}

/**
 * Casts the function's result to Outcome<*>, so a function returning anything else fails here
 * rather than at the caller.
 */
private fun invokeUsername(function: (Any?) -> Any?, o1: Any?): Outcome<*> {
    val i = 2 % 2
    val i1 = predicateState + 65
    predicateSeed = i1 % 128
    val i2 = i1 % 2
    val username = function(o1) as Outcome<*>
    val i3 = predicateSeed + 55
    predicateState = i3 % 128
    val i4 = i3 % 2
    return username
}

/**
 * Reads the function from os[0] and its argument from os[1]. An array shorter than two elements
 * throws ArrayIndexOutOfBoundsException.
 */
private fun dispatchApply(os: Array<Any?>): Any? {
    val function = os[0] as (Any?) -> Any?
    val o1 = os[1]
    val o2 = o1
    val i = 2 % 2
    val i1 = predicateState + 3
    predicateSeed = i1 % 128
    if (i1 % 2 == 0) {
        invokeUsername(function, o1)
        throw NullPointerException()
    } else {
        return invokeUsername(function, o1)
    }
}

private fun applyToValueCountInternal(function: (Any?) -> Any?, o1: Any?): getValueCount<*> {
    val i = 2 % 2
    val i1 = predicateState + 45
    predicateSeed = i1 % 128
    val count: getValueCount<*>
    if (i1 % 2 == 0) {
        count = function(o1) as getValueCount<*>
        val i2 = 78 / 0
    } else {
        count = function(o1) as getValueCount<*>
    }
    return count
}

private fun throwableToUsernameInternal(e: Throwable): Outcome<*> {
    return dispatch(arrayOf(e), 613011952, -613011950, System.currentTimeMillis().toInt()) as Outcome<*>
}

private fun powerValueCountInternal(power: getAvgPower<*>): getValueCount<*> {
    return dispatch(arrayOf(power), -469219127, 469219127, System.currentTimeMillis().toInt()) as getValueCount<*>
}

/**
 * Checks inputs left to right and copies the first Failure's throwable into a new Failure, so
 * (Success(1), Failure(a), Failure(b)) yields Failure(a). Only when all three succeed are the
 * values packed into a Triple in argument order. Any non-Failure is cast to Success, so another
 * Outcome subtype would throw ClassCastException.
 */
private fun combine3Internal(username: Outcome<*>, username1: Outcome<*>, username2: Outcome<*>): Outcome<*> {
    val i = 2 % 2
    val i1 = predicateSeed + 117
    predicateState = i1 % 128
    val i2 = i1 % 2
    val username3: Outcome<*>
    if (username is Outcome.Failure) {
        username3 = Outcome.Failure(username.throwable)
    } else if (username1 is Outcome.Failure) {
        username3 = Outcome.Failure(username1.throwable)
    } else {
        if (username2 !is Outcome.Failure) {
            val o1 = (username as Outcome.Success<*>).value
            val o2 = (username1 as Outcome.Success<*>).value
            val o3 = (username2 as Outcome.Success<*>).value
            username3 = Outcome.Success(Triple(o1, o2, o3))
            return username3
        }
        username3 = Outcome.Failure(username2.throwable)
        val i3 = predicateSeed + 67
        predicateState = i3 % 128
        val i4 = i3 % 2
    }
    return username3
}

/**
 * Uses the same short-circuit rule for two inputs. (Success(1), Success(2)) yields Success(Pair(1,
 * 2)), and (Failure(a), Success(2)) yields Failure(a).
 */
private fun combine2Internal(username: Outcome<*>, username1: Outcome<*>): Outcome<*> {
    val i = 2 % 2
    val i1 = predicateSeed + 75
    predicateState = i1 % 128
    val i2 = i1 % 2
    val username2: Outcome<*>
    if (username is Outcome.Failure) {
        username2 = Outcome.Failure(username.throwable)
        val i3 = predicateState + 113
        predicateSeed = i3 % 128
        val i4 = i3 % 2
    } else if (username1 is Outcome.Failure) {
        username2 = Outcome.Failure(username1.throwable)
    } else {
        val o1 = (username as Outcome.Success<*>).value
        val o2 = (username1 as Outcome.Success<*>).value
        username2 = Outcome.Success(Pair(o1, o2))
    }
    return username2
}

/**
 * Passes SuccessWrapper to BuiltInFictitiousFunctionClassFactory on the receiver, then passes a
 * new FailureFallback to findIgnoreUnknownProperties on that result. The final cast is unchecked,
 * because generic arguments are erased at runtime.
 */
@Suppress("UNCHECKED_CAST")
fun <T> wrap(receiver: getAvgPower<T>): getAvgPower<Outcome<T>> {
    val i = 2 % 2
    val power = receiver.BuiltInFictitiousFunctionClassFactory(SuccessWrapper).findIgnoreUnknownProperties(FailureFallback()) as getAvgPower<Outcome<T>>
    val i1 = predicateState + 105
    predicateSeed = i1 % 128
    if (i1 % 2 == 0) {
        null.hashCode()
        throw NullPointerException()
    }
    return power
}

/**
 * Each call returns a new PairCombiner. The type parameters only fix the static type.
 */
fun <T, S> createEndOfInput(): doTransform<Outcome<T>, Outcome<S>, Outcome<Pair<T, S>>> {
    val i = 2 % 2
    val e = PairCombiner<T, S>()
    val i1 = predicateSeed + 83
    predicateState = i1 % 128
    val i2 = i1 % 2
    return e
}

fun <T, S, W> createImpl(): copyHexBytes<Outcome<T>, Outcome<S>, Outcome<W>, Outcome<Triple<T, S, W>>> {
    val i = 2 % 2
    val impl = TripleCombiner<T, S, W>()
    val i1 = predicateState + 95
    predicateSeed = i1 % 128
    if (i1 % 2 == 0) {
        throw NullPointerException()
    }
    return impl
}

fun <T> createValueTransformer(): getShowTopArtists<Outcome<T>, T> {
    val i = 2 % 2
    val enums = ResultValueTransformer<T>()
    val i1 = predicateSeed + 79
    predicateState = i1 % 128
    if (i1 % 2 != 0) {
        val i2 = 69 / 0
    }
    return enums
}

/**
 * Wraps receiver before p0 and hands both, with a fresh PairCombiner, to
 * getAvgPower.accessgetALLcp. The Pair type keeps that order.
 */
fun <T, S> zip2(receiver: getAvgPower<T>, p0: getAvgPower<S>): getAvgPower<Outcome<Pair<T, S>>> {
    val i = 2 % 2
    val i1 = predicateState + 27
    predicateSeed = i1 % 128
    if (i1 % 2 == 0) {
        getAvgPower.accessgetALLcp(wrap(receiver) as getValueCount<Outcome<T>>, wrap(p0) as getValueCount<Outcome<S>>, createEndOfInput<T, S>())
        throw NullPointerException()
    }
    val power = getAvgPower.accessgetALLcp(wrap(receiver) as getValueCount<Outcome<T>>, wrap(p0) as getValueCount<Outcome<S>>, createEndOfInput<T, S>())
    val i2 = predicateSeed + 95
    predicateState = i2 % 128
    val i3 = i2 % 2
    return power
}

/**
 * Works like zip2 for three sources, joined by getAvgPower.BuiltInFictitiousFunctionClassFactory
 * with a fresh TripleCombiner. The Triple type follows the receiver, p0, p1 order.
 */
fun <T, S, W> zip3(receiver: getAvgPower<T>, p0: getAvgPower<S>, p1: getAvgPower<W>): getAvgPower<Outcome<Triple<T, S, W>>> {
    val i = 2 % 2
    val i1 = predicateSeed + 25
    predicateState = i1 % 128
    val i2 = i1 % 2
    val power = getAvgPower.BuiltInFictitiousFunctionClassFactory(wrap(receiver) as getValueCount<Outcome<T>>, wrap(p0) as getValueCount<Outcome<S>>, wrap(p1) as getValueCount<Outcome<W>>, createImpl<T, S, W>())
    val i3 = predicateSeed + 49
    predicateState = i3 % 128
    val i4 = i3 % 2
    return power
}
