/*
 * Decodes WebVTT cues stored as MP4 boxes. parse walks the top-level boxes of a byte range, turns
 * each cue box into a SubtitleCue through parseCue, and skips every other box. It then reports the
 * whole list to the callback in one TimedCues. All parse calls on one instance share the position
 * state of the same BoxReader.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;

public final class Mp4WebvttParser implements CueParser {
    private final BoxReader buffer = new BoxReader();

    @Override // o.CueParser
    public void parse(byte[] data, int offset, int length, CueParser.ParseOptions options, ParseCallback<TimedCues> callback) {
        // The reader's limit is offset + length, so bytes after the range are never read, and the
        // position then starts at offset.
        this.buffer.reset(data, offset + length);
        this.buffer.setPosition(offset);
        ArrayList<SubtitleCue> cues = new ArrayList<>();
        while (this.buffer.bytesLeft() > 0) {
            ParserChecks.checkCondition(this.buffer.bytesLeft() >= 8, "Incomplete Mp4Webvtt Top Level box header found.");
            // The box size includes its 8-byte header, so the payload is boxSize - 8; for example,
            // a 40-byte box has 32 payload bytes.
            int boxSize = this.buffer.readInt();
            // box type 'vttc'
            if (this.buffer.readInt() == 1987343459) {
                cues.add(parseCue(this.buffer, boxSize - 8));
            } else {
                this.buffer.skipBytes(boxSize - 8);
            }
        }
        callback.onParsed(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
    }

    /**
     * Reads child boxes until remaining reaches zero. A settings box yields a cue builder and a
     * payload box yields the text, and a later box of the same type replaces an earlier one. Other
     * child boxes are decoded and then ignored.
     */
    private static SubtitleCue parseCue(BoxReader reader, int remaining) {
        SubtitleCue.CueBuilder builder = null;
        CharSequence text = null;
        while (remaining > 0) {
            ParserChecks.checkCondition(remaining >= 8, "Incomplete vtt cue box header found.");
            int boxSize = reader.readInt();
            int boxType = reader.readInt();
            int payloadSize = boxSize - 8;
            // The payload is decoded at the current position before it is skipped, so after
            // skipBytes the reader sits on the next child header.
            String payload = TextBytes.decode(reader.getData(), reader.getPosition(), payloadSize);
            reader.skipBytes(payloadSize);
            // Each child uses its 8-byte header plus its payload; for example, remaining 50 with a
            // 20-byte child leaves 50 - 8 - 12 = 30.
            remaining = (remaining - 8) - payloadSize;
            // box types 'sttg' and 'payl'
            if (boxType == 1937011815) {
                builder = VttCues.parseSettings(payload);
            } else if (boxType == 1885436268) {
                text = VttCues.parseText(null, payload.trim(), Collections.emptyList());
            }
        }
        // A cue without a payload box still gets empty text, so neither setText nor cueForText
        // receives null.
        if (text == null) {
            text = "";
        }
        return builder != null ? builder.setText(text).build() : VttCues.cueForText(text);
    }

    @Override // o.CueParser
    public void reset() {
        CueParserDefaults.defaultReset(this);
    }

    @Override // o.CueParser
    public ParsedCues parseToCues(byte[] data, int offset, int length) {
        return CueParserDefaults.defaultParseToCues(this, data, offset, length);
    }

    @Override // o.CueParser
    public void parseAll(byte[] data, CueParser.ParseOptions options, ParseCallback callback) {
        CueParserDefaults.defaultParseAll(this, data, options, callback);
    }
}
