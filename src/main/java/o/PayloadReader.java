/*
 * Declares a reader contract with parse, consume and reset methods, plus value holders for
 * playlists and their items. PlaylistProvider finds a reader for a given playlist and exposes all
 * readers in a SparseArray. IdGenerator hands out sequential numeric IDs and prefixed strings, and
 * it must be advanced once before any ID is read.
 */
package o;

import android.util.SparseArray;

import androidx.media3.common.ParserException;

import java.util.Collections;
import java.util.List;

public interface PayloadReader {

    public interface PlaylistProvider {
        PayloadReader findPlaylist(int i, Playlist playlist);

        SparseArray<PayloadReader> getPlaylists();
    }

    void consume(StreamClock clock, StreamOutput output, IdGenerator idGenerator);

    void parse(ParsableData data, int i) throws ParserException;

    void reset();

    public static final class Playlist {
        public final int id;
        public final List<Item> items;
        public final String name;
        public final byte[] data;

        public Playlist(int id, String name, List<Item> items, byte[] data) {
            this.id = id;
            this.name = name;
            // A null item list becomes an empty list; otherwise callers get a read-only view of
            // the list. The data array is stored as given.
            this.items = items == null ? Collections.emptyList() : Collections.unmodifiableList(items);
            this.data = data;
        }
    }

    public static final class Item {
        public final String name;
        public final int index;
        public final byte[] data;

        public Item(String name, int index, byte[] data) {
            this.name = name;
            this.index = index;
            this.data = data;
        }
    }

    public static final class IdGenerator {
        private final String idPrefix;
        private final int firstId;
        private final int idInc;
        private int currentId;
        private String currentIdString;

        public IdGenerator(int firstId, int idInc) {
            this(Integer.MIN_VALUE, firstId, idInc);
        }

        public IdGenerator(int prefix, int firstId, int idInc) {
            // Integer.MIN_VALUE means no prefix; a prefix of 7 gives "7/".
            this.idPrefix = prefix != Integer.MIN_VALUE ? prefix + "/" : "";
            this.firstId = firstId;
            this.idInc = idInc;
            this.currentId = Integer.MIN_VALUE;
            this.currentIdString = "";
        }

        public void generateNewId() {
            // The first call yields firstId and later calls add idInc. With prefix 7, firstId 1
            // and idInc 2, the strings run "7/1", "7/3", "7/5".
            this.currentId = this.currentId == Integer.MIN_VALUE ? this.firstId : this.currentId + this.idInc;
            this.currentIdString = this.idPrefix + this.currentId;
        }

        public int getId() {
            checkIdGenerated();
            return this.currentId;
        }

        public String getIdString() {
            checkIdGenerated();
            return this.currentIdString;
        }

        private void checkIdGenerated() {
            // Integer.MIN_VALUE marks that no ID exists yet. If a sum ever equals that value,
            // reads throw until the next generateNewId restarts at firstId.
            if (this.currentId == Integer.MIN_VALUE) {
                throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
            }
        }
    }
}
