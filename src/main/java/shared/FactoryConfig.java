/*
 * Callback that configures a ConfigTarget from an ApkPathInfo entry, a flag and a listener.
 */
package shared;

public interface FactoryConfig
{
    void configure(final ConfigTarget p0, final ApkPathInfo.Entry p1, final boolean p2, final ConfigListener p3);
}
