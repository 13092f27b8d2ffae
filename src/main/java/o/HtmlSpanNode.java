/*
 * Builds timed cues from a tree of nodes: element nodes carry a tag, times, style and region,
 * while text nodes carry only normalized text. buildCues walks the tree three times in a fixed
 * order. collectImages gathers image references, collectText appends active text into one builder
 * per region and records offsets on each node, and applyStyles reads those offsets to style the
 * text each node produced. The builders then get region layout and whitespace trimming, and images
 * are decoded into bitmap cues placed ahead of the text cues. getEventTimes gives the sorted times
 * at which that output can change.
 */
package o;

import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.util.Base64;
import android.util.Pair;

import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.TreeSet;

@Deprecated
final class HtmlSpanNode {
    /**
     * Created on the first addChild; while null, getChildCount returns 0 and getChild throws
     * IndexOutOfBoundsException.
     */
    private List<HtmlSpanNode> children;
    public final String tag;
    public final String text;
    public final String src;
    public final NodeStyle style;
    /**
     * getStyleIds hands out this same array rather than a copy.
     */
    private final String[] styleIds;
    public final boolean isTextNode;
    public final long startTime;
    public final long endTime;
    /**
     * An empty id means the node inherits the region passed down by its parent; the walks replace
     * the inherited id with any non-empty one.
     */
    public final String regionId;
    public final HtmlSpanNode parent;
    /**
     * Per region id, the builder's text length when collectText entered this active node; a region
     * that first appears inside the node has no entry here.
     */
    private final HashMap<String, Integer> startOffsets;
    /**
     * Per region id, the text length after this node's children were appended, so each start and
     * end pair bounds the text this node produced.
     */
    private final HashMap<String, Integer> endOffsets;

    public static HtmlSpanNode newTextNode(String text) {
        // Text nodes have no tag, unset times so they are always active, an empty region so they
        // inherit one, and no parent.
        return new HtmlSpanNode(null, TextRenderUtil.normalizeText(text), -9223372036854775807L,
                -9223372036854775807L, null, null, "", null, null);
    }

    public static HtmlSpanNode newNode(String tag, long startTime, long endTime, NodeStyle style,
            String[] styleIds, String regionId, String src, HtmlSpanNode parent) {
        return new HtmlSpanNode(tag, null, startTime, endTime, style, styleIds, regionId, src, parent);
    }

    private HtmlSpanNode(String tag, String text, long startTime, long endTime, NodeStyle style,
            String[] styleIds, String regionId, String src, HtmlSpanNode parent) {
        this.tag = tag;
        this.text = text;
        this.src = src;
        this.style = style;
        this.styleIds = styleIds;
        isTextNode = text != null;
        this.startTime = startTime;
        this.endTime = endTime;
        this.regionId = ArgChecks.checkNotNull(regionId);
        this.parent = parent;
        startOffsets = new HashMap<>();
        endOffsets = new HashMap<>();
    }

    // -9223372036854775807L marks an unset start or end time.
    public final boolean isActiveAt(long j) {
        long j2 = this.startTime;
        // Start is inclusive and end exclusive: with start 100 and end 200 the node is active at
        // 100 and 199 but not at 200.
        return (j2 == -9223372036854775807L && this.endTime == -9223372036854775807L)
                || ((j2 <= j && this.endTime == -9223372036854775807L)
                || ((j2 == -9223372036854775807L && j < this.endTime) || (j2 <= j && j < this.endTime)));
    }

    public final void addChild(HtmlSpanNode htmlSpanNode) {
        if (this.children == null) {
            this.children = new ArrayList<>();
        }
        this.children.add(htmlSpanNode);
    }

    public final HtmlSpanNode getChild(int i) {
        List<HtmlSpanNode> list = this.children;
        if (list != null) {
            return list.get(i);
        }
        throw new IndexOutOfBoundsException();
    }

    public final int getChildCount() {
        List<HtmlSpanNode> list = this.children;
        if (list == null) {
            return 0;
        }
        return list.size();
    }

