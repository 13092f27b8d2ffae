/*
 * Forwards handler lookup and code-point deletion to the connection from wrappedConnection(),
 * returning null or false when there is none, and closes a connection through closeConnection().
 */
package o

import android.os.Handler
import android.view.inputmethod.InputConnection

internal open class ConnectionWrapper(connection: InputConnection, onClose: () -> Unit) : ConnectionHolder(connection, onClose) {
  final override fun getHandler(): Handler? {
    return wrappedConnection()?.handler
  }

  final override fun closeWrapped(connection: InputConnection) {
    connection.closeConnection()
  }

  final override fun deleteSurroundingTextInCodePoints(beforeLength: Int, afterLength: Int): Boolean {
    return wrappedConnection()?.deleteSurroundingTextInCodePoints(beforeLength, afterLength) ?: false
  }
}
