/*
 * Holds one node of a parsed timed-text tree, either a tag with optional start and end times, a
 * selector and an optional image key, or a plain text run. build turns the subtree into cues for
 * one playback time by walking the tree in a fixed order. collectAnnotations finds active image
 * divs. applySpans appends paragraph text into one SpannableStringBuilder per selector and records
 * text lengths on each node. applyChanges reads those lengths back to style each node's range,
 * after which the builders are trimmed and positioned from the region map. The recorded lengths
 * are reset by every applySpans call, so applyChanges is only meaningful right after applySpans
 * for the same time.
 */
package app;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * A node in a timed-text document tree which represents either a tag or a run of text.
 *
 * <p>A node is responsible for returning the cues that are active at a given time, with the
 * appropriate styles, regions and sizes included. Divs that reference Base64-encoded image data
 * produce image cues.
 */
final class HtmlTagNode {

  /** Marks a start or end time that is not set. */
  private static final long TIME_UNSET = -9223372036854775807L;

  public final String tag;
  public final String text;
  /**
   * True exactly when text is non-null, which marks a text run rather than a tag; tag is null in
   * that case.
   */
  public final boolean hasText;
  public final HtmlTagNode parent;
  /**
   * Either time may be TIME_UNSET, which isActive treats as an open bound on that side.
   */
  public final long startTime;
  public final long endTime;
  public final CueStyle style;

  /**
   * An empty selector means the node inherits its ancestor's selector; the resolved selector names
   * both the cue builder its text goes into and the region that positions that cue.
   */
  public final String selector;
  /**
   * On a div, a non-null value makes it an image cue: the value is the key looked up in
   * resourceData for Base64 image bytes.
   */
  public final String annotation;

  private final String[] fontFamilies;
  /**
   * Text length of each selector's cue just before and just after this node's children were
   * appended. The maps are cleared at the start of each applySpans call.
   */
  private final HashMap<String, Integer> startLengths;
  private final HashMap<String, Integer> endLengths;

  /**
   * Created on the first addChild, so null means no children; getChildCount and getChild handle
   * that case.
   */
  private List<HtmlTagNode> children;

  /**
   * Text runs get no times, so isActive is always true for them, and an empty selector, so they
   * inherit the enclosing one.
   */
  public static HtmlTagNode forText(String text) {
    return new HtmlTagNode(null, CueRenderUtils.prepareText(text),
        TIME_UNSET, TIME_UNSET, null, null, "", null, null);
  }

  /**
   * Tag nodes have no text, so hasText is false and applySpans treats them as containers.
   */
  public static HtmlTagNode create(String tag, long
      startTime,
      long endTime, CueStyle style, String[] fontFamilies,
      String selector,
      String annotation,
      HtmlTagNode parent) {
    return new HtmlTagNode(tag, null, startTime, endTime, style, fontFamilies, selector,
       annotation, parent);
  }

  private HtmlTagNode(String tag, String text, long startTime, long endTime,
      CueStyle style, String[] fontFamilies,
      String selector,
      String annotation,
      HtmlTagNode parent) {
    this.tag = tag;
    this.text = text;
    this.annotation = annotation;
    this.style = style;
    this.fontFamilies = fontFamilies;
    this.hasText = text != null;
    this.startTime = startTime;
    this.endTime = endTime;
    this.selector = NullChecks.checkNotNull(selector);

    this.parent = parent;
    this.startLengths = new HashMap<>();
    this.endLengths = new HashMap<>();
  }

  /**
   * Children keep insertion order, which is the order their text is appended to cues.
   */
  public void addChild(HtmlTagNode node) {
    if (children == null) {
      children = new ArrayList<>();
    }
    children.add(node);
  }

  /**
   * With no list yet, throws the same exception an empty list would for any index.
   */
  public HtmlTagNode getChild(int index) {
    if (children == null) {
      throw new IndexOutOfBoundsException();
    }
    return children.get(index);
  }

  public int getChildCount() {
    return children == null ? 0 : children.size();
  }

  /*
   * Returns all the timestamps of the document in ascending order. These timestamps are taken
   * from paragraph (i.e. p) nodes and their descendants, and from divs that reference image data.
   */
  public long[] getTimestamps() {
    // The TreeSet sorts and removes duplicates, so a p from 1000 to 2000 holding a span from 1500
    // to 2000 yields [1000, 1500, 2000].
    TreeSet<Long> timestamps = new TreeSet<>();
    collectTimestamps(timestamps, false);
    long[] ret = new long[timestamps.size()];
    int i = 0;
    for (long t : timestamps) {
      ret[i] = t;
      i++;
    }
    return ret;
  }

