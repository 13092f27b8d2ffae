/*
 * Reads chunks from a seekable source and exposes a copier.
 */
package o;

import java.io.IOException;

interface ChunkReader {
    Copier copier();

    long read(Chunk chunk) throws IOException;

    void seek(long position);
}
