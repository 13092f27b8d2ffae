/*
 * Persists lists of legal contract agreements as JSON strings in a preferences data store, with
 * one entry per caller-supplied key. Saving serializes the whole list under a string key built
 * from that key, reading parses it back, and clearing removes the entry. The file also holds two
 * small function objects that run a wrapped block when invoked.
 */
package app

import com.fasterxml.jackson.core.type.TypeReference
import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.LegalContractAgreement
import java.lang.reflect.Type
import javax.inject.Provider
import kotlin.reflect.jvm.jvmErasure
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import androidx.datastore.core.DataStore as PreferenceStore
import androidx.datastore.preferences.core.Preferences as StoredPreferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import com.squareup.moshi.Types as ParameterizedTypes

/** Keeps the legal contract agreements per key as JSON in the preference store. */
class LegalContractAgreementStore(
    private val preferenceStore: PreferenceStore<StoredPreferences>,
    private val jsonHelper: JsonHelper,
    private val storageHelper: Any
) {

    /**
     * Reads only the first emission of the store's data, so the call returns once the current
     * snapshot arrives. A missing key or a failed read yields an empty list.
     */
    suspend fun getAgreements(key: String): List<LegalContractAgreement> {
        val json = preferenceStore.data
            .map { preferences -> preferences[stringPreferencesKey(key)] }
            .catch { emit(null) }
            .firstOrNull()
        return if (json != null) {
            val reference = object : TypeReference<List<LegalContractAgreement>>() {}
            // Java type of List<LegalContractAgreement> for the JSON helper
            val type = typeOf<List<LegalContractAgreement>>()
            // List<LegalContractAgreement> has exactly one type argument, so the else branch runs.
            // It builds a parameterized List type from each argument's erased Java class.
            val javaType: Type = if (type.arguments.isEmpty()) {
                type.javaType
            } else {
                val typeArguments = type.arguments.map { projection ->
                    val argumentType = requireNotNull(projection.type) {
                        "Star projection is not valid for JsonHelper serialization methods."
                    }
                    // javaObjectType gives the boxed class if the erasure is a primitive; for the
                    // DTO argument it is that class itself.
                    argumentType.jvmErasure.javaObjectType
                }.toTypedArray()
                ParameterizedTypes.newParameterizedType(List::class.java, *typeArguments)
            }
            // The helper's result is cast without checking the element types.
            @Suppress("UNCHECKED_CAST")
            jsonHelper._deserialize<Any>(json, javaType) as List<LegalContractAgreement>
        } else {
            emptyList()
        }
    }

    /**
     * Overwrites any list previously stored under the key with the full new list.
     */
    suspend fun saveAgreements(key: String, agreements: List<LegalContractAgreement>) {
        // Java type of List<LegalContractAgreement> for the JSON helper
        val type = typeOf<List<LegalContractAgreement>>()
        val javaType: Type = if (type.arguments.isEmpty()) {
            type.javaType
        } else {
            val typeArguments = type.arguments.map { projection ->
                val argumentType = requireNotNull(projection.type) {
                    "Star projection is not valid for JsonHelper serialization methods."
                }
                argumentType.jvmErasure.javaObjectType
            }.toTypedArray()
            ParameterizedTypes.newParameterizedType(List::class.java, *typeArguments)
        }
        val json = jsonHelper._serialize(agreements, javaType)
        preferenceStore.edit { preferences -> preferences[stringPreferencesKey(key)] = json }
    }

    /**
     * After this, getAgreements for the same key returns an empty list.
     */
    suspend fun clearAgreements(key: String) {
        preferenceStore.edit { preferences -> preferences.remove(stringPreferencesKey(key)) }
    }
}

/**
 * Both invoke and invokeBlock run the wrapped block on every call.
 */
internal class RequestCancel(private val block: () -> Unit) : () -> Unit {

    override fun invoke() = invokeBlock()

    fun invokeBlock() = block()
}

/**
 * Behaves like RequestCancel: either method runs the block on each call.
 */
internal class RequestCancelAll(private val block: () -> Unit) : () -> Unit {

    override fun invoke() = invokeBlock()

    fun invokeBlock() = block()
}
