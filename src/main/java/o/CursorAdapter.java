/*
 * Abstract operation over length bytes of into, starting at position; subclasses implement it and
 * may throw IOException.
 */
package o;

import java.io.IOException;

public abstract class CursorAdapter {
	public abstract void INotificationSideChannel(byte[] into, int position, int length) throws IOException;
}
