/*
 * SourceRegistry entry that can hand out a ConfigSnapshot through getConfig().
 */
package o;

public interface ConfigSource extends SourceRegistry.Entry {
    ConfigSnapshot getConfig();
}
