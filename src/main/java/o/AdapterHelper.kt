/*
 * Holds a Uri and nests a File-path formatter and an empty sealed type.
 */
package o

import android.net.Uri
import java.io.File

public class AdapterHelper(private val uri: Uri) : PositionUpdater() {
    public class UpdateOp(private val withTimestamp: Boolean) : PathFormatter<File> {
        public override fun format(file: File, changed: ChangeSet): String {
            // The change set is unused; with timestamps, a.txt modified at 1000 gives a.txt:1000.
            return if (withTimestamp) file.path + ":" + file.lastModified() else file.path
        }
    }

    public sealed class Callback private constructor()
}
