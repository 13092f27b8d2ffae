package o

import android.os.StatFs
import java.io.Closeable
import java.io.File
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okio.FileSystem
import okio.Path
import okio.toOkioPath

interface DiskCache {
    @Throws(IOException::class)
    fun get(key: String): Snapshot?

    /** Opens an entry for writing. */
    @Throws(IOException::class)
    fun edit(key: String): Editor?

    fun fileSystem(): FileSystem

    /** A snapshot of the values for an entry. */
    interface Snapshot : Closeable {
        fun data(): Path

        fun metadata(): Path

        /** Returns an editor for this snapshot's entry. */
        @Throws(IOException::class)
        fun edit(): Editor?
    }

    /** An attempt to create or update the value stored under a given key. */
    interface Editor {
        @Throws(IOException::class)
        fun data(): Path

        @Throws(IOException::class)
        fun metadata(): Path

        /** Returns a snapshot of the entry. */
        @Throws(IOException::class)
        fun snapshot(): Snapshot

        @Throws(IOException::class)
        fun abort()
    }

    class Builder {
        private var directory: Path? = null
        private var fileSystem = FileSystem.SYSTEM
        private var maxSize: Long = 0
        private var percent = 0.02
        private var maximumBytes = 250L * 1024L * 1024L
        private var minimumBytes = 10L * 1024L * 1024L
        private var dispatcher = Dispatchers.IO

        /** Set the [directory] where cache files will be created. */
        fun directory(directory: File): Builder = directory(directory.toOkioPath())

        /** Set the [directory] where cache files will be created. */
        fun directory(directory: Path): Builder = apply {
            this.directory = directory
        }

        /**
         * Builds the cache, sized to 2% of the directory's disk, kept between 10 MiB and 250 MiB.
         */
        fun build(): DiskCache {
            // Building without directory() throws IllegalStateException.
            val directory = checkNotNull(directory) { "directory == null" }
            // A positive percent sizes the cache from the disk. Otherwise the fixed maxSize is
            // used, which is 0 unless set.
            val maxSize = if (percent > 0.0) {
                try {
                    val cacheDirectory = directory.toFile()

                    // StatFs needs an existing path. The mkdir result is ignored because the
                    // directory may already exist.
                    cacheDirectory.mkdir()

                    val stats = StatFs(cacheDirectory.absolutePath)

                    // This is double arithmetic, so a large disk cannot overflow Long. For
                    // example, 64 GiB × 0.02 ≈ 1.28 GiB is clamped to 250 MiB, and a 256 MiB disk
                    // gives about 5 MiB, raised to 10 MiB.
                    val size = percent * stats.blockCountLong * stats.blockSizeLong

                    size.toLong().coerceIn(minimumBytes, maximumBytes)
                } catch (e: Exception) {
                    // Any failure while creating or measuring the directory falls back to the 10
                    // MiB minimum.
                    minimumBytes
                }
            } else {
                maxSize
            }

            return RealDiskCache(maxSize, directory, fileSystem, dispatcher)
        }
    }
}
