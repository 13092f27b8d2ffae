/*
 * Holds a PluginInfo and a SuccessResult together in public final fields that the constructor sets
 * once.
 */
package o;

public final class ApplicationLicense {
    public final PluginInfo plugin;
    public final SuccessResult success;

    public ApplicationLicense(PluginInfo plugin, SuccessResult success) {
        this.plugin = plugin;
        this.success = success;
    }
}
