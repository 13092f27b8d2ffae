/*
 * Decodes a payload of typed, length-prefixed segments into a list of bitmap cues.
 * findIgnoreUnknownProperties loads the bytes into a reused buffer and inflates them if they are
 * compressed. It then calls readSegment repeatedly until setIconSize() falls below 3. Segments of
 * type 20, 21 and 22 feed palette, pixel data and header values into the shared PixelDecoder,
 * whose state builds up across segments. A type 128 segment turns that state into one cue and
 * resets it, and all cues are handed to the output in a single call at the end.
 */
package app;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.Inflater;

import o.MediaBrowserCompatMediaBrowserImplBase3;
import o.clearServerTime;
import o.containsAsync;
import o.getCompressionMethod;
import o.getPercentage;
import o.onRotateEnd;
import o.setNavigationOnClickListener;
import o.setOnScreenCardsToRead;

public final class BitmapSubtitleDecoder implements getPercentage {
    /**
     * Created on the first compressed payload and reused for later ones.
     */
    private Inflater inflater;
    /**
     * buffer holds the payload being parsed, and inflatedBuffer receives inflated bytes, whose
     * array then replaces buffer's contents; both are reused across calls.
     */
    private final setNavigationOnClickListener buffer = new setNavigationOnClickListener();
    private final setNavigationOnClickListener inflatedBuffer = new setNavigationOnClickListener();
    /**
     * Accumulates palette, header and pixel data across segments of one payload; it is reset at
     * the start of every call, so state never carries over between payloads.
     */
    private final PixelDecoder pixelDecoder = new PixelDecoder();

    /**
     * Delegates to containsAsync, passing this decoder; the two overloads below delegate the same
     * way.
     */
    @Override // o.getPercentage
    public void BuiltInFictitiousFunctionClassFactory() {
        containsAsync.ProtoBufTypeBuilder(this);
    }

    @Override // o.getPercentage
    public void ProtoBufTypeBuilder(byte[] data, getPercentage.accessgetALLcp options, setOnScreenCardsToRead output) {
        containsAsync.accessgetALLcp(this, data, options, output);
    }

    @Override // o.getPercentage
    public onRotateEnd ProtoBufTypeBuilder(byte[] data, int offset, int length) {
        return containsAsync.ProtoBufTypeBuilder(this, data, offset, length);
    }

    @Override // o.getPercentage
    public void findIgnoreUnknownProperties(byte[] data, int offset, int length, getPercentage.accessgetALLcp options, setOnScreenCardsToRead<getCompressionMethod> output) {
        // Loads data with offset + length as the end, then moves the read position to offset, so
        // only the slice from offset to offset + length is parsed.
        this.buffer.BuiltInFictitiousFunctionClassFactory(data, offset + length);
        this.buffer.buildTransitiondefault(offset);
        // Inflation has to come before the segment loop, because the loop reads segment headers
        // from whatever the buffer holds afterwards.
        maybeInflate(this.buffer);
        // Clears anything left by an earlier payload that ended without a type 128 segment.
        this.pixelDecoder.reset();
        ArrayList cues = new ArrayList();
        while (true) {
            setNavigationOnClickListener input = this.buffer;
            // Parsing continues while setIconSize() is at least 3, which matches the type and
            // length values readSegment reads first.
            if (input.setIconSize() >= 3) {
                clearServerTime cue = readSegment(input, this.pixelDecoder);
                // Only type 128 segments yield a cue; the other segment types return null and
                // leave their effect in pixelDecoder.
                if (cue != null) {
                    cues.add(cue);
                }
            } else {
                // Both time arguments get the same constant, and the list is empty when no
                // complete cue was found.
                output.accessgetALLcp(new getCompressionMethod(cues, -9223372036854775807L, -9223372036854775807L));
                return;
            }
        }
    }

    // Data starting with 0x78 is zlib-compressed and is inflated in place.
    private void maybeInflate(setNavigationOnClickListener input) {
        boolean compressed = false;
        if (input.setIconSize() > 0 && input.OverwritingInputMerger() == 120) {
            compressed = true;
        }
        if (compressed) {
            // Created lazily so payloads that are never compressed need no Inflater.
            if (this.inflater == null) {
                this.inflater = new Inflater();
            }
            // If the helper returns false, input keeps its original bytes and parsing continues on
            // them.
            if (MediaBrowserCompatMediaBrowserImplBase3.BuiltInFictitiousFunctionClassFactory(input, this.inflatedBuffer, this.inflater)) {
                input.BuiltInFictitiousFunctionClassFactory(this.inflatedBuffer.accessgetALLcp(), this.inflatedBuffer.ProtoBufTypeBuilder());
            }
        }
    }