  private void collectTimestamps(TreeSet<Long> timestamps, boolean ancestorIsSpannable) {
    boolean isP = "p".equals(tag);
    boolean isLink = "div".equals(tag) && annotation != null;

    // Times count only on paragraphs, image divs and anything inside a paragraph; unset bounds are
    // skipped.
    if (ancestorIsSpannable || isP || isLink) {
      if (startTime != TIME_UNSET) {
        timestamps.add(startTime);
      }
      if (endTime != TIME_UNSET) {
        timestamps.add(endTime);
      }
    }

    if (children == null) {
      return;
    }
    for (int i = 0; i < children.size(); i++) {
      HtmlTagNode child = children.get(i);
      // Only a paragraph switches collection on for its descendants; children of an image div
      // count only if they qualify themselves.
      child.collectTimestamps(timestamps, ancestorIsSpannable || isP);
    }
  }

  public List<SubtitleCue> build(long time,
      Map<String, CueStyle> fontMap,
      Map<String, CueRegion> resourceInfos,
      Map<String, String> resourceData) {
    List<Pair<String, String>> annotations = new ArrayList<>();
    // Gathers (inherited selector, image key) pairs from active image divs.
    collectAnnotations(time, selector, annotations);

    // A TreeMap keys builders by selector, so text cues come out in selector order, after all
    // image cues.
    TreeMap<String, SubtitleCue.Builder> cues = new TreeMap<>();
    applySpans(time, false, selector, cues);
    // Must follow applySpans, which records on each node the lengths that applyChanges turns into
    // styled ranges.
    applyChanges(time, fontMap, resourceInfos, selector, cues);

    List<SubtitleCue> ret = new ArrayList<>();
    for (Pair<String, String> annotation : annotations) {
      String data = resourceData.get(annotation.second);
      // An image key with no entry in resourceData produces no cue.
      if (data == null) {
        continue;
      }
      byte[] bytes = Base64.decode(data, Base64.DEFAULT);
      Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

      // The image is placed by the region of the selector the div inherited, which the code
      // expects to be present in resourceInfos.
      CueRegion resourceInfo =
          NullChecks.checkNotNull(resourceInfos.get(annotation.first));

      ret.add(new SubtitleCue.Builder()
          .setBitmap(bitmap)
          .setPosition(resourceInfo.position)
          .setPositionAnchor(0)
          .setLine(resourceInfo.line, 0)
          .setLineAnchor(resourceInfo.lineAnchor)
          .setSize(resourceInfo.width)
          .setBitmapHeight(resourceInfo.height)
          .setVerticalType(resourceInfo.verticalType)
          .build());
    }

    for (Map.Entry<String, SubtitleCue.Builder> c : cues.entrySet()) {
      // Every selector that received a builder needs a region, including one created only for an
      // empty paragraph.
      CueRegion ri =
          NullChecks.checkNotNull(resourceInfos.get(c.getKey()));

      SubtitleCue.Builder builder = c.getValue();
      // Trimming happens before positioning, so the cue holds only the collapsed text.
      trimWhitespace((SpannableStringBuilder) NullChecks.checkNotNull(builder.getText()));

      builder
          .setLine(ri.line,
              ri.lineType)
          .setLineAnchor(ri.lineAnchor)
          .setPosition(ri.position)
          .setSize(ri.width)
          .setTextSize(ri.textSize, ri.textSizeType)
          .setVerticalType(ri.verticalType);

      ret.add(builder.build());
    }

    return ret;
  }

  private void collectAnnotations(long time,
      String inheritedSelector,
      List<Pair<String, String>> ret) {
    String childInheritedSelector =
        ("".equals(selector)) ? inheritedSelector : selector;
    // An active image div is recorded and its subtree is not searched; any other node, active or
    // not, passes the search on to its children.
    if (isActive(time)) {
      if ("div".equals(tag) && annotation != null) {
        ret.add(new Pair<String, String>(childInheritedSelector, annotation));
        return;
      }
    }
    for (int i = 0; i < getChildCount(); i++) {
      getChild(i).collectAnnotations(time, childInheritedSelector, ret);
    }
  }

