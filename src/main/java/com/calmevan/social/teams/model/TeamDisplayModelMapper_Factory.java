/*
 * Builds TeamDisplayModelMapper instances from two providers, one for CompactNumberFormatter and
 * one for OfficialTeamsHelper. The constructor and create only store the providers. get() resolves
 * both and passes them to newInstance in the order the mapper's constructor takes them, returning
 * a new mapper on each call.
 */
package com.calmevan.social.teams.model;

import o.CompactNumberFormatter;
import o.Factory;
import o.OfficialTeamsHelper;
import o.Provider;
import support.StringDecoder;

public final class TeamDisplayModelMapper_Factory implements Factory<TeamDisplayModelMapper> {
  private final Provider<CompactNumberFormatter> compactNumberFormatterProvider;

  private final Provider<OfficialTeamsHelper> officialTeamsHelperProvider;

  public TeamDisplayModelMapper_Factory(
      Provider<CompactNumberFormatter> compactNumberFormatterProvider,
      Provider<OfficialTeamsHelper> officialTeamsHelperProvider) {
    StringDecoder.decode(-4691118676212745432L);
    this.compactNumberFormatterProvider = compactNumberFormatterProvider;
    this.officialTeamsHelperProvider = officialTeamsHelperProvider;
  }

  public static TeamDisplayModelMapper_Factory create(
      Provider<CompactNumberFormatter> compactNumberFormatterProvider,
      Provider<OfficialTeamsHelper> officialTeamsHelperProvider) {
    return new TeamDisplayModelMapper_Factory(compactNumberFormatterProvider, officialTeamsHelperProvider);
  }

  /**
   * Argument order matters: the formatter comes first and the helper second, matching the mapper
   * constructor.
   */
  public static TeamDisplayModelMapper newInstance(
      CompactNumberFormatter compactNumberFormatter, OfficialTeamsHelper officialTeamsHelper) {
    return new TeamDisplayModelMapper(compactNumberFormatter, officialTeamsHelper);
  }

  @Override
  public TeamDisplayModelMapper get() {
    // Providers are resolved left to right, the formatter before the helper.
    return newInstance(compactNumberFormatterProvider.get(), officialTeamsHelperProvider.get());
  }
}
