/*
 * Parses text made of a header followed by blank-line-separated blocks into a list of cues. The
 * byte range is loaded into one reusable line reader. The header's first line is checked and the
 * rest of the header is skipped. Each following block is then classified by its first line as end
 * of input, a NOTE comment, a STYLE block or a cue. Cues are parsed using the styles gathered so
 * far, and the finished list goes to withinLastRefreshWindow.ProtoBufTypeBuilder. The other three
 * interface methods forward to containsAsync.
 */
package o;

import android.text.TextUtils;

import androidx.media3.common.ParserException;

import java.util.ArrayList;
import java.util.List;

public final class UMathKt implements getPercentage {
    private final setNavigationOnClickListener findIgnoreUnknownProperties = new setNavigationOnClickListener();
    private final onSupportActionModeStarted setIconSize = new onSupportActionModeStarted();

    @Override
    public void findIgnoreUnknownProperties(byte[] data, int offset, int length,
            getPercentage.accessgetALLcp outputOptions, setOnScreenCardsToRead<getCompressionMethod> output) {
        this.findIgnoreUnknownProperties.BuiltInFictitiousFunctionClassFactory(data, length + offset);
        this.findIgnoreUnknownProperties.buildTransitiondefault(offset);
        List<onNewNordicSkierData> styles = new ArrayList<>();
        // Validate the first line of the header, and skip the remainder.
        try {
            forClassAnnotations.ProtoBufTypeBuilder(this.findIgnoreUnknownProperties);
        } catch (ParserException e) {
            // The checked ParserException is rethrown as an unchecked IllegalArgumentException
            // that carries it as the cause.
            throw new IllegalArgumentException(e);
        }
        // TextUtils.isEmpty is true for both an empty string and null, so this skip stops at the
        // first blank line or at end of input.
        while (!TextUtils.isEmpty(this.findIgnoreUnknownProperties.scheduleImpl())) {}
        List<toHostHeader> cues = new ArrayList<>();
        // Block types: 0 end of input, 1 comment, 2 style block, 3 cue.
        while (true) {
            // The helper rewinds the reader to the start of the block, so each branch below reads
            // the block's first line again.
            int blockType = findIgnoreUnknownProperties(this.findIgnoreUnknownProperties);
            if (blockType == 0) {
                break;
            }
            if (blockType == 1) {
                // Skip comments.
                ProtoBufTypeBuilder(this.findIgnoreUnknownProperties);
                continue;
            }
            if (blockType == 2) {
                // Every style block must come before the first cue; a style block that appears
                // later makes the whole parse fail.
                if (!cues.isEmpty()) {
                    throw new IllegalArgumentException("A style block was found after the first cue.");
                }
                // Read the first line with the STYLE tag
                this.findIgnoreUnknownProperties.scheduleImpl();
                styles.addAll(setIconSize.findIgnoreUnknownProperties(this.findIgnoreUnknownProperties));
                continue;
            }
            if (blockType == 3) {
                toHostHeader cue = getJavaConstructorannotations.BuiltInFictitiousFunctionClassFactory(
                        this.findIgnoreUnknownProperties, styles);
                // If the cue parser returns null for a block, that block is dropped and parsing
                // continues with the next one.
                if (cue != null) {
                    cues.add(cue);
                }
            }
        }
        withinLastRefreshWindow.ProtoBufTypeBuilder(new commonExpandBuffer(cues), outputOptions, output);
    }

    private static int findIgnoreUnknownProperties(setNavigationOnClickListener data) {
        int blockType = -1;
        int position = 0;
        while (blockType == -1) {
            position = data.findIgnoreUnknownProperties();
            String line = data.scheduleImpl();
            if (line == null) {
                blockType = 0;
                continue;
            }
            // STYLE must be the whole line, whereas NOTE only has to start it. So "NOTE x" is a
            // comment, but "STYLE x" is treated as a cue.
            if ("STYLE".equals(line)) {
                blockType = 2;
                continue;
            }
            if (line.startsWith("NOTE")) {
                blockType = 1;
                continue;
            }
            blockType = 3;
        }
        data.buildTransitiondefault(position);
        return blockType;
    }

    /**
     * Skips lines up to and including the next blank line, or to end of input.
     */
    private static void ProtoBufTypeBuilder(setNavigationOnClickListener data) {
        while (!TextUtils.isEmpty(data.scheduleImpl())) {}
    }

    @Override
    public void BuiltInFictitiousFunctionClassFactory() {
        containsAsync.ProtoBufTypeBuilder(this);
    }

    @Override
    public onRotateEnd ProtoBufTypeBuilder(byte[] data, int offset, int length) {
        return containsAsync.ProtoBufTypeBuilder(this, data, offset, length);
    }

    @Override
    public void ProtoBufTypeBuilder(byte[] data, getPercentage.accessgetALLcp outputOptions,
            setOnScreenCardsToRead output) {
        containsAsync.accessgetALLcp(this, data, outputOptions, output);
    }
}