  /*
   * Appends the text of the active nodes to the cue builder of their selector and records the
   * length of every cue text before and after this node's children were added. The recorded
   * ranges are styled later by applyChanges.
   */
  private void applySpans(long time, boolean ancestorIsSpannable, String inheritedSelector,
      Map<String, SubtitleCue.Builder> cues) {
    // Lengths from an earlier build are dropped, so a node skipped by the branches below records
    // nothing for applyChanges to style.
    startLengths.clear();
    endLengths.clear();

    if ("metadata".equals(tag)) {
      return;
    }
    String effectiveSelector =
        ("".equals(selector)) ? inheritedSelector : selector;

    // Text and line breaks are appended only inside a paragraph; outside one they fall through to
    // the branch below, which appends nothing of its own.
    if (hasText && ancestorIsSpannable) {
      getOrCreateBuilder(effectiveSelector, cues).append(
          NullChecks.checkNotNull(text));
    } else if ("br".equals(tag) && ancestorIsSpannable) {
      getOrCreateBuilder(effectiveSelector, cues).append('\n');
    } else if (isActive(time)) {
      // Only selectors that already have a builder get a start length. For example, if r1 holds
      // "ab" and this paragraph appends "cd", start is 2 and end is 4, so applyChanges styles [2,
      // 4).
      for (Map.Entry<String, SubtitleCue.Builder> e : cues.entrySet()) {
        startLengths.put(e.getKey(),
            NullChecks.checkNotNull(e.getValue().getText()).length());
      }

      boolean isParagraph = "p".equals(tag);
      for (int i = 0; i < getChildCount(); i++) {
        getChild(i).applySpans(
            time,
            ancestorIsSpannable || isParagraph,
            effectiveSelector,
            cues);
      }
      // Runs after the children and before the end lengths are taken, so anything it adds falls
      // inside this paragraph's range. Its getOrCreateBuilder call also gives an empty paragraph a
      // builder.
      if (isParagraph) {
        CueRenderUtils.onParagraphEnd(new Object[]{
            getOrCreateBuilder(effectiveSelector, cues)}, 321426193, -321426193,
            (int) System.currentTimeMillis());
      }

      for (Map.Entry<String, SubtitleCue.Builder> e : cues.entrySet()) {
        endLengths.put(e.getKey(),
            NullChecks.checkNotNull(e.getValue().getText()).length());
      }
    }
  }

  /**
   * Creates the builder with an empty SpannableStringBuilder the first time a selector is seen and
   * returns that same text afterwards, so appends from different nodes accumulate in one cue.
   */
  private static SpannableStringBuilder getOrCreateBuilder(
      String selector, Map<String, SubtitleCue.Builder> cues) {
    if (!cues.containsKey(selector)) {
      SubtitleCue.Builder builder = new SubtitleCue.Builder();
      builder.setText(new SpannableStringBuilder());
      cues.put(selector, builder);
    }
    SubtitleCue.Builder builder = cues.get(selector);
    return (SpannableStringBuilder) NullChecks.checkNotNull(builder.getText());
  }

  private void applyChanges(long time, Map<String, CueStyle> fontMap,
      Map<String, CueRegion> resourceInfos,
      String inheritedSelector,
      Map<String, SubtitleCue.Builder> cues) {
    // An inactive node styles nothing and its subtree is skipped.
    if (!isActive(time)) {
      return;
    }
    String effectiveSelector =
        ("".equals(selector)) ? inheritedSelector : selector;
    for (Map.Entry<String, Integer> e : endLengths.entrySet()) {
      String cueSelector = e.getKey();
      // A selector whose builder was first created inside this node's subtree has no start entry,
      // so its range starts at 0.
      int start = startLengths.containsKey(cueSelector) ? startLengths.get(cueSelector) : 0;
      int end = e.getValue();

      // Equal lengths mean this node added no text to that cue, so no style is applied.
      if (start != end) {
        SubtitleCue.Builder cue = NullChecks.checkNotNull(cues.get(cueSelector));
        // The range lies in the cue of cueSelector, but the region consulted is the one for this
        // node's own resolved selector.
        applyStyle(fontMap, cue, start, end,
            NullChecks.checkNotNull(resourceInfos.get(effectiveSelector)).verticalType);
      }
    }
    // Children are styled after their parent, so for shared characters a child's spans are set
    // later than its parent's.
    for (int i = 0; i < getChildCount(); i++) {
      getChild(i).applyChanges(time, fontMap, resourceInfos, effectiveSelector, cues);
    }
  }

