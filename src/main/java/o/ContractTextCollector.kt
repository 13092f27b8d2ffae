/*
 * Turns each upstream contract response into text for one key and forwards it downstream. The
 * value under the derived contract key is passed, when non-null, to a single-String method
 * resolved by reflection and invoked on the repository's contract store, and a null value is
 * emitted as null.
 */
package o

import android.graphics.Color
import android.telephony.cdma.CdmaCellLocation
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlinx.coroutines.flow.FlowCollector

class ContractTextCollector<T>(
        private val collector: FlowCollector<@JvmWildcard String?>,
        private val key: String,
        private val repository: LegalContractRepository
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast means any upstream value that is not a ContractResponse fails here.
        val text = (value as ContractResponse)
                .get(ContractKeys.contractKey(key))

        // The method is looked up by name on a class loaded at runtime; the lookup is cached.
        val mappedText = text?.let {
            try {
                var method = ReflectionCache.methods[-1592133733]
                if (method == null) {
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    method = (ReflectionCache.resolveClass(
                            ViewConfiguration.getKeyRepeatTimeout() shr 16,
                            -16777200 - Color.rgb(0, 0, 0),
                            ((if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 58394).toChar()
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methods[-1592133733] = method
                }
                (method as Method).invoke(repository.contractStore, it) as String?
            } catch (e: Throwable) {
                // Rethrows the cause so callers see what the invoked method threw rather than its
                // reflection wrapper.
                throw e.cause ?: e
            }
        }

        collector.emit(mappedText)
    }
}
