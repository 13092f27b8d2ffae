/*
 * Writes structured output to a Writer. Values that implement Serializer write themselves to this
 * writer, and other values go to a ValueWriter. A file's text is copied into the output as one raw
 * value. A child writer made from a parent shares the parent's Writer and option flag but can use
 * its own ValueWriter.
 */
package app;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;

public class SerializingWriter extends StructuredWriter {
    private final Writer out;
    private final ValueWriter valueWriter;

    /**
     * Lets a value write itself instead of going through the ValueWriter.
     */
    public interface Serializer {
        void toStream(SerializingWriter serializer) throws IOException;
    }

    @Override
    public StructuredWriter name(String name) throws IOException {
        // writeName calls super.name rather than name, so this override does not recurse.
        return writeName(name);
    }

    public SerializingWriter(Writer writer) {
        super(writer);
        // A top-level writer starts with the option off; child writers copy their parent's setting
        // instead.
        setOptionEnabled(false);
        this.out = writer;
        this.valueWriter = new ValueWriter();
    }

    SerializingWriter(SerializingWriter parent, ValueWriter valueWriter) {
        super(parent.out);
        setOptionEnabled(parent.isOptionEnabled());
        this.out = parent.out;
        this.valueWriter = valueWriter;
    }

    public SerializingWriter writeName(String name) throws IOException {
        super.name(name);
        return this;
    }

    public void writeValue(Object value, boolean appendedClientFields) throws IOException {
        // The Serializer check runs first, so such values never reach valueWriter and
        // appendedClientFields has no effect on them.
        if (value instanceof Serializer) {
            ((Serializer) value).toStream(this);
        } else {
            this.valueWriter.writeValue(value, this, appendedClientFields);
        }
    }

    public void writeValue(Object value) throws IOException {
        writeValue(value, false);
    }

    // Copies the file's content into the output as a raw value.
    public void writeFile(File value) throws IOException {
        // A null file writes nothing, and so does an empty or missing one, since File.length
        // reports 0 for both.
        if (value != null && value.length() > 0) {
            // Flushes pending structured output first so the raw text, written straight to out,
            // lands after it.
            super.flush();
            beginRawValue();
            BufferedReader reader = null;
            try {
                reader = new BufferedReader(new InputStreamReader(new FileInputStream(value), "UTF-8"));
                IoUtils.copy(reader, this.out);
            } finally {
                // Runs in finally so the reader is closed even when the copy throws.
                IoUtils.closeQuietly(reader);
            }
            this.out.flush();
        }
    }
}
