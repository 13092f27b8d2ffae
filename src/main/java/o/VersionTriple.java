/*
 * Holds three integers set by the constructor; major and minor stay writable afterwards, while
 * patch is fixed.
 */
package o;

@Deprecated
public final class VersionTriple implements Versioned
{
    public int major;
    public int minor;
    public final int patch;
    
    public VersionTriple(final int major, final int minor, final int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }
}