    public final long[] getEventTimes() {
        TreeSet<Long> treeSet = new TreeSet<>();
        int i = 0;
        getEventTimes(treeSet, false);
        // The TreeSet already holds distinct times in ascending order, so copying in iteration
        // order yields a sorted array.
        long[] jArr = new long[treeSet.size()];
        Iterator<Long> it = treeSet.iterator();
        while (it.hasNext()) {
            jArr[i] = it.next().longValue();
            i++;
        }
        return jArr;
    }

    private void getEventTimes(TreeSet<Long> treeSet, boolean z) {
        boolean equals = "p".equals(this.tag);
        boolean equals2 = "div".equals(this.tag);
        // Times count only for a "p", every node below one, and a "div" that references an image;
        // e.g. a p from 1000 to 2000 holding a span from 1500 to 1800 gives 1000, 1500, 1800 and
        // 2000.
        if (z || equals || (equals2 && this.src != null)) {
            long j = this.startTime;
            if (j != -9223372036854775807L) {
                treeSet.add(j);
            }
            long j2 = this.endTime;
            if (j2 != -9223372036854775807L) {
                treeSet.add(j2);
            }
        }
        if (this.children != null) {
            for (int i = 0; i < this.children.size(); i++) {
                // Only a "p" switches the flag on for descendants; an image "div" does not.
                this.children.get(i).getEventTimes(treeSet, z || equals);
            }
        }
    }

    public final String[] getStyleIds() {
        return this.styleIds;
    }

    public final List<CueItem> buildCues(long j, Map<String, NodeStyle> styles, Map<String, CueRegion> regions,
            Map<String, String> images) {
        List<Pair<String, String>> imageList = new ArrayList<>();
        // collectText must run before applyStyles, because applyStyles reads the offsets
        // collectText stores on each node for this same time.
        collectImages(j, this.regionId, imageList);
        // The TreeMap keeps text builders sorted by region id, so text cues come out in that order
        // after the image cues.
        TreeMap<String, CueItem.Builder> outputs = new TreeMap<>();
        collectText(j, false, this.regionId, outputs);
        applyStyles(j, styles, regions, this.regionId, outputs);
        List<CueItem> cues = new ArrayList<>();
        for (Pair<String, String> pair : imageList) {
            String encoded = images.get(pair.second);
            // An image id with no entry in images yields no cue.
            if (encoded == null) {
                continue;
            }
            // The payload is decoded as Base64 with default flags, and the bitmap cue takes its
            // position, line, size and height from the image's region.
            byte[] decode = Base64.decode(encoded, 0);
            Bitmap decodeByteArray = BitmapFactoryInstrumentation.decodeByteArray(decode, 0, decode.length);
            CueRegion region = ArgChecks.checkNotNull(regions.get(pair.first));
            cues.add(new CueItem.Builder().setBitmap(decodeByteArray).setPosition(region.position)
                    .setPositionAnchor(0).setLine(region.line, 0).setLineAnchor(region.lineAnchor)
                    .setSize(region.width).setBitmapHeight(region.height).setVerticalType(region.verticalType)
                    .build());
        }
        for (Map.Entry<String, CueItem.Builder> entry : outputs.entrySet()) {
            CueRegion region = ArgChecks.checkNotNull(regions.get(entry.getKey()));
            CueItem.Builder builder = entry.getValue();
            trimWhitespace((SpannableStringBuilder) ArgChecks.checkNotNull(builder.getText()));
            builder.setLine(region.line, region.lineType);
            builder.setLineAnchor(region.lineAnchor);
            builder.setPosition(region.position);
            builder.setSize(region.width);
            builder.setTextSize(region.textSize, region.textSizeType);
            builder.setVerticalType(region.verticalType);
            cues.add(builder.build());
        }
        return cues;
    }

