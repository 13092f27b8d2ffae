/*
 * Holds one error's class name, message, type and stack frames, and writes them as an object
 * through ReportWriter. The type defaults to ANDROID. fromThrowable turns a throwable into one
 * ReportedError for each throwable that unrollCauses yields. All of them share the same project
 * packages and severity context.
 */
package o

import com.bugsnag.android.ErrorType
import java.io.IOException

internal class ErrorReport(
    private var errorClass: String,
    private var message: String?,
    query: StackTraceInfo,
    private var type: ErrorType = ErrorType.ANDROID
) :
    ReportWriter.Streamable {

    /**
     * The frames are read from the StackTraceInfo once, at construction. Unlike the other fields,
     * they have no setter.
     */
    private val stacktrace: List<StackFrame> = query.frames

    @Throws(IOException::class)
    override fun toStream(writer: ReportWriter) {
        // Writes the keys errorClass, message, type and stacktrace in a fixed order. A null
        // message goes to stringValue as it is.
        writer.beginObject()
        writer.name("errorClass").stringValue(errorClass)
        writer.name("message").stringValue(message)
        writer.name("type").stringValue(type.desc)
        writer.name("stacktrace").objectValue(stacktrace)
        writer.endObject()
    }

    fun setType(errorType: ErrorType) {
        this.type = errorType
    }

    fun setMessage(message: String?) {
        this.message = message
    }

    fun setErrorClass(errorClass: String) {
        this.errorClass = errorClass
    }

    fun getType(): ErrorType = type

    fun getStacktrace(): List<StackFrame> = stacktrace

    fun getMessage(): String? = message

    fun getErrorClass(): String = errorClass

    companion object {
        fun fromThrowable(
            throwable: Throwable,
            projectPackages: Collection<String>,
            severityReason: ReportContext
        ): MutableList<ReportedError> {
            // The list keeps the order of unrollCauses, and each entry gets the default ANDROID
            // type.
            return throwable.unrollCauses().map {
                // A null stackTrace is replaced by an empty array, so StackTraceInfo always
                // receives an array.
                val stacktrace = StackTraceInfo(it.stackTrace ?: arrayOf(), projectPackages, severityReason)
                val error = ErrorReport(
                    it.javaClass.name,
                    it.localizedMessage,
                    stacktrace
                )
                ReportedError(
                    error, severityReason
                )
            }.toMutableList()
        }
    }
}
