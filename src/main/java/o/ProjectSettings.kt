/*
 * Contract for any type that can supply a SettingsDescriptor on request.
 */
package o

public interface ProjectSettings {
    public fun settings(): SettingsDescriptor
}
