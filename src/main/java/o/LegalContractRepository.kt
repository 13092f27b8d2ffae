/*
 * Reads and writes lists of legal contract agreements keyed by contract id. A write serializes the
 * list to JSON, converts it through a reflected method on the contract store, and saves the result
 * under the derived key inside an edit block. A read collects the source flow through
 * ContractTextFlow, takes the first text and deserializes it.
 */
package o

import android.text.TextUtils
import android.view.ViewConfiguration
import com.calmevan.network.http.serialization.JsonHelper
import com.raltabex.dto.LegalContractAgreement
import java.lang.reflect.Method
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import timber.log.Timber

class LegalContractRepository(
        private val contractSource: ContractFlowSource<ContractResponse>,
        private val jsonHelper: JsonHelper,
        internal val contractStore: Any
) {

    suspend fun fetchContracts(contractId: String): List<LegalContractAgreement> {
        val contractResponsesFlow = contractSource.dataFlow()
        val contractTextFlow = ContractTextFlow(contractResponsesFlow, contractId, this)
                .catch { e -> Timber.e(e)  }
        val json = contractTextFlow.firstOrNull()
        // Null covers no emission, a null text or a caught error, and each of these returns an
        // empty list instead of throwing.
        return if (json == null) {
            emptyList()
        } else {
            jsonHelper.deserialize(json)
        }
    }

    suspend fun storeContracts(contractId: String, contracts: List<LegalContractAgreement>) {
        val contractsJson = jsonHelper.serialize(contracts)
        contractSource.edit {
            val contractKey = ContractKeys.contractKey(contractId)
            // The method is looked up by name on a class loaded at runtime; the lookup is cached.
            val storedValue = try {
                var method = ReflectionCache.methods[1461624929]
                if (method == null) {
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    method = (ReflectionCache.resolveClass(
                            ViewConfiguration.getDoubleTapTimeout() shr 16,
                            TextUtils.indexOf("", '0', 0, 0) + 17,
                            (58395 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar()
                    ) as Class<*>).getMethod("ProtoBufTypeBuilder", String::class.java)
                    ReflectionCache.methods[1461624929] = method
                }
                (method as Method).invoke(contractStore, contractsJson)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The edit lambda's argument is indexed by the contract key, and the reflected result
            // is assigned to it unchanged.
            it[contractKey] = storedValue
        }
    }

    /**
     * Each collect wraps the given collector in a new ContractTextCollector and collects the whole
     * source through it.
     */
    class ContractTextFlow(
            private val source: Flow<ContractResponse>,
            private val key: String,
            private val repository: LegalContractRepository
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            ContractTextCollector<ContractResponse>(collector, key, repository).apply {
                source.collect(this)
            }
        }
    }
}
