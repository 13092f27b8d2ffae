/*
 * Empties a directory, deleting subfolders recursively and files directly; non-directories are
 * ignored.
 */
package o

import java.io.File

fun File.clearDirectory(){
    // clears files AND folders
    if (!isDirectory)return
    listFiles()!!.forEach { it: File ->
        if(it.isDirectory)it.deleteRecursively()
        else it.delete()
    }
}
