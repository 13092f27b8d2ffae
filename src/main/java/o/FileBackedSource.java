/*
 * Exposes a file at a path on an okio file system as a lazily opened, buffered source, together
 * with a key, metadata and an extra closeable resource. source() opens the file on its first call
 * under the instance lock and returns that same buffer afterwards. close() marks the instance
 * closed and quietly closes both the buffer and the resource. After close(), source() throws
 * IllegalStateException.
 */
package o;

import java.io.Closeable;

import okio.BufferedSource;
import okio.FileSystem;
import okio.Okio;
import okio.Path;

public final class FileBackedSource extends AbstractSource {
  private final Path path;

  private final FileSystem fileSystem;

  private final String key;

  private final Closeable resource;

  private final AbstractSource.Metadata metadata;

  private BufferedSource source;

  private boolean closed;

  public FileBackedSource(Path path, FileSystem fileSystem, String key, Closeable closeable, AbstractSource.Metadata metadata) {
    super(null);
    this.path = path;
    this.fileSystem = fileSystem;
    this.key = key;
    this.resource = closeable;
    this.metadata = metadata;
  }

	public FileSystem fileSystem() {
		return fileSystem;
	}

  public final String key() {
    return key;
  }

  @Override
  public AbstractSource.Metadata metadata() {
    return this.metadata;
  }

  @Override
	public BufferedSource source() {
		try {
			BufferedSource rtn;
			synchronized (this) {
				checkNotClosed();
				rtn = this.source;

				if (rtn == null) {
					// The file is opened inside the lock, so concurrent first calls share one
					// buffer instead of each opening the file.
					return this.source = Okio.buffer(fileSystem().source(path));
				}
			}

			return rtn;
		} catch (Throwable thrown) {
			// Checked exceptions from opening the file, such as IOException, reach the caller
			// unwrapped even though this method declares none.
			throw sneakyThrow(thrown);
		}
	}

  @Override
  public void close() {
    synchronized (this) {
      // The flag is set before anything is closed, so any later source() call fails in
      // checkNotClosed instead of handing out the closed buffer.
      this.closed = true;
      BufferedSource bufferedSource = this.source;
      if (bufferedSource != null) {
        IoUtils.closeQuietly(bufferedSource);
      }
      Closeable closeable = this.resource;
      if (closeable != null) {
        IoUtils.closeQuietly(closeable);
      }
    }
  }

  private final void checkNotClosed() {
    if (!(!this.closed)) {
			throw new IllegalStateException("closed".toString());
		}
  }

  // Rethrows checked exceptions from the file system without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
