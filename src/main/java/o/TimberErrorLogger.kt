package o

import timber.log.Timber

/**
 * Pretty standard error logger that delegates to Timber.
 */
class TimberErrorLogger{

    /**
     * Every message goes out at error level, whatever it holds.
     */
    fun log(message: String){
        Timber.e(message)
    }

}
