/*
 * Declares how listeners that receive Configuration values are added to and removed from a source.
 */
package o;

import android.content.res.Configuration;

public interface ConfigurationChangeSource {
    void addOnConfigurationChangedListener(ValueListener<Configuration> listener);

    void removeOnConfigurationChangedListener(ValueListener<Configuration> listener);
}
