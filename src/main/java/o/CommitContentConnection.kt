/*
 * Passes both constructor arguments to setHeaderValueokhttp and forwards commitContent to the
 * object that EI_() returns.
 */
package o

import android.os.Bundle
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputContentInfo
import kotlin.jvm.functions.Function0

internal open class CommitContentConnection(connection: InputConnection?, eagerEditor: Function0<kotlin.Unit>)
    : setHeaderValueokhttp(connection, eagerEditor) {

    final override fun commitContent(inputContentInfo: InputContentInfo?, flags: Int, opts: Bundle?): Boolean {

        // When EI_() returns null, the call is not forwarded and false is reported.
        return EI_()?.commitContent(inputContentInfo, flags, opts) ?: false
    }
}
