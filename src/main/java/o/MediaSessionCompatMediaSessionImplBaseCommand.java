/*
 * Final class with no declared fields or methods, only the implicit default constructor.
 */
package o;

public final class MediaSessionCompatMediaSessionImplBaseCommand {
}
