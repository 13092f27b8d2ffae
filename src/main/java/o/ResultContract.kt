package o

import android.content.Context
import android.content.Intent

/**
 * Builds an [Intent] from an input of type [I] and turns the returned result into an output
 * of type [O].
 */
public abstract class ResultContract<I : Any?, O : Any?> {
    /**
     * Creates the intent to launch for the given input.
     *
     * @param context the [Context] used to build the [Intent]
     * @param input the input needed to create the intent
     */
    public abstract fun createIntent(context: Context, input: I): Intent

    /** Returns a result that is available without launching, or `null` (the default). */
    public open fun getSynchronousResult(context: Context, input: I): SyncResult<O>? = null

    /**
     * Converts a result code and the returned intent into an output of type [O].
     *
     * @param resultCode the result code that was delivered
     * @param intent the intent that was delivered, if any
     */
    public abstract fun parseResult(resultCode: Int, intent: Intent?): O

    /** Wraps a result that was obtained synchronously. */
    public class SyncResult<T>(public val value: T)
}
