/*
 * Immutable playlist description holding variant URI entries, typed track lists, a DRM format, a
 * DRM list, attributes and extras. The constructor wraps every list and builds a deduplicated
 * allUris from the entries and tracks. selectStreams, also reached through filter, derives a
 * reduced copy keeping only the entries and tracks named by SelectionKey values, and fromUrl
 * builds a one-entry playlist from a URL string.
 */
package o;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public final class PlaylistConfig extends PlaylistBase {
    /**
     * Shared empty instance: every list and map is empty, drm is null and flag is false.
     */
    public static final PlaylistConfig EMPTY = new PlaylistConfig("", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, Collections.emptyList(), false, Collections.emptyMap(), Collections.emptyList());
    /**
     * Order is every entry URI first, then the audio, video, subtitle and other track URIs, each
     * URI kept at its first occurrence.
     */
    public final List<Uri> allUris;
    public final List<UriEntry> uriEntries;
    public final List<TrackEntry> audioTracks;
    public final List<TrackEntry> videoTracks;
    public final List<TrackEntry> subtitleTracks;
    public final List<TrackEntry> otherTracks;
    public final StreamFormat drm;
    public final List<StreamFormat> drmList;
    public final Map<String, String> attributes;
    public final List<PlaylistExtra> extras;

    @Override // o.PlaylistBase
    public Object filter(List list) {
        return selectStreams(list);
    }

    public PlaylistConfig(String title, List<String> locales, List<UriEntry> uris, List<TrackEntry> audioTracks, List<TrackEntry> videoTracks, List<TrackEntry> subtitleTracks, List<TrackEntry> otherTracks, StreamFormat drm, List<StreamFormat> drmList, boolean flag, Map<String, String> attributes, List<PlaylistExtra> extras) {
        super(title, locales, flag);
        // Collections.unmodifiableList wraps the caller's lists as views, so later changes to
        // those lists show through the fields; a null list throws NullPointerException.
        this.allUris = Collections.unmodifiableList(addUris(uris, audioTracks, videoTracks, subtitleTracks, otherTracks));
        this.uriEntries = Collections.unmodifiableList(uris);
        this.audioTracks = Collections.unmodifiableList(audioTracks);
        this.videoTracks = Collections.unmodifiableList(videoTracks);
        this.subtitleTracks = Collections.unmodifiableList(subtitleTracks);
        this.otherTracks = Collections.unmodifiableList(otherTracks);
        this.drm = drm;
        // drmList is the only list that may be null, as fromUrl passes null.
        this.drmList = drmList != null ? Collections.unmodifiableList(drmList) : null;
        this.attributes = Collections.unmodifiableMap(attributes);
        this.extras = Collections.unmodifiableList(extras);
    }

    /**
     * Group type 0 picks URI entries, 1 video tracks and 2 subtitle tracks, while audio and other
     * tracks become empty; for example, selections (0,1) and (2,0) over three entries and two
     * subtitles keep entry 1 and subtitle 0 and no video tracks.
     */
    public final PlaylistConfig selectStreams(List<SelectionKey> audioSelections) {
        return new PlaylistConfig(this.title, this.locales, selectItems(this.uriEntries, 0, audioSelections), Collections.emptyList(), selectItems(this.videoTracks, 1, audioSelections), selectItems(this.subtitleTracks, 2, audioSelections), Collections.emptyList(), this.drm, this.drmList, this.flag, this.attributes, this.extras);
    }

    public static PlaylistConfig fromUrl(String url) {
        // Uri.parse turns the string into the single entry, which UriEntry.fromUri gives its
        // default format.
        return new PlaylistConfig("", Collections.emptyList(), Collections.singletonList(UriEntry.fromUri(Uri.parse(url))), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), null, null, false, Collections.emptyMap(), Collections.emptyList());
    }

    private static List<Uri> addUris(List<UriEntry> items, List<TrackEntry> audioTracks, List<TrackEntry> videoTracks, List<TrackEntry> subtitleTracks, List<TrackEntry> otherTracks) {
        ArrayList<Uri> uris = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            Uri uri = items.get(i).uri;
            // Entry URIs are not null-checked, and contains makes deduplication quadratic in the
            // number of URIs.
            if (!uris.contains(uri)) {
                uris.add(uri);
            }
        }
        addTrackUris(audioTracks, uris);
        addTrackUris(videoTracks, uris);
        addTrackUris(subtitleTracks, uris);
        addTrackUris(otherTracks, uris);
        return uris;
    }

    private static void addTrackUris(List<TrackEntry> tracks, List<Uri> uris) {
        for (int i = 0; i < tracks.size(); i++) {
            Uri uri = tracks.get(i).uri;
            // Unlike the entry loop in addUris, tracks with a null URI are skipped.
            if (uri != null && !uris.contains(uri)) {
                uris.add(uri);
            }
        }
    }

    /**
     * The result keeps the order of allTracks, not the order of the selections, and the break adds
     * each track at most once even when several selections name it.
     */
    private static <T> List<T> selectItems(List<T> allTracks, int type, List<SelectionKey> audioSelections) {
        // Capacity is sized by the selection count, which bounds the result only when no two
        // selections match the same track.
        List<T> selectedTracks = new ArrayList<>(audioSelections.size());
        for (int trackInListIndex = 0; trackInListIndex < allTracks.size(); trackInListIndex++) {
            T track = allTracks.get(trackInListIndex);
            for (int selectionIndex = 0; selectionIndex < audioSelections.size(); selectionIndex++) {
                SelectionKey selection = audioSelections.get(selectionIndex);
                if (selection.groupType == type && selection.trackIndex == trackInListIndex) {
                    selectedTracks.add(track);
                    break;
                }
            }
        }
        return selectedTracks;
    }

    public static final class TrackEntry {
        public final Uri uri;
        public final StreamFormat drm;
        public final String mimeType;
        public final String codecs;

        public TrackEntry(Uri uri, StreamFormat drm, String mimeType, String codecs) {
            this.uri = uri;
            this.drm = drm;
            this.mimeType = mimeType;
            this.codecs = codecs;
        }
    }

    public static final class UriEntry {
        public final Uri uri;
        public final StreamFormat drm;
        public final String keyId;
        public final String keyUri;
        public final String iv;
        public final String label;

        public UriEntry(Uri uri, StreamFormat drm, String keyId, String keyUri, String iv, String label) {
            this.uri = uri;
            this.drm = drm;
            this.keyId = keyId;
            this.keyUri = keyUri;
            this.iv = iv;
            this.label = label;
        }

        public static UriEntry fromUri(Uri uri) {
            // The default format has id "0" and the MIME type application/x-mpegURL.
            StreamFormat drm = new StreamFormat.Builder().setId("0").setMimeType("application/x-mpegURL").build();
            return new UriEntry(uri, drm, null, null, null, null);
        }

        /**
         * Returns a copy in which only drm is replaced, leaving the original entry unchanged.
         */
        public final UriEntry withDrm(StreamFormat drm) {
            return new UriEntry(this.uri, drm, this.keyId, this.keyUri, this.iv, this.label);
        }
    }
}
