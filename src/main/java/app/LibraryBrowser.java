/*
 * Adds a library-specific listener type to MediaClient and delivers callbacks by posting them onto
 * the client's handler.
 */
package app;

import androidx.media3.session.MediaLibraryService;

public final class LibraryBrowser extends MediaClient {

  /** Hands the current listener, if there is one, to the action on the client's handler. */
  void notifyListener(ValueConsumer<LibraryBrowser.Listener> action) {
    // The field is read once into a local, so the posted lambda calls that listener even if the
    // field changes before the handler runs. With no listener set, the action is dropped.
    LibraryBrowser.Listener listener = (LibraryBrowser.Listener) this.listener;
    if (listener != null) {
      HandlerUtils.post(handler, () -> action.accept(listener));
    }
  }

  public interface Listener extends MediaClient.Listener {

    void onContentChanged(LibraryBrowser browser, String playlistId,
                          int pageSize, MediaLibraryService.BuiltInFictitiousFunctionClassFactory params);

    void onResultChanged(LibraryBrowser browser,
                         String playlistId, int itemIndex,
                         MediaLibraryService.BuiltInFictitiousFunctionClassFactory params);
  }
}
