/*
 * Holds an HLS playlist built from variants and from audio, video, subtitle and caption
 * renditions, along with muxed formats, variable definitions and session keys. The constructor
 * wraps each list in an unmodifiable view and builds one deduplicated URL list: variant URLs
 * first, then rendition URLs in audio, video, subtitle and caption order. copyWithStreamKeys
 * narrows a playlist to the entries named by stream keys. createSingleVariant wraps one URL as a
 * playlist with a single variant.
 */
package o;

import android.net.Uri;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@Deprecated
public final class HlsPlaylist extends BasePlaylist {
   /**
    * EMPTY has an empty base URI and empty lists throughout, a null muxed audio format and an
    * empty, non-null caption format list.
    */
   public static final HlsPlaylist EMPTY;
   public final List<Rendition> audios;
   public final List<Rendition> captions;
   public final Format muxedAudioFormat;
   public final List<Format> muxedCaptionFormats;
   public final List<SessionKey> sessionKeys;
   public final List<Rendition> subtitles;
   public final List<Uri> urls;
   public final Map<String, String> variableDefinitions;
   public final List<Variant> variants;
   public final List<Rendition> videos;

   static {
      EMPTY = new HlsPlaylist("", Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), (Format)null, Collections.emptyList(), false, Collections.emptyMap(), Collections.emptyList());
   }

   public HlsPlaylist(String baseUri, List<String> tags, List<Variant> variants, List<Rendition> audios, List<Rendition> videos, List<Rendition> subtitles, List<Rendition> captions, Format muxedAudioFormat, List<Format> muxedCaptionFormats, boolean hasIndependentSegments, Map<String, String> variableDefinitions, List<SessionKey> sessionKeys) {
      super(baseUri, tags, hasIndependentSegments);
      // URLs are collected from the raw input lists before they are wrapped; the unmodifiable
      // views do not copy, so later changes the caller makes to its lists show through.
      this.urls = Collections.unmodifiableList(collectUrls(variants, audios, videos, subtitles, captions));
      this.variants = Collections.unmodifiableList(variants);
      this.audios = Collections.unmodifiableList(audios);
      this.videos = Collections.unmodifiableList(videos);
      this.subtitles = Collections.unmodifiableList(subtitles);
      this.captions = Collections.unmodifiableList(captions);
      this.muxedAudioFormat = muxedAudioFormat;
      List<Format> captionFormats;
      // A null caption format list, as createSingleVariant passes, stays null here rather than
      // becoming an empty list.
      if (muxedCaptionFormats != null) {
         captionFormats = Collections.unmodifiableList(muxedCaptionFormats);
      } else {
         captionFormats = null;
      }

      this.muxedCaptionFormats = captionFormats;
      this.variableDefinitions = Collections.unmodifiableMap(variableDefinitions);
      this.sessionKeys = Collections.unmodifiableList(sessionKeys);
   }

   public static HlsPlaylist createSingleVariant(String url) {
      // The one variant gets the parsed URI and a format with id "0" and the HLS playlist MIME
      // type, with no group ids and no renditions.
      return new HlsPlaylist("", Collections.emptyList(), Collections.singletonList(HlsPlaylist.Variant.createWithUrl(Uri.parse(url))), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), (Format)null, (List<Format>)null, false, Collections.emptyMap(), Collections.emptyList());
   }

   private static List<Uri> collectUrls(List<Variant> variants, List<Rendition> audios, List<Rendition> videos, List<Rendition> subtitles, List<Rendition> captions) {
      ArrayList<Uri> urls = new ArrayList<>();

      // Variants go first so their URLs take the earliest positions; with variants a, b, a and
      // audio URLs b, c, the result is [a, b, c].
      for(int i = 0; i < variants.size(); ++i) {
         Uri url = variants.get(i).url;
         if (!urls.contains(url)) {
            urls.add(url);
         }
      }

      addRenditionUrls(audios, urls);
      addRenditionUrls(videos, urls);
      addRenditionUrls(subtitles, urls);
      addRenditionUrls(captions, urls);
      return urls;
   }

   // Adds each rendition's URL once, skipping renditions without a URL.
   private static void addRenditionUrls(List<Rendition> renditions, List<Uri> urls) {
      for(int i = 0; i < renditions.size(); ++i) {
         Uri url = renditions.get(i).url;
         if (url != null && !urls.contains(url)) {
            urls.add(url);
         }
      }
   }

   // Keeps the items whose index is named by a stream key of the given group.
   private static <T> List<T> filterStreamKeys(List<T> items, int groupIndex, List<StreamKey> streamKeys) {
      List<T> filtered = new ArrayList<>(streamKeys.size());

      // Items keep their original order and each is added at most once, because the inner loop
      // stops at the first matching key; duplicate keys do not duplicate items.
      for(int i = 0; i < items.size(); ++i) {
         T item = items.get(i);

         for(int j = 0; j < streamKeys.size(); ++j) {
            StreamKey streamKey = streamKeys.get(j);
            // Example: keys (1,0), (1,2) and (0,2) applied to three audios with groupIndex 1 keep
            // audios 0 and 2; a key whose index is past the list end matches nothing.
            if (streamKey.groupIndex == groupIndex && streamKey.streamIndex == i) {
               filtered.add(item);
               break;
            }
         }
      }

      return filtered;
   }

   @Override
   public Object copy(List streamKeys) {
      // The raw list is passed on unchecked, so a non-StreamKey element causes a
      // ClassCastException once filterStreamKeys reads it.
      return this.copyWithStreamKeys(streamKeys);
   }

   /**
    * Group 0 selects variants, 1 selects audios and 2 selects subtitles. Tags, variable
    * definitions, session keys and muxed formats are shared with this playlist.
    */
   public HlsPlaylist copyWithStreamKeys(List<StreamKey> streamKeys) {
      String baseUri = this.baseUri;
      List<String> tags = this.tags;
      List<Variant> variants = filterStreamKeys(this.variants, 0, streamKeys);
      // Video renditions are always dropped, and so are captions, whatever keys are given.
      List<Rendition> audios = filterStreamKeys(this.audios, 1, streamKeys);
      List<Rendition> videos = Collections.emptyList();
      List<Rendition> subtitles = filterStreamKeys(this.subtitles, 2, streamKeys);
      return new HlsPlaylist(baseUri, tags, variants, audios, videos, subtitles, Collections.emptyList(), this.muxedAudioFormat, this.muxedCaptionFormats, this.hasIndependentSegments, this.variableDefinitions, this.sessionKeys);
   }

   /**
    * A rendition's url may be null, and addRenditionUrls leaves such renditions out of the
    * playlist URL list.
    */
   public static final class Rendition {
      public final Format format;
      public final String groupId;
      public final String name;
      public final Uri url;

      public Rendition(Uri url, Format format, String groupId, String name) {
         this.url = url;
         this.format = format;
         this.groupId = groupId;
         this.name = name;
      }
   }

   public static final class Variant {
      public final String audioGroupId;
      public final String captionGroupId;
      public final Format format;
      public final String subtitleGroupId;
      public final Uri url;
      public final String videoGroupId;

      public Variant(Uri url, Format format, String videoGroupId, String audioGroupId, String subtitleGroupId, String captionGroupId) {
         this.url = url;
         this.format = format;
         this.videoGroupId = videoGroupId;
         this.audioGroupId = audioGroupId;
         this.subtitleGroupId = subtitleGroupId;
         this.captionGroupId = captionGroupId;
      }

      public static HlsPlaylist.Variant createWithUrl(Uri url) {
         return new HlsPlaylist.Variant(url, (new Format.Builder()).setId("0").setSampleMimeType("application/x-mpegURL").build(), (String)null, (String)null, (String)null, (String)null);
      }

      /**
       * Returns a new Variant that keeps the URL and all group ids; the original variant is
       * unchanged.
       */
      public HlsPlaylist.Variant withFormat(Format format) {
         return new HlsPlaylist.Variant(this.url, format, this.videoGroupId, this.audioGroupId, this.subtitleGroupId, this.captionGroupId);
      }
   }
}
