/*
 * Holds the working state for encoding a text message. The input text is checked for ISO-8859-1, a
 * read position moves through it, encoded characters go into an output buffer, and a token is kept
 * sized to the output length.
 */
package app;

import java.nio.charset.StandardCharsets;

final class TextEncodingState {
    private EncodingToken token;
    int position;
    private SizeBound end;
    private int suffixLength;
    private SizeBound start;
    private final String text;
    private EncodingMode mode;
    private final StringBuilder output;
    private int mark;

    TextEncodingState(String text) {
        byte[] bytes = text.getBytes(StandardCharsets.ISO_8859_1);
        StringBuilder curlyStr = new StringBuilder(bytes.length);
        for (byte b : bytes) {
            char c = (char) (b & 255);
            // getBytes replaces each unmappable character with '?'. A '?' byte whose source
            // character is not '?' means the input is out of range. For example, "€" throws, while
            // "é" passes as byte 0xE9.
            if (c == '?' && text.charAt(curlyStr.length()) != '?') {
                throw new IllegalArgumentException("Message contains characters outside ISO-8859-1 encoding.");
            }
            curlyStr.append(c);
        }

        this.text = curlyStr.toString();
        mode = EncodingMode.FORCE_NONE;
        output = new StringBuilder(text.length());
        // A mark of -1 means no mark is set. clearMark restores this value.
        mark = -1;
    }

    public void setMode(EncodingMode newMode) {
        mode = newMode;
    }

    public void setBounds(SizeBound high, SizeBound low) {
        start = high;
        end = low;
    }

    public String getText() {
        return text;
    }

    public void setSuffixLength(int suffixLength) {
        this.suffixLength = suffixLength;
    }

    public char currentChar() {
        return this.text.charAt(this.position);
    }

    public StringBuilder getOutput() {
        return this.output;
    }

    public void appendText(String newString) {
        this.output.append(newString);
    }

    public void appendChar(char c) {
        this.output.append(c);
    }

    public int getOutputLength() {
        return this.output.length();
    }

    public int getMark() {
        return this.mark;
    }

    public void setMark(int charCount) {
        this.mark = charCount;
    }

    public void clearMark() {
        this.mark = -1;
    }

    public boolean hasMore() {
        // The last suffixLength characters are excluded from reading. With a 10-character text and
        // a suffix of 2, hasMore is false once position reaches 8.
        return this.position < remaining();
    }

    private int remaining() {
        return this.text.length() - this.suffixLength;
    }

    public int remainingCount() {
        return remaining() - this.position;
    }

    public EncodingToken getToken() {
        return this.token;
    }

    public void updateToken() {
        ensureTokenCapacity(getOutputLength());
    }

    public void ensureTokenCapacity(int minLength) {
        EncodingToken current = this.token;
        // A new token is looked up only when none exists or the current capacity is below
        // minLength. A token that is large enough is kept, even if mode or the bounds have changed
        // since.
        if (current == null || minLength > current.getCapacity()) {
            this.token = EncodingToken.lookup(minLength, this.mode, this.start, this.end, true);
        }
    }

    public void clearToken() {
        this.token = null;
    }
}
