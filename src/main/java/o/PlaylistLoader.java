/*
 * Supplies BasePlaylist parsers, one empty and one built from an HlsPlaylist.
 */
package o;

@Deprecated
public interface PlaylistLoader {
   Loadable.Parser<BasePlaylist> createEmptyPlaylist();

   Loadable.Parser<BasePlaylist> createPlaylist(HlsPlaylist playlist, LoadOptions options);
}
