/*
 * Supplies media3 HLS playlist parsers, either plain or built with a parent playlist and a
 * previous playlist handed straight to the parser.
 */
package o;

import androidx.media3.exoplayer.hls.playlist.HlsPlaylistParser;

public final class HlsPlaylistParserFactory implements PlaylistParserFactory {
    @Override
    public ParsedLoadable.Parser<Playlist> createPlaylistParser() {
        return new HlsPlaylistParser();
    }

    @Override
    public ParsedLoadable.Parser<Playlist> createPlaylistParser(ParentPlaylist parentPlaylist, PreviousPlaylist previousPlaylist) {
        return new HlsPlaylistParser(parentPlaylist, previousPlaylist);
    }
}
