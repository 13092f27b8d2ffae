/*
 * Builds a new WebDialog on every get call from four providers: a Serializer, an AllItems, a
 * LastTimestamp and the Android AudioManager. createDialog pulls one value from each provider in
 * that order and hands them to the static proxyCreateDialog, which calls the WebDialog
 * constructor. create is a static shorthand for the constructor with the same argument order.
 */
package app;

import android.media.AudioManager;

import javax.inject.Provider;

public final class DialogFactory implements ObjectSupplier {
  private final Provider<Serializer> serializerProvider;

  private final Provider<AllItems> allProvider;

  private final Provider<LastTimestamp> timestampProvider;

  private final Provider<AudioManager> managerProvider;

  public DialogFactory(
      Provider<Serializer> serializerProvider,
      Provider<AllItems> allProvider,
      Provider<LastTimestamp> timestampProvider,
      Provider<AudioManager> managerProvider) {
    this.serializerProvider = serializerProvider;
    this.allProvider = allProvider;
    this.timestampProvider = timestampProvider;
    this.managerProvider = managerProvider;
  }

  @Override
  public Object get() {
    return createDialog();
  }

  public WebDialog createDialog() {
    // Every call asks each provider again, so nothing is cached here between dialogs.
    return proxyCreateDialog(serializerProvider.get(), allProvider.get(), timestampProvider.get(), managerProvider.get());
  }

  public static DialogFactory create(
      Provider<Serializer> serializerProvider,
      Provider<AllItems> allProvider,
      Provider<LastTimestamp> timestampProvider,
      Provider<AudioManager> managerProvider) {
    return new DialogFactory(serializerProvider, allProvider, timestampProvider, managerProvider);
  }

  /**
   * Usable without providers; the four arguments reach the WebDialog constructor in the order they
   * arrive here.
   */
  public static WebDialog proxyCreateDialog(Serializer serializer,
                                            AllItems serializers,
                                            LastTimestamp lastTimestamp,
                                            AudioManager audioManager) {
    return new WebDialog(serializer, serializers, lastTimestamp, audioManager);
  }
}
