/*
 * Creates one ambient key whose factory yields null and exposes it through ambientKey().
 */
package app

private val ambientKey = AmbientKeys.create<AmbientValue?> { null }

fun ambientKey(): AmbientKey<AmbientValue?> = ambientKey
