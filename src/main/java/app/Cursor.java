/*
 * Extends CursorBase with seeking to a position and getting a Cursor for an index.
 */
package app;

public interface Cursor
extends CursorBase {
    public void seek(int position);

    public Cursor slice(int index);
}
