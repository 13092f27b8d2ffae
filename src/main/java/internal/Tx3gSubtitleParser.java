/*
 * Turns one timed-text subtitle sample into a single styled cue. The constructor reads defaults
 * from one sample-description blob: font-face bits, RGBA text color, serif or sans-serif, font
 * size and an optional line position. parse() reads the text, spans the whole cue with those
 * defaults, and then walks the trailing atoms, which add per-range style records and, when
 * enabled, override the line position. The cue goes to the consumer as one TimedCues.
 */
package internal;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import com.google.common.collect.ImmutableList;

import java.nio.charset.Charset;
import java.util.List;

public final class Tx3gSubtitleParser implements TextParser {

    private final int fontSize;
    private final ParsableBytes reader = new ParsableBytes();

    /**
     * Holds byte 24 of the blob, used as font-face bits: parse() applies it to the whole cue, and
     * applyStyleRecord skips record faces equal to it.
     */
    private final int justification;
    private final String fontFamily;
    private final float lineSpacing;
    private final int textColor;
    private final boolean hasLineSpacing;

    public Tx3gSubtitleParser(List<byte[]> initializationData) {
        // Anything other than exactly one blob of 48 or 53 bytes gives fixed defaults: white,
        // sans-serif, no line spacing, line position 0.85 and fontSize -1.
        if (initializationData.size() != 1 || (initializationData.get(0).length != 48 && initializationData.get(0).length != 53)) {
            justification = 0;
            textColor = 0xFFFFFFFF;
            fontFamily = "sans-serif";
            hasLineSpacing = false;
            lineSpacing = 0.85f;
            fontSize = -1;
            return;
        }


        byte[] initializationBytes = initializationData.get(0);
        justification = initializationBytes[24];
        // Bytes 26..29 form a big-endian RGBA int, and the 0xFF masks stop negative bytes from
        // sign-extending; bytes FF 00 00 80 give 0xFF000080.
        textColor = ((initializationBytes[26] & 0xFF) << 24) | ((initializationBytes[27] & 0xFF) << 16)
                | ((initializationBytes[28] & 0xFF) << 8) | (initializationBytes[29] & 0xFF);
        String fontFamilyFromFile =
                MediaUtil.bytesToString(
                            initializationBytes, 43, initializationBytes.length - 43);
        fontFamily = "Serif".equals(fontFamilyFromFile) ? "serif" :
                "sans-serif";
        fontSize = initializationBytes[25] * 20;
        hasLineSpacing = (initializationBytes[0] & 0x20) != 0;
        if (hasLineSpacing) {
            int fractionalLinePadding = ((initializationBytes[10] & 0xFF) << 8) | (initializationBytes[11] & 0xFF);
            // The padding is divided by the font size and clamped to 0..0.95. Padding 60 with byte
            // 25 at 10 (fontSize 200) gives 0.3, while padding 300 gives 1.5, which is clamped to
            // 0.95.
            lineSpacing = MediaUtil
                    .constrain((float) fractionalLinePadding / fontSize, 0f, 0.95f);
        } else {
            lineSpacing = 0.85f;
        }
    }

    @Override
    public void reset() {
        TextParserDefaults.reset(this);
    }

    @Override
    public void parse(byte[] data, int start, int limit,
                      TextParser.ParseOptions outputOptions, ValueConsumer<TimedCues> output) {
        // The reader's limit is start + limit, so the limit argument is a byte count from start,
        // not an end offset.
        reader.reset(data, start + limit);
        reader.setPosition(start);
        String cueTextString = readCueText(reader);
        if (cueTextString.isEmpty()) {
            output.accept(
                    new TimedCues(
                            ImmutableList.of(),
                            -9223372036854775807L,
                            -9223372036854775807L));
            return;
        }
        // Attaches styling which applies to the entire cue.
        SpannableStringBuilder cueTextSpannable = new SpannableStringBuilder(cueTextString);
        // Whole-cue spans pass 0xFF0000, which sets every Spanned.SPAN_PRIORITY bit, while style
        // records pass 0. Here the default face is compared against 0, so face 0 adds no span.
        applyStyleSpans(cueTextSpannable, justification, 0, 0,
                cueTextSpannable.length(), 0xFF0000);
        // Default color.
        applyColorSpan(cueTextSpannable, textColor, 0xFFFFFFFF, 0,
                cueTextSpannable.length(), 0xFF0000);
        // Default font family.
        applyFontSpan(cueTextSpannable, fontFamily, 0, cueTextSpannable.length());
        float currentLinePosition = lineSpacing;
        while (reader.bytesLeft() >= 8) {
            int position = reader.getPosition();
            int atomSize = reader.readInt();
            int atomType = reader.readInt();

            // This atom type holds a 16-bit count followed by that many 12-byte style records.
            if (atomType == 1937013100) {
                Checks.checkArgument(reader.bytesLeft() >= 2);
                int entryCount = reader.readUnsignedShort();
                for (int j = 0; j < entryCount; j++) {
                    applyStyleRecord(reader, cueTextSpannable);
                }
            } else if (atomType == 1952608120 && hasLineSpacing) {
                Checks.checkArgument(reader.bytesLeft() >= 2);
                int fractionalLine = reader.readUnsignedShort();
                currentLinePosition = MediaUtil.constrain(
                        (float) fractionalLine / fontSize, 0f, 0.95f);
            }

            // Jumping by the declared size from the header start skips any bytes the branches
            // above did not read.
            reader.setPosition(position + atomSize);
        }
        SubtitleCue cue = new SubtitleCue.Builder()
                .setText(cueTextSpannable)
                .setLine(currentLinePosition, 0)
                .setLineAnchor(0)
                .build();
        output.accept(
                new TimedCues(
                        ImmutableList.of(cue),
                        -9223372036854775807L,
                        -9223372036854775807L));
    }

