/*
 * Builds empty in-memory MatrixCursor instances with the given column names.
 */
package o

import android.database.MatrixCursor

public class CursorFactory {

    public fun createCursor(cursorColumns: Array<String>): MatrixCursor = MatrixCursor(cursorColumns)
}