    /**
     * Reads the type with SubSequence and the length with hasFeature, and computes the segment end
     * from the position after them. Example: position 3 and length 10 give sectionEnd 13; if the
     * limit is 12 the segment is truncated, so the buffer jumps to the limit and null is returned.
     */
    private static clearServerTime readSegment(setNavigationOnClickListener input, PixelDecoder pixelDecoder) {
        int limit = input.ProtoBufTypeBuilder();
        int sectionType = input.SubSequence();
        int sectionLength = input.hasFeature();
        int sectionEnd = input.findIgnoreUnknownProperties() + sectionLength;
        clearServerTime cue = null;
        if (sectionEnd > limit) {
            input.buildTransitiondefault(limit);
            return null;
        } else if (sectionType != 128) {
            // Types other than 20, 21, 22 and 128 read nothing and are skipped by the seek below.
            switch (sectionType) {
                case 20:
                    pixelDecoder.readPalette(input, sectionLength);
                    break;
                case 21:
                    pixelDecoder.readPixelData(input, sectionLength);
                    break;
                case 22:
                    pixelDecoder.readHeader(input, sectionLength);
                    break;
            }
        } else {
            // Building and then resetting here lets one payload carry several cues, each closed by
            // its own type 128 segment.
            cue = pixelDecoder.buildCue();
            pixelDecoder.reset();
        }
        // Seeking to sectionEnd after every handler keeps the next header aligned, even when a
        // handler reads less than sectionLength or returns early on a bad length.
        input.buildTransitiondefault(sectionEnd);
        return cue;
    }

    /**
     * Fields stay zero or false until their segment arrives, and buildCue refuses to build until
     * all of them are set.
     */
    static final class PixelDecoder {
        private int bitmapHeight;
        private int bitmapWidth;
        private final setNavigationOnClickListener data = new setNavigationOnClickListener();
        private boolean hasPalette;
        /**
         * Indexed by a byte value from the stream; entries not set by the latest palette segment
         * are 0, which is fully transparent in ARGB.
         */
        private final int[] palette = new int[256];
        private int positionX;
        private int positionY;
        private int screenHeight;
        private int screenWidth;

        public PixelDecoder() {
        }

        // Each palette entry is index, Y, Cr, Cb and alpha, converted to ARGB.
        private void readPalette(setNavigationOnClickListener input, int length) {
            // The body is two skipped bytes plus five bytes per entry, so the length must leave
            // remainder 2 when divided by 5. For example, 12 gives 2 entries, while 11 is
            // rejected.
            if (length % 5 != 2) {
                return;
            }
            input.getPurchaseDetailsMap(2);
            // Clearing first keeps colors from an older palette out of this one.
            Arrays.fill(this.palette, 0);
            int entryCount = length / 5;
            for (int entry = 0; entry < entryCount; entry++) {
                int index = input.SubSequence();
                int y = input.SubSequence();
                int cr = input.SubSequence();
                int cb = input.SubSequence();
                int alpha = input.SubSequence();
                double luma = y;
                double crOffset = cr - 128;
                double cbOffset = cb - 128;
                // Example: y 128, cr 128, cb 128 and alpha 255 give zero offsets, so red, green
                // and blue are all 128 and the entry is 0xFF808080. Each channel is clamped to
                // 0..255 before it is shifted into place.
                int red = MediaBrowserCompatMediaBrowserImplBase3.ProtoBufTypeBuilder((int) (1.402 * crOffset + luma), 0, 255);
                this.palette[index] = MediaBrowserCompatMediaBrowserImplBase3.ProtoBufTypeBuilder((int) (luma - 0.34414 * cbOffset - crOffset * 0.71414), 0, 255) << 8 | (alpha << 24 | red << 16) | MediaBrowserCompatMediaBrowserImplBase3.ProtoBufTypeBuilder((int) (luma + cbOffset * 1.772), 0, 255);
            }
            this.hasPalette = true;
        }

        private void readPixelData(setNavigationOnClickListener input, int length) {
            int remaining;
            int totalLength;
            if (length < 4) {
                return;
            }
            // Skips three bytes; the top bit (0x80) of the next byte marks the section that starts
            // a new image.
            input.getPurchaseDetailsMap(3);
            boolean isFirstSection = false;
            if ((input.SubSequence() & 128) != 0) {
                isFirstSection = true;
            }
            int afterHeader = length - 4;
            if (isFirstSection) {
                // The first section carries 7 more bytes (the isLayoutRequested value plus width
                // and height), hence remaining = length - 11. A total below 4 is rejected because
                // 4 is subtracted from it to size data.
                if (afterHeader < 7 || (totalLength = input.isLayoutRequested()) < 4) {
                    return;
                }
                this.bitmapWidth = input.hasFeature();
                this.bitmapHeight = input.hasFeature();
                // Sizes data to totalLength - 4 bytes; later continuation sections append into the
                // same buffer.
                this.data.findIgnoreUnknownProperties(totalLength - 4);
                remaining = length - 11;
            } else {
                remaining = afterHeader;
            }
            setNavigationOnClickListener target = this.data;
            int position = target.findIgnoreUnknownProperties();
            int limit = this.data.ProtoBufTypeBuilder();
            // Copies no more than the space left in data, so surplus bytes are dropped. Example:
            // limit 100, position 90 and remaining 20 copy 10 bytes, which fills data.
            if (position < limit && remaining > 0) {
                int min = Math.min(remaining, limit - position);
                input.findIgnoreUnknownProperties(this.data.accessgetALLcp(), position, min);
                this.data.buildTransitiondefault(position + min);
            }
        }