    private static String readCueText(ParsableBytes atom) {
        Checks.checkArgument(atom.bytesLeft() >= 2);
        int length = atom.readUnsignedShort();
        if (length == 0) {
            return "";
        }
        int sampleOffset = atom.getPosition();
        Charset charset = atom.readCharsetFromBom();
        if (charset == null) {
            charset = CharsetDefaults.FALLBACK;
        }

        // Excludes the byte-order mark consumed while detecting the charset.
        int textLength = length - (atom.getPosition() - sampleOffset);
        return atom.readString(textLength, charset);
    }

    /**
     * Reads one record: 16-bit start and end, 2 skipped bytes, a face byte, 1 skipped byte and an
     * RGBA color, with start and end counted in characters of the cue text.
     */
    private void applyStyleRecord(ParsableBytes reader,
                                  SpannableStringBuilder cueTextSpannable) {
        Checks.checkArgument(reader.bytesLeft() >= 12);
        int start = reader.readUnsignedShort();
        int end = reader.readUnsignedShort();
        reader.skipBytes(2);  // fontId
        int fontFace = reader.readUnsignedByte();
        reader.skipBytes(1);  // fontSize
        int colorRgba = reader.readInt();

        // An end past the text is clamped, so end 50 on a 20-character cue becomes 20. A start at
        // or beyond the clamped end drops the record after a warning.
        if (end > cueTextSpannable.length()) {
            Logs.warn("Tx3gParser", "Truncating styl end (" + end + ") to cueText.length() ("
                    + cueTextSpannable.length() + ").");
            end = cueTextSpannable.length();
        }
        if (start >= end) {
            Logs.warn("Tx3gParser", "Ignoring styl with start (" + start + ") >= end (" + end + ").");
            return;
        }
        applyStyleSpans(cueTextSpannable, fontFace, justification, start, end, 0);
        // text color
        applyColorSpan(cueTextSpannable, colorRgba, textColor, start, end, 0);
    }

    /**
     * Face bits are 1 for bold, 2 for italic and 4 for underline, so face 5 gives a bold span plus
     * an underline span. A face with none of these bits that still differs from the default gets
     * an explicit NORMAL span.
     */
    private static void applyStyleSpans(SpannableStringBuilder cueText, int fontFace,
                                        int defaultFontFace, int start, int end, int flags) {
        if (fontFace == defaultFontFace) {
            return;
        }
        int flag = flags | Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        boolean isBold = (fontFace & 1) != 0;
        boolean isItalic = (fontFace & 2) != 0;
        if (isBold) {
            if (isItalic) {
                cueText.setSpan(new StyleSpan(Typeface.BOLD_ITALIC), start, end, flag);
            } else {
                cueText.setSpan(new StyleSpan(Typeface.BOLD), start, end, flag);
            }
        } else if (isItalic) {
            cueText.setSpan(new StyleSpan(Typeface.ITALIC), start, end, flag);
        }
        boolean isUnderlined = (fontFace & 4) != 0;
        if (isUnderlined) {
            cueText.setSpan(new UnderlineSpan(), start, end, flag);
        }
        if (!isUnderlined && !isBold && !isItalic) {
            cueText.setSpan(new StyleSpan(Typeface.NORMAL), start, end, flag);
        }
    }

    private static void applyColorSpan(SpannableStringBuilder cueText, int color, int defaultColor,
                                       int start, int end, int flags) {
        if (color == defaultColor) {
            return;
        }
        // Moves alpha from the low byte to the high byte: 0xFF000080 becomes 0x80FF0000.
        int colorArgb = ((color & 0xFF) << 24) | (color >>> 8); // RGBA to ARGB conversion.
        cueText.setSpan(new ForegroundColorSpan(colorArgb), start, end,
                flags | Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private static void applyFontSpan(SpannableStringBuilder cueText, String fontFamily, int start,
                                      int end) {
        // Sans-serif gets no span; fontFamily is always one of the two literals the constructor
        // assigns.
        if (fontFamily == "sans-serif") {
            return;
        }
        cueText.setSpan(new TypefaceSpan(fontFamily), start, end,
                Spanned.SPAN_PRIORITY | Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public LegacySubtitle parseToLegacySubtitle(byte[] data, int offset, int length) {
        return TextParserDefaults.parseToLegacySubtitle(this, data, offset, length);
    }

    @Override
    public void parseAll(byte[] data, TextParser.ParseOptions outputOptions, ValueConsumer output) {
        TextParserDefaults.parseAll(this, data, outputOptions, output);
    }
}
