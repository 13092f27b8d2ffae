/*
 * Supplies TeamAdminDisplayModelMapper objects to the injector. The constructor, or create, keeps
 * a provider of OfficialTeamsHelper. Each get() call pulls one helper from it and passes it
 * through newInstance to the mapper's constructor.
 */
package com.calmevan.social.team.details.model;

import o.Factory;
import o.OfficialTeamsHelper;
import o.Provider;
import support.StringDecoder;

public final class TeamAdminDisplayModelMapper_Factory implements Factory<TeamAdminDisplayModelMapper> {
  private final Provider<OfficialTeamsHelper> officialTeamsHelperProvider;

  public TeamAdminDisplayModelMapper_Factory(
      Provider<OfficialTeamsHelper> officialTeamsHelperProvider) {
    StringDecoder.decode(-7821500674876669433L);
    this.officialTeamsHelperProvider = officialTeamsHelperProvider;
  }

  public static TeamAdminDisplayModelMapper_Factory create(
      Provider<OfficialTeamsHelper> officialTeamsHelperProvider) {
    return new TeamAdminDisplayModelMapper_Factory(officialTeamsHelperProvider);
  }

  /**
   * Direct construction path for callers that already hold a helper, with no provider involved.
   */
  public static TeamAdminDisplayModelMapper newInstance(OfficialTeamsHelper officialTeamsHelper) {
    return new TeamAdminDisplayModelMapper(officialTeamsHelper);
  }

  @Override
  public TeamAdminDisplayModelMapper get() {
    return newInstance(officialTeamsHelperProvider.get());
  }
}
