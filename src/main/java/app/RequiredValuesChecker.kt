/*
 * Checks whether a value source holds all the required values or any values at all, and can ask
 * that source to reload. The provider is called on every method call, so each check uses the
 * current holder. Every method catches exceptions, logs them with Timber, and returns false or
 * does nothing.
 */
package app

import javax.inject.Provider
import timber.log.Timber

public class RequiredValuesChecker @Injectable
constructor(
    private val stateProvider: Provider<ValueSourceHolder>,
    private val requiredValues: Set<String>,
) {
    // Returns whatever ValueSource.createMapping builds and does not touch this checker's fields.
    public fun valueMapping(): ValueMapping<Set<String>, Set<String>> = ValueSource.createMapping()

    public suspend fun containsRequiredValues(): Boolean {
        return try {
            val state: ValueSourceHolder? = stateProvider.get()
            // A null holder, source or value collection returns false early. An empty
            // requiredValues set gives true for any non-null collection, even an empty one.
            val result: Boolean =
                state?.getValueSource()?.getValues()?.containsAll(requiredValues) ?: return false
            return result
        } catch (e: Exception) {
            Timber.e("Error: ${e.message}", e)

            false
        }
    }

    public suspend fun hasValues(): Boolean {
        return try {
            val state: ValueSourceHolder? = stateProvider.get()
            // True only when the source has at least one value.
            val result: Boolean =
                state?.getValueSource()?.getValues()?.isEmpty()?.not() ?: return false
            return result
        } catch (e: Exception) {
            Timber.e("Error: ${e.message}", e)

            false
        }
    }

    public suspend fun reloadValues(): Unit {
        try {
            // A missing holder or source makes this call do nothing.
            val state: ValueSourceHolder? = stateProvider.get()
            state?.getValueSource()?.reload()
        } catch (e: Exception) {
            Timber.e("Error: ${e.message}", e)
        }
    }
}
