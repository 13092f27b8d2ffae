/*
 * Read-only contract pairing a name with a raw byte payload.
 */
package o;

public interface PlaylistItemBinding {
    byte[] getData();

    String getName();
}
