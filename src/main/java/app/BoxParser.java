/*
 * Decodes a byte buffer of nested length-prefixed boxes into a Projection holding one or two
 * meshes. parse first checks the int at offset 4. On a match it scans the top-level child boxes
 * for one of two accepted types and decodes only that box's payload. Otherwise it decodes the
 * whole buffer as a payload. A payload is either stored plainly or raw-deflated, and it holds
 * boxes that each become a Projection.Mesh. Any malformed size, count or index makes the chain
 * return null rather than throw.
 */
package app;

import java.util.ArrayList;
import java.util.zip.Inflater;

final class BoxParser {

    /**
     * The out-of-bounds catch below turns a truncated buffer into a null result, just like a
     * rejected header. The argument i is only passed through to the Projection constructor.
     */
    public static Projection parse(byte[] data, int i) {
        ByteReader reader = new ByteReader(data);
        ArrayList<Projection.Mesh> list = null;
        try {


            list = hasFirstBox(reader) ? parseFirstMatch(reader) : parseCompressed(reader);
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        if (list == null) {

            return null;
        }
        int size = list.size();
        // An empty list (no mesh boxes found) and lists of three or more meshes both fall through
        // to null.
        if (size == 1) {
            return new Projection(list.get(0), i);
        } else if (size != 2) {
            return null;
        } else{
            return new Projection(list.get(0), list.get(1), i);
    }}

    /**
     * Peeks at the int at offset 4, then rewinds to position 0, so whichever parse path runs next
     * starts from the start of the buffer.
     */
    private static boolean hasFirstBox(ByteReader reader) {
        reader.skipBytes(4);

        int boxType = reader.readInt();
        reader.setPosition(0);
        return boxType == 1886547818;
    }

    private static ArrayList<Projection.Mesh> parseFirstMatch(ByteReader reader) {
        // Steps past the outer box's 8-byte size and type header, so the loop reads the first
        // child box.
        reader.skipBytes(8);
        int position = reader.getPosition();
        int limit = reader.limit();
        while (true) {
            if (position >= limit) {
                return null;
            }
            // The size field counts from the box's own start, including its 8-byte header.
            int boxEnd = reader.readInt() + position;
            // For example, a box at position 8 with size 16 ends at 24 and must not pass the
            // limit; a size of zero or less gives boxEnd <= position and returns null, which also
            // keeps the loop from stalling.
            if (boxEnd <= position || boxEnd > limit) {
                return null;
            }
            int boxType = reader.readInt();
            if (boxType != 2037673328 && boxType != 1836279920) {
                reader.setPosition(boxEnd);
                position = boxEnd;
            } else {
                // Limiting the reader to this box keeps the payload decoder inside it; the
                // position is already just past the box's 8-byte header.
                reader.setLimit(boxEnd);
                return parseCompressed(reader);
            }
        }
    }

    /**
     * Payload header: a zero byte, seven skipped bytes, then an int naming the encoding; any other
     * encoding value returns null.
     */
    private static ArrayList<Projection.Mesh> parseCompressed(ByteReader reader) {
        if (reader.readByte() != 0) {
            return null;

        }
        reader.skipBytes(7);
        int encoding = reader.readInt();
        if (encoding == 1684433976) {
            ByteReader inflated = new ByteReader();
            // nowrap mode expects raw deflate data with no zlib header; end() in the finally block
            // frees the inflater's native memory whether inflation succeeds, fails or throws.
            Inflater inflater = new Inflater(true);
            try {
                if (InflateUtil.inflate(reader, inflated, inflater)) {
                    reader = inflated;
                } else {
                    return null;
                }
            } finally {
                inflater.end();
            }
        } else if (encoding != 1918990112) {
            return null;
        }
        return parseList(reader);
    }

    /**
     * Walks the boxes up to the limit and decodes each box of the mesh type; boxes of other types
     * are skipped by their size.
     */
    private static ArrayList<Projection.Mesh> parseList(ByteReader reader) {
        ArrayList<Projection.Mesh> arrayList = new ArrayList<>();
        int position = reader.getPosition();
        int limit = reader.limit();
        while (position < limit) {
            int boxEnd = reader.readInt() + position;
            if (boxEnd <= position || boxEnd > limit) {
                return null;
            }
            if (reader.readInt() == 1835365224) {
                Projection.Mesh mesh = parseEntry(reader);
                if (mesh == null) {
                    return null;
                }
                arrayList.add(mesh);
            }
            // parseEntry reads through a separate BitReader, so the byte position here does not
            // reflect what it consumed; jumping to boxEnd resynchronises.
            reader.setPosition(boxEnd);
            position = boxEnd;
        }
        return arrayList;
    }

    /**
     * Entry layout: a count and that many floats forming a shared coordinate table; a vertex
     * count; per vertex five bit-packed indices into the table; then a byte-aligned list of
     * sub-meshes. Counts above the fixed caps return null before allocating.
     */
    private static Projection.Mesh parseEntry(ByteReader reader) {
        int coordinateCount = reader.readInt();
        if (coordinateCount < 0 || coordinateCount > 10000) {
            return null;
        }

        float[] coordinates = new float[coordinateCount];
        for (int i = 0; i < coordinateCount; i++) {
            coordinates[i] = reader.readFloat();
        }
        int vertexCount = reader.readInt();
        if (vertexCount < 0 || vertexCount > 32000) {
            return null;
        }
        // Bit width for one index delta: ceil(log2(2 * count)); with 5 coordinates, log2(10) is
        // about 3.32, so each delta takes 4 bits.
        int coordinateIndexBits = (int) Math.ceil(Math.log(coordinateCount * 2.0) / Math.log(2.0d));
        BitReader moveIcon = new BitReader(reader.getData());
        moveIcon.setPosition(reader.getPosition() * 8);
        // Five floats per vertex, taken by index from the coordinate table; the first three later
        // become a position and the last two a texture coordinate.
        float[] vertices = new float[vertexCount * 5];
        int[] previousIndices = new int[5];
        int vertexOffset = 0;
        for (int vertex = 0; vertex < vertexCount; vertex++) {
            // Each component index is stored as a delta to the previous vertex's index.
            for (int component = 0; component < 5; component++) {
                int index = previousIndices[component] + zigzag(moveIcon.readBits(coordinateIndexBits));
                if (index >= coordinateCount || index < 0) {
                    return null;
                }
                vertices[vertexOffset] = coordinates[index];

                previousIndices[component] = index;

                vertexOffset++;
            }

        }
        // Align to the next byte boundary.
        moveIcon.setPosition(moveIcon.getPosition() + 7 & -8);
        int subMeshCount = moveIcon.readBits(32);
        // Each sub-mesh header takes at least 48 bits of the remaining data.
        long remainingBits = (long) reader.limit() * 8 - moveIcon.getPosition();
        // Rejects counts whose minimal headers (8 + 8 + 32 bits) could not fit in the bits left,
        // before the array is allocated.
        if (subMeshCount < 0 || (long) subMeshCount * 48 > remainingBits) {
            return null;
        }
        Projection.SubMesh[] subMeshes = new Projection.SubMesh[subMeshCount];
        for (int subMeshIndex = 0; subMeshIndex < subMeshCount; subMeshIndex++) {
            int kind = moveIcon.readBits(8);
            int mode = moveIcon.readBits(8);
            int indexCount = moveIcon.readBits(32);
            if (indexCount >= 0 && indexCount <= 128000) {
                // Same width rule as for coordinates, sized by vertexCount so each zigzag delta
                // can reach any vertex.
                int vertexIndexBits = (int) Math.ceil(Math.log(vertexCount * 2.0) / Math.log(2.0d));
                float[] positions = new float[indexCount * 3];
                float[] texCoords = new float[indexCount * 2];
                int vertexIndex = 0;
                for (int j = 0; j < indexCount; j++) {
                    // Indices are deltas from the previous index in this sub-mesh, starting from 0
                    // for each sub-mesh.
                    vertexIndex += zigzag(moveIcon.readBits(vertexIndexBits));
                    if (vertexIndex < 0 || vertexIndex >= vertexCount) {
                        return null;
                    }
                    int positionOffset = j * 3;
                    // For example, vertex 2 starts at offset 10: floats 10 to 12 go to the
                    // position and 13 and 14 to the texture coordinate.
                    int sourceOffset = vertexIndex * 5;
                    positions[positionOffset] = vertices[sourceOffset];
                    positions[positionOffset + 1] = vertices[sourceOffset + 1];
                    positions[positionOffset + 2] = vertices[sourceOffset + 2];
                    int texCoordOffset = j * 2;
                    texCoords[texCoordOffset] = vertices[sourceOffset + 3];
                    texCoords[texCoordOffset + 1] = vertices[sourceOffset + 4];
                }
                subMeshes[subMeshIndex] = new Projection.SubMesh(kind, positions, texCoords, mode);
            } else {
                return null;
            }
        }
        return new Projection.Mesh(subMeshes);

    }

    // Decodes a zigzag-encoded signed integer.
    private static int zigzag(int i) {
        // Even inputs map to non-negative values and odd ones to negative: 0 gives 0, 1 gives -1,
        // 2 gives 1, 3 gives -2.
        return -(i & 1) ^ (i >> 1);

    }
}
