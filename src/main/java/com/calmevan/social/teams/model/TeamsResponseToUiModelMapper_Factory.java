/*
 * Assembles TeamsResponseToUiModelMapper from a RichTextParser and a TeamDisplayModelMapper, both
 * held as javax.inject providers. get() resolves each provider and forwards the pair to
 * newInstance, so each call yields a new mapper. Neither dependency is obtained until a response
 * mapper is requested.
 */
package com.calmevan.social.teams.model;

import o.Factory;
import javax.inject.Provider;
import o.RichTextParser;
import support.StringDecoder;

public final class TeamsResponseToUiModelMapper_Factory implements Factory<TeamsResponseToUiModelMapper> {
  private final Provider<RichTextParser> richTextParserProvider;

  private final Provider<TeamDisplayModelMapper> teamDisplayModelMapperProvider;

  public TeamsResponseToUiModelMapper_Factory(
      Provider<RichTextParser> richTextParserProvider,
      Provider<TeamDisplayModelMapper> teamDisplayModelMapperProvider) {
    StringDecoder.decode(6393063191898013668L);
    this.richTextParserProvider = richTextParserProvider;
    this.teamDisplayModelMapperProvider = teamDisplayModelMapperProvider;
  }

  public static TeamsResponseToUiModelMapper_Factory create(
      Provider<RichTextParser> richTextParserProvider,
      Provider<TeamDisplayModelMapper> teamDisplayModelMapperProvider) {
    return new TeamsResponseToUiModelMapper_Factory(richTextParserProvider, teamDisplayModelMapperProvider);
  }

  /**
   * The parser comes before the display-model mapper, matching the constructor's parameter order.
   */
  public static TeamsResponseToUiModelMapper newInstance(RichTextParser richTextParser,
      TeamDisplayModelMapper teamDisplayModelMapper) {
    return new TeamsResponseToUiModelMapper(richTextParser, teamDisplayModelMapper);
  }

  @Override
  public TeamsResponseToUiModelMapper get() {
    return newInstance(richTextParserProvider.get(), teamDisplayModelMapperProvider.get());
  }
}
