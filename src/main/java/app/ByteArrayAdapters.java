/*
 * Provides a JSON reader and writer pair for byte arrays, delegating the encoding to
 * JsonInput.readBinary and JsonOutput.writeBinary. JSON null maps to a Java null in both
 * directions, and an empty array is written as an empty string literal.
 */
package app;

public abstract class ByteArrayAdapters {
    /**
     * Checks for a JSON null first and returns null for it, otherwise reads the binary value.
     */
    static final JsonInput.ValueReader<byte[]> bytesReader = new JsonInput.ValueReader<byte[]>() {
        @Override // app.JsonInput.ValueReader
        public java.lang.Object read(JsonInput jsonReader) throws java.io.IOException {
            return readNullable(jsonReader);
        }

        public byte[] readNullable(JsonInput jsonReader) throws java.io.IOException {
            return jsonReader.isNull() ? null : ByteArrayAdapters.readBytes(jsonReader);
        }
    };
    /**
     * Casts the untyped value to byte[] and forwards it to writeBytes.
     */
    static final JsonOutput.ValueWriter<byte[]> bytesWriter = new JsonOutput.ValueWriter<byte[]>() {
        @Override // app.JsonOutput.ValueWriter
        public void write(JsonOutput writer, java.lang.Object value) {
            writeValue(writer, (byte[]) value);
        }

        public void writeValue(JsonOutput writer, byte[] bytes) {
            ByteArrayAdapters.writeBytes(bytes, writer);
        }
    };

    public static void writeBytes(byte[] bytes, JsonOutput writer) {
        if (bytes == null) {
            writer.writeNull();
        } else if (bytes.length == 0) {
            // An empty array skips the binary encoder and is written as the two-character literal
            // "".
            writer.writeRaw("\"\"");
        } else {
            writer.writeBinary(bytes);
        }
    }

    public static byte[] readBytes(JsonInput jsonReader) throws java.io.IOException {
        return jsonReader.readBinary();
    }
}
