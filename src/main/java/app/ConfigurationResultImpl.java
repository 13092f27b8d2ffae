/*
 * Immutable result holder for StudyLogApi.ConfigurationResult: the constructor stores a Play
 * services Status and an ActivitySystemServiceModule, and the two getters return those same
 * references, with no null checks.
 */
package app;

import com.calmevan.callisto.dagger.ActivitySystemServiceModule;

public final class ConfigurationResultImpl implements StudyLogApi.ConfigurationResult {
  public ConfigurationResultImpl(com.google.android.gms.common.api.Status status,
      ActivitySystemServiceModule studyLogConfiguration) {
    this.status = status;
    this.studyLogConfiguration = studyLogConfiguration;
  }

  private final com.google.android.gms.common.api.Status status;

  private final ActivitySystemServiceModule studyLogConfiguration;

  @Override
  public final com.google.android.gms.common.api.Status getStatus() {
    return status;
  }

  @Override
  public final ActivitySystemServiceModule getStudyLogConfiguration() {
    return studyLogConfiguration;
  }
}
