/*
 * Dagger factory for the playlist-song source used on the class details screen. get calls
 * createPlaylistSongs, which resolves the PlaylistEpoxyController from its provider on every call.
 * It then passes the controller to providePlaylistSongs.
 */
package o;

import com.calmevan.classdetails.digital.dagger.ClassDetailsFragmentModule;
import com.calmevan.classdetails.digital.featuredmusic.PlaylistEpoxyController;
import com.raltabex.dto.music.PlaylistSong;
import java.util.List;

public final class PlaylistSongsFactory implements dagger.internal.Factory {
   private final javax.inject.Provider<PlaylistEpoxyController> controllerProvider;

   @Override
   public Object get() {
      return this.createPlaylistSongs();
   }

   public PlaylistSongsFactory(javax.inject.Provider<PlaylistEpoxyController> controllerProvider) {
      this.controllerProvider = controllerProvider;
   }

   public PostprocessorProducerRepeatedPostprocessorConsumer<List<PlaylistSong>> createPlaylistSongs() {
      return providePlaylistSongs(this.controllerProvider.get());
   }

   public static PlaylistSongsFactory create(javax.inject.Provider<PlaylistEpoxyController> controllerProvider) {
      return new PlaylistSongsFactory(controllerProvider);
   }

   /**
    * Delegates to
    * ClassDetailsFragmentModule.BuiltInFictitiousFunctionClassFactory.findIgnoreUnknownProperties
    * and passes the result through ProvisionChecks.checkProvided before returning it; callers that
    * already hold a controller can use this method directly.
    */
   public static PostprocessorProducerRepeatedPostprocessorConsumer<List<PlaylistSong>> providePlaylistSongs(PlaylistEpoxyController controller) {
      return ProvisionChecks.checkProvided(ClassDetailsFragmentModule.BuiltInFictitiousFunctionClassFactory.findIgnoreUnknownProperties(controller));
   }
}
