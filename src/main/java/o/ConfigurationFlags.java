/*
 * Holds a fixed flag for whether unknown properties are ignored, optionally paired with an Android
 * Configuration; both fields are set once in a constructor and never change afterwards.
 */
package o;

import android.content.res.Configuration;

public final class ConfigurationFlags {
    private final Configuration configuration;
    private final boolean ignoreUnknownProperties;

    public ConfigurationFlags(boolean ignoreUnknownProperties) {
        this.ignoreUnknownProperties = ignoreUnknownProperties;
        this.configuration = null;
    }

    public ConfigurationFlags(boolean ignoreUnknownProperties, Configuration configuration) {
        this.ignoreUnknownProperties = ignoreUnknownProperties;
        this.configuration = configuration;
    }

    public boolean ignoreUnknownProperties() {
        return this.ignoreUnknownProperties;
    }
}