    // Collects (region, image id) pairs of active "div" nodes that reference an image.
    private void collectImages(long j, String str, List<Pair<String, String>> list) {
        if (!"".equals(this.regionId)) {
            str = this.regionId;
        }
        // An active image "div" ends the descent, so nothing nested in it is collected; inactive
        // nodes still pass the walk on to their children.
        if (isActiveAt(j) && "div".equals(this.tag) && this.src != null) {
            list.add(new Pair<>(str, this.src));
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            getChild(i).collectImages(j, str, list);
        }
    }

    // Appends the text of active nodes to the builder of their region and records the text offsets.
    private void collectText(long j, boolean z, String str, Map<String, CueItem.Builder> map) {
        // Offsets are cleared at every visited node so values from an earlier time are not reused;
        // a "metadata" node clears its own and skips its subtree.
        this.startOffsets.clear();
        this.endOffsets.clear();
        if ("metadata".equals(this.tag)) {
            return;
        }
        if (!"".equals(this.regionId)) {
            str = this.regionId;
        }
        // Text and line breaks are emitted only below a "p"; text found elsewhere is dropped.
        if (this.isTextNode && z) {
            regionText(str, map).append(ArgChecks.checkNotNull(this.text));
        } else if ("br".equals(this.tag) && z) {
            regionText(str, map).append('\n');
        } else if (isActiveAt(j)) {
            // Snapshots every region builder's current length before the children append text.
            for (Map.Entry<String, CueItem.Builder> next : map.entrySet()) {
                this.startOffsets.put(next.getKey(), ArgChecks.checkNotNull(next.getValue().getText()).length());
            }
            boolean equals = "p".equals(this.tag);
            for (int i = 0; i < getChildCount(); i++) {
                getChild(i).collectText(j, z || equals, str, map);
            }
            if (equals) {
                // Called after all children, on the builder of this node's region.
                TextRenderUtil.endParagraph(regionText(str, map));
            }
            for (Map.Entry<String, CueItem.Builder> next2 : map.entrySet()) {
                this.endOffsets.put(next2.getKey(), ArgChecks.checkNotNull(next2.getValue().getText()).length());
            }
        }
    }

    /**
     * Creates a builder holding an empty SpannableStringBuilder the first time a region id is
     * seen, so every later lookup has text to append to.
     */
    private static SpannableStringBuilder regionText(String str, Map<String, CueItem.Builder> map) {
        if (!map.containsKey(str)) {
            CueItem.Builder builder = new CueItem.Builder();
            builder.setText(new SpannableStringBuilder());
            map.put(str, builder);
        }
        return (SpannableStringBuilder) ArgChecks.checkNotNull(map.get(str).getText());
    }

    // Styles the text this node added to each region, then recurses into the children.
    private void applyStyles(long j, Map<String, NodeStyle> styles, Map<String, CueRegion> regions, String str,
            Map<String, CueItem.Builder> outputs) {
        // An inactive node is skipped with its whole subtree, matching collectText, which does not
        // descend into inactive nodes.
        if (!isActiveAt(j)) {
            return;
        }
        String resolvedRegion;
        if ("".equals(this.regionId)) {
            resolvedRegion = str;
        } else {
            resolvedRegion = this.regionId;
        }
        Iterator<Map.Entry<String, Integer>> iterator = this.endOffsets.entrySet().iterator();
        int i;
        while (true) {
            boolean hasNext = iterator.hasNext();
            // i is 0 once the loop ends, so the child loop below starts at the first child.
            i = 0;
            if (!hasNext) {
                break;
            }
            Map.Entry<String, Integer> entry = iterator.next();
            String outputRegion = entry.getKey();
            // A region missing from startOffsets was created during this node's children, so its
            // range starts at 0; with start 5 and end 12, characters 5 to 11 are styled.
            if (this.startOffsets.containsKey(outputRegion)) {
                i = this.startOffsets.get(outputRegion).intValue();
            }
            int end = entry.getValue().intValue();
            if (i != end) {
                // The vertical type comes from this node's resolved region, whichever region the
                // text was written to.
                applyStyle(styles, ArgChecks.checkNotNull(outputs.get(outputRegion)), i, end,
                        ArgChecks.checkNotNull(regions.get(resolvedRegion)).verticalType);
            }
        }
        for (; i < getChildCount(); i++) {
            // Children are styled after their parent, so their spans are applied later over the
            // same text.
            getChild(i).applyStyles(j, styles, regions, resolvedRegion, outputs);
        }
    }

