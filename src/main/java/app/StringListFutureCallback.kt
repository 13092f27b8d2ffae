/*
 * Completes a SettableFuture from the callback's outcome. A success sets the list that
 * accessgetALLcp returns, and an error sets the exception that CSVReader.ProtoBufTypeBuilder
 * builds.
 */
package app

import com.google.common.util.concurrent.SettableFuture
import o.CSVReader
import o.ErrorResponse
import o.getParametersannotations
import o.setRtlTextDirectionHeuristicsEnabled

class StringListFutureCallback(
    private val future: SettableFuture<List<String>>
) : getParametersannotations.BuiltInFictitiousFunctionClassFactory() {

    override fun setIconSize(result: setRtlTextDirectionHeuristicsEnabled) {
        // SettableFuture accepts only the first completion, so later calls leave the result
        // unchanged.
        future.set(result.accessgetALLcp())
    }

    override fun setIconSize(errorResponse: ErrorResponse) {
        future.setException(CSVReader.ProtoBufTypeBuilder(errorResponse) as Throwable)
    }
}
