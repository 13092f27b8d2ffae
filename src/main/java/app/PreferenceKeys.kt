/*
 * Factories for typed PreferenceStore keys. Each function wraps the given name unchanged, and they
 * differ only in the key's type argument.
 */
@file:JvmName("PreferenceKeys")

package app

fun intKey(name: String): PreferenceStore.Key<Int> = PreferenceStore.Key(name)
fun doubleKey(name: String): PreferenceStore.Key<Double> = PreferenceStore.Key(name)
fun stringKey(name: String): PreferenceStore.Key<String> = PreferenceStore.Key(name)
fun booleanKey(name: String): PreferenceStore.Key<Boolean> = PreferenceStore.Key(name)
fun floatKey(name: String): PreferenceStore.Key<Float> = PreferenceStore.Key(name)
fun longKey(name: String): PreferenceStore.Key<Long> = PreferenceStore.Key(name)
fun stringSetKey(name: String): PreferenceStore.Key<Set<String>> = PreferenceStore.Key(name)
