/*
 * Supplies a ChangeNotifier built by SubtitleSelectionDialogModule.provideChangeNotifier.
 * createChanged resolves the message source right away but wraps the SSL and class providers in
 * dagger.Lazy, so those are resolved only if the notifier asks for them. create passes the
 * module's result through ProvisionChecks.checkNotNull before returning it. Each method steps the
 * shared static counter and guard fields.
 */
package o;

import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialogModule;

public final class NotifyChangedProvider implements ProvisionFactory {
  // Counters stepped on each call; some methods throw on their parity.
  private static int counter = 0;

  private static int guard = 1;

  private javax.inject.Provider<SslSource> sslProvider;

  private javax.inject.Provider<MessageSource> messageProvider;

  private javax.inject.Provider<ClassSource> classProvider;

  @Override
  public Object get() {
    int i = 2 % 2;
    i = counter + 49;
    guard = i % 128;
    if (i % 2 == 0) {
      createChanged();
      throw null;
    } 
    ChangeNotifier notifier = createChanged();
    i = guard + 35;
    counter = i % 128;
    i %= 2;
    return notifier;
  }

  /**
   * Lazies.lazy wraps each provider, so a new Lazy is made on every call.
   */
  public ChangeNotifier createChanged() {
    int i = 2 % 2;
    i = guard + 73;
    counter = i % 128;
    if (i % 2 != 0) {
      create(this.messageProvider.get(), Lazies.lazy(this.sslProvider), Lazies.lazy(this.classProvider));
      throw null;
    } 
    ChangeNotifier notifier = create(this.messageProvider.get(), Lazies.lazy(this.sslProvider), Lazies.lazy(this.classProvider));
    i = counter + 51;
    guard = i % 128;
    if (i % 2 == 0) {
      throw null;
    } 
    return notifier;
  }

  /**
   * Static so a caller with its own message source and Lazy wrappers can build the notifier
   * without a provider instance.
   */
  public static ChangeNotifier create(MessageSource message, dagger.Lazy<SslSource> sslSource, dagger.Lazy<ClassSource> classSource) {
    int i = 2 % 2;
    i = counter + 43;
    guard = i % 128;
    i %= 2;
    ChangeNotifier notifier = SubtitleSelectionDialogModule.INSTANCE.provideChangeNotifier(message, sslSource, classSource);
    if (i == 0) {
      ProvisionChecks.checkNotNull(notifier);
      throw null;
    } 
    return ProvisionChecks.checkNotNull(notifier);
  }
}