  /*
   * Applies the resolved style of this node to the given range of the cue text.
   */
  private void applyStyle(Map<String, CueStyle> fontMap,
      SubtitleCue.Builder builder, int start, int end, int fgColor) {
    // Combines this node's style with its font families and the shared style map; a null result
    // leaves the range unstyled.
    CueStyle fontStyle =
        CueRenderUtils.resolveStyle(style, fontFamilies, fontMap);
    SpannableStringBuilder ssb = (SpannableStringBuilder) builder.getText();
    if (ssb == null) {
      ssb = new SpannableStringBuilder();
      builder.setText(ssb);
    }

    if (fontStyle != null) {
      CueRenderUtils.applyStylesToSpan(ssb, start, end, fontStyle, parent, fontMap, fgColor);

      // Cue-wide settings come only from paragraph nodes; when several paragraphs share a cue, the
      // one styled last sets them.
      if ("p".equals(tag)) {
        // Float.MAX_VALUE marks an unset shear; otherwise 50 percent gives -90 * 50 / 100 = -45
        // degrees.
        if (fontStyle.getShearPercentage() != Float.MAX_VALUE) {
          builder.setShearDegrees(-90.0f * fontStyle.getShearPercentage() / 100.0f);
        }
        if (fontStyle.getTextAlign() != null) {
          builder.setTextAlignment(fontStyle.getTextAlign());
        }

        if (fontStyle.getMultiRowAlign() != null) {
          builder.setMultiRowAlignment(fontStyle.getMultiRowAlign());
        }
      }
    }
  }

  private static void trimWhitespace(SpannableStringBuilder ssb) {
    int len = ssb.length();

    // Removable spans are deleted first, and each span's position is read after the earlier
    // deletions, so the offsets stay correct.
    RemovableTextSpan[] annotations = ssb.getSpans(0, len, RemovableTextSpan.class);
    for (RemovableTextSpan a : annotations) {
      int start = ssb.getSpanStart(a);
      int end = ssb.getSpanEnd(a);

      ssb.replace(start, end, "");
    }

    // Collapses each run of spaces to one by deleting the extras after the first: "a   b" gives i
    // = 1, j = 4 and two deletions, leaving "a b". Only the space character is handled.
    for (int i = 0; i < ssb.length(); i++) {
      if (ssb.charAt(i) == ' ') {
        int j = i + 1;
        while (j < ssb.length() && ssb.charAt(j) == ' ') {
          j++;
        }
        int spaces = j - (i + 1);
        if (spaces > 0) {
          ssb.delete(i, i + spaces);
        }
      }
    }

    // After collapsing, at most one space can lead, so deleting one character is enough.
    if (ssb.length() > 0 && ssb.charAt(0) == ' ') {
      ssb.delete(0, 1);
    }

    // Drops a space right after a line break; the passes below then drop a trailing space, a space
    // right before a line break, and one trailing line break.
    for (int i = 0; i < ssb.length() - 1; i++) {
      if (ssb.charAt(i) == '\n'  && ssb.charAt(i + 1) == ' ') {
        ssb.delete(i + 1, i + 2);
      }
    }

    if (ssb.length() > 0 && ssb.charAt(ssb.length() - 1) == ' ') {
      ssb.delete(ssb.length() - 1, ssb.length());
    }

    for (int i = 0; i < ssb.length() - 1; i++) {
      if (ssb.charAt(i) == ' ' && ssb.charAt(i + 1) == '\n') {
        ssb.delete(i, i + 1);
      }
    }

    if (ssb.length() > 0 && ssb.charAt(ssb.length() - 1) == '\n') {
      ssb.delete(ssb.length() - 1, ssb.length());
    }
  }

  /**
   * Start is inclusive and end exclusive, with an unset bound left open. For 1000 to 2000 the node
   * is active at 1000 and 1999 but not at 2000; with both bounds unset it is always active.
   */
  public boolean isActive(long time) {
    return ((startTime == TIME_UNSET) && (endTime == TIME_UNSET)) ||
        ((startTime <= time) && (endTime == TIME_UNSET)) ||
        ((startTime == TIME_UNSET) && (time < endTime)) ||
        ((startTime <= time) && (time < endTime));
  }

  /**
   * Returns the array given at construction, not a copy.
   */
  public String[] getFontFamilies() {
    return fontFamilies;
  }
}
