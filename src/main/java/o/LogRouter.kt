package o

import io.reactivex.Observable

/**
 * Generic class for routing logs to either logcat or emitted
 * subject that can be subscribed to
 */
class LogRouter(private val mode: Mode = Mode.LOGCAT){

    companion object {
        @JvmField
        val defaultLazy: Lazy<LogRouter> = lazy { DefaultHolder.instance }

    }
    private var errorLogger = TimberErrorLogger()
    private val rawSubject: ViewOnClickListenerCompanion<String> = ViewOnClickListenerCompanion.ProtoBufTypeBuilder<String>()

    fun getSubject(): Observable<String> {
        return rawSubject
    }

    /**
     * Messages in any mode besides LOGCAT and OBSERVABLE are dropped.
     */
    fun log(string: String) {
        when (mode){
            Mode.LOGCAT -> errorLogger.log(string)
            Mode.OBSERVABLE -> rawSubject.onNext(string)
            else -> {

            }
        }

    }

    /**
     * The default instance uses LOGCAT mode and is built only when defaultLazy is first read.
     */
    private object DefaultHolder {
        val instance = LogRouter()
    }
}
