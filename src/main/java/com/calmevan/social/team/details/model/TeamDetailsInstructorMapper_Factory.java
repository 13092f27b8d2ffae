/*
 * Supplies TeamDetailsInstructorMapper objects. The factory keeps a provider of
 * OfficialTeamsHelper, and get() pulls a helper from it and builds a fresh mapper through
 * newInstance, so no mapper is cached here.
 */
package com.calmevan.social.team.details.model;

import o.Factory;
import o.OfficialTeamsHelper;
import o.Provider;
import support.StringDecoder;

public final class TeamDetailsInstructorMapper_Factory implements Factory<TeamDetailsInstructorMapper> {
  private final Provider<OfficialTeamsHelper> officialTeamsHelperProvider;

  public TeamDetailsInstructorMapper_Factory(
      Provider<OfficialTeamsHelper> officialTeamsHelperProvider) {
    StringDecoder.decode(-6256920701784142780L);
    this.officialTeamsHelperProvider = officialTeamsHelperProvider;
  }

  public static TeamDetailsInstructorMapper_Factory create(
      Provider<OfficialTeamsHelper> officialTeamsHelperProvider) {
    return new TeamDetailsInstructorMapper_Factory(officialTeamsHelperProvider);
  }

  public static TeamDetailsInstructorMapper newInstance(OfficialTeamsHelper officialTeamsHelper) {
    return new TeamDetailsInstructorMapper(officialTeamsHelper);
  }

  @Override
  public TeamDetailsInstructorMapper get() {
    // The provider is queried on every get() and never at construction, so the helper is resolved
    // only when a mapper is requested.
    return newInstance(officialTeamsHelperProvider.get());
  }
}
