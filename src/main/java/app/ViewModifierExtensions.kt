/*
 * Chains ValueModifier or ConnectivityModifier entries onto a ViewModifier, each wrapping a
 * SizeSpec of a given value, None or Default.
 */
@file:JvmName("ViewModifierExtensions")

package app

fun ViewModifier.withValue(value: Float) = then(ValueModifier(SizeSpec.Value(value)))

fun ViewModifier.withNone() = then(ValueModifier(SizeSpec.None))

fun ViewModifier.withDefault() = then(ValueModifier(SizeSpec.Default))

fun ViewModifier.withConnectivity(value: Float) = then(ConnectivityModifier(SizeSpec.Value(value)))

fun ViewModifier.connectivityNone() = then(ConnectivityModifier(SizeSpec.None))

fun ViewModifier.connectivityDefault() = then(ConnectivityModifier(SizeSpec.Default))

/**
 * score feeds ValueModifier, added first; value feeds ConnectivityModifier.
 */
fun ViewModifier.withValueAndConnectivity(score: Float, value: Float) = withValue(score).withConnectivity(value)

/**
 * Connectivity comes first here, the reverse of combinedDefault.
 */
fun ViewModifier.combinedNone() = connectivityNone().withNone()

fun ViewModifier.combinedDefault() = withDefault().connectivityDefault()