        private void readHeader(setNavigationOnClickListener input, int length) {
            // The 19-byte minimum covers the two screen sizes, the 11 skipped bytes and the two
            // position values read below.
            if (length < 19) {
                return;
            }
            this.screenWidth = input.hasFeature();
            this.screenHeight = input.hasFeature();
            input.getPurchaseDetailsMap(11);
            this.positionX = input.hasFeature();
            this.positionY = input.hasFeature();
        }

        public clearServerTime buildCue() {
            int next;
            int runLength;
            // A cue is built only when header, bitmap size, palette and a completely filled data
            // buffer (position equal to limit) are all present; a partial image gives null.
            if (this.screenWidth == 0 || this.screenHeight == 0 || this.bitmapWidth == 0 || this.bitmapHeight == 0 || this.data.ProtoBufTypeBuilder() == 0 || this.data.findIgnoreUnknownProperties() != this.data.ProtoBufTypeBuilder() || !this.hasPalette) {
                return null;
            }
            // Multiplying as long means that, for example, 65535 x 65535 cannot wrap before the
            // range check.
            long pixelCount = (long) this.bitmapWidth * this.bitmapHeight;
            if (pixelCount <= 0 || pixelCount > Integer.MAX_VALUE) {
                return null;
            }
            // Rewinds so the pixel bytes are read from their start.
            this.data.buildTransitiondefault(0);
            int[] pixels = new int[(int) pixelCount];
            int pixelIndex = 0;
            while (pixelIndex < pixels.length) {
                int color = this.data.SubSequence();
                if (color != 0) {
                    next = pixelIndex + 1;
                    pixels[pixelIndex] = this.palette[color];
                } else {
                    // A zero byte starts a run: flag 0x40 means a two-byte length, flag 0x80 a palette color.
                    int flags = this.data.SubSequence();
                    // Two zero bytes write no pixel, and the loop continues from the same
                    // pixelIndex.
                    if (flags == 0) {
                        continue;
                    }
                    // Example: 00 05 gives 5 pixels of color 0, and 00 C1 02 07 gives (1 << 8) | 2
                    // = 258 pixels of palette[7].
                    if ((flags & 64) == 0) {
                        runLength = flags & 63;
                    } else {
                        runLength = ((flags & 63) << 8) | this.data.SubSequence();
                    }
                    // Without the 0x80 flag the run uses 0, which is transparent in ARGB.
                    if ((flags & 128) == 0) {
                        color = 0;
                    } else {
                        color = this.palette[this.data.SubSequence()];
                    }
                    // Clipping at the array end stops an oversized run length from writing past
                    // the last pixel.
                    next = Math.min(pixelIndex + runLength, pixels.length);
                    Arrays.fill(pixels, pixelIndex, next, color);
                }
                pixelIndex = next;
            }
            // Position and size are passed as fractions of the screen. For example, positionX 480
            // on a screenWidth of 1920 gives 0.25, and a bitmap 960 wide gives 0.5.
            return new clearServerTime.setIconSize().awT_(Bitmap.createBitmap(pixels, this.bitmapWidth, this.bitmapHeight, Bitmap.Config.ARGB_8888)).ProtoBufTypeBuilder(((float) this.positionX) / ((float) this.screenWidth)).ProtoBufTypeBuilder(0).accessgetALLcp(((float) this.positionY) / ((float) this.screenHeight), 0).BuiltInFictitiousFunctionClassFactory(0).findIgnoreUnknownProperties(((float) this.bitmapWidth) / ((float) this.screenWidth)).accessgetALLcp(((float) this.bitmapHeight) / ((float) this.screenHeight)).BuiltInFictitiousFunctionClassFactory();
        }

        /**
         * The palette array is left as is; clearing hasPalette is what forces a new palette
         * segment before the next cue, and data is sized to 0.
         */
        public void reset() {
            this.screenWidth = 0;
            this.screenHeight = 0;
            this.positionX = 0;
            this.positionY = 0;
            this.bitmapWidth = 0;
            this.bitmapHeight = 0;
            this.data.findIgnoreUnknownProperties(0);
            this.hasPalette = false;
        }
    }
}
