package o;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Writer;

public class ObjectWriter extends getTopDecorationHeight {

    private final layoutDecorated decorated;
    private final Writer writer;

    public ObjectWriter(final Writer writer) {
        super(writer);
        this.cancelAll(false);
        this.writer = writer;
        this.decorated = new layoutDecorated();
    }

    /**
     * Shares the parent's writer and copies its asBinder() setting, but uses the given
     * layoutDecorated.
     */
    ObjectWriter(final ObjectWriter thisWrite, final layoutDecorated jsonFactoryServiceManager) {
        super(thisWrite.writer);
        this.cancelAll(thisWrite.asBinder());
        this.writer = thisWrite.writer;
        this.decorated = jsonFactoryServiceManager;
    }

    public void appendFile(final File file) throws IOException {
        // A null or empty file writes nothing.
        if (file == null || file.length() <= 0L) {
            return;
        }
        // Flushes pending output first so the copied file text lands after it, in order.
        super.flush();
        this.INotificationSideChannel$Stub();
        BufferedReader bufferedReader = null;
        try {
            // The file is read as UTF-8 regardless of platform default.
            bufferedReader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            getLeftDecorationWidth.cancel(bufferedReader, this.writer);
        } finally {
            // Runs even if the copy throws. bufferedReader is still null if opening failed.
            getLeftDecorationWidth.values(bufferedReader);
        }
        this.writer.flush();
    }

    @Override
    public getTopDecorationHeight values(String name) throws IOException {
        return writeName(name);
    }

    public ObjectWriter writeName(final String svalue) throws IOException {
        super.values(svalue);
        return this;
    }

    public void writeObject(final Object o, final boolean processProperties) throws IOException {
        // Streamable objects write themselves; everything else goes through decorated.
        if (o instanceof Streamable) {
            ((Streamable) o).toStream(this);
        } else {
            this.decorated.cancelAll(o, this, processProperties);
        }
    }

    public void write(final Object o) throws IOException {
        this.writeObject(o, false);
    }

    public interface Streamable {
        void toStream(final ObjectWriter p0) throws IOException;
    }
}
