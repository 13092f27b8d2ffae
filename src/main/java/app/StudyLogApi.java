package app;

import com.calmevan.callisto.dagger.ActivitySystemServiceModule;
import com.google.android.gms.common.api.Result;

/**
 * The study-log API; its configuration call answers with a {@link ConfigurationResult}
 * ({@link ConfigurationResultImpl}).
 */
public interface StudyLogApi {

    /** The status of a configuration request, with the configuration it read. */
    interface ConfigurationResult extends Result {
        ActivitySystemServiceModule getStudyLogConfiguration();
    }
}
