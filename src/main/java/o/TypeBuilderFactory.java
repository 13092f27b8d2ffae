/*
 * Builds a MessageBuilder from a message, a scheme and a context. The message is fetched right
 * away, while the scheme and context are passed as dagger.Lazy handles. The module's result is
 * then handed to ProtoBuilders.
 */
package o;

import com.calmevan.inclass.core.dagger.InClassPlatformInjectorsModule;

public final class TypeBuilderFactory implements BuilderProvider {
  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<Message> messageProvider;

  private javax.inject.Provider<Scheme> schemeProvider;

  @Override
  public Object get() {
    return createBuilder();
  }

  public MessageBuilder createBuilder() {
    // Each call asks messageProvider for a message; the scheme and context are not resolved here.
    return createBuilder(messageProvider.get(), Lazies.lazy(schemeProvider), Lazies.lazy(contextProvider));
  }

  /**
   * The static form lets callers pass inputs directly without the providers.
   */
  public static MessageBuilder createBuilder(Message messageInput,
                                               dagger.Lazy<Scheme> schemeInput,
                                               dagger.Lazy<Context> contextInput) {
    return ProtoBuilders.provideBuilder(InClassPlatformInjectorsModule.Companion.provideMessageBuilder(messageInput, schemeInput, contextInput));
  }
}
