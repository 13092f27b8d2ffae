/*
 * Dagger factory for a getStickerUrl built by SubtitleSelectionDialogModule's provideStickerUrl.
 * createUrl resolves the serializer at once but turns the url and callback Providers into Lazy
 * values through ToEmptyObjectSerializer.valueOf, so those two are fetched only if the module
 * method asks for them.
 */
package o;

import com.calmevan.inclass.instructed.subtitles.SubtitleSelectionDialogModule;

import dagger.Lazy;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class newUploadStagingResourceWithImageRequest implements Factory {
  private Provider<invokeCallbackWithException> callbackProvider;

  private Provider<modifyCollectionSerializer> serializerProvider;

  private Provider<getVideoUrl> urlProvider;

  @Override
  public Object get() {
    return createUrl();
  }

  public getStickerUrl createUrl() {
    return provideUrl(serializerProvider.get(),
        ToEmptyObjectSerializer.valueOf(urlProvider),
        ToEmptyObjectSerializer.valueOf(callbackProvider));
  }

  /**
   * Static form that takes already-wrapped Lazy values and can be used without providers.
   */
  public static getStickerUrl provideUrl(
      modifyCollectionSerializer serializer, Lazy<getVideoUrl> urlSetting,
      Lazy<invokeCallbackWithException> callbackSetting) {
    return ArrayType.values(SubtitleSelectionDialogModule.Companion.provideStickerUrl(serializer, urlSetting, callbackSetting));
  }
}