    private void applyStyle(Map<String, NodeStyle> styles, CueItem.Builder builder, int start, int end,
            int verticalType) {
        // Resolves the node's style from its inline style, its style ids and the shared style map;
        // a null result leaves the range unstyled.
        NodeStyle resolvedStyle = TextRenderUtil.resolveStyle(this.style, this.styleIds, styles);
        SpannableStringBuilder text = (SpannableStringBuilder) builder.getText();
        if (text == null) {
            text = new SpannableStringBuilder();
            builder.setText(text);
        }
        if (resolvedStyle != null) {
            TextRenderUtil.applyStylesToSpan(text, start, end, resolvedStyle, this.parent, styles, verticalType);
            // Shear and alignment are set on the whole cue builder, and only a "p" node sets them.
            if ("p".equals(this.tag)) {
                // Float.MAX_VALUE marks an unset shear; a shear of 50 percent becomes -45 degrees.
                if (resolvedStyle.getShearPercentage() != Float.MAX_VALUE) {
                    builder.setShearDegrees(resolvedStyle.getShearPercentage() * -90.0F / 100.0F);
                }
                if (resolvedStyle.getTextAlign() != null) {
                    builder.setTextAlignment(resolvedStyle.getTextAlign());
                }
                if (resolvedStyle.getMultiRowAlign() != null) {
                    builder.setMultiRowAlignment(resolvedStyle.getMultiRowAlign());
                }
            }
        }
    }

    /**
     * Edits the text in place; for example " a  b \n c\n" ends up as "a b\nc" after collapsing
     * spaces, trimming both ends and dropping spaces next to newlines and the final newline.
     */
    private static void trimWhitespace(SpannableStringBuilder spannableStringBuilder) {
        int i = 0;
        // Removes every range marked with DeletedTextSpan before spaces are normalized.
        for (Object next : spannableStringBuilder.getSpans(0, spannableStringBuilder.length(), DeletedTextSpan.class)) {
            spannableStringBuilder.replace(spannableStringBuilder.getSpanStart(next), spannableStringBuilder.getSpanEnd(next), "");
        }
        // Collapses each run of spaces to one; the later steps rely on this because each removes a
        // single character beside a newline or at an end.
        for (int i2 = 0; i2 < spannableStringBuilder.length(); i2++) {
            if (spannableStringBuilder.charAt(i2) == ' ') {
                int i3 = i2 + 1;
                int i4 = i3;
                while (i4 < spannableStringBuilder.length() && spannableStringBuilder.charAt(i4) == ' ') {
                    i4++;
                }
                int i5 = i4 - i3;
                if (i5 > 0) {
                    spannableStringBuilder.delete(i2, i5 + i2);
                }
            }
        }
        if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(0) == ' ') {
            spannableStringBuilder.delete(0, 1);
        }
        for (int i6 = 0; i6 < spannableStringBuilder.length() - 1; i6++) {
            if (spannableStringBuilder.charAt(i6) == 10) {
                int i7 = i6 + 1;
                if (spannableStringBuilder.charAt(i7) == ' ') {
                    spannableStringBuilder.delete(i7, i6 + 2);
                }
            }
        }
        if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == ' ') {
            spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
        }
        while (i < spannableStringBuilder.length() - 1) {
            if (spannableStringBuilder.charAt(i) == ' ') {
                int i8 = i + 1;
                if (spannableStringBuilder.charAt(i8) == 10) {
                    spannableStringBuilder.delete(i, i8);
                }
            }
            i++;
        }
        if (spannableStringBuilder.length() > 0 && spannableStringBuilder.charAt(spannableStringBuilder.length() - 1) == 10) {
            spannableStringBuilder.delete(spannableStringBuilder.length() - 1, spannableStringBuilder.length());
        }
    }
}
