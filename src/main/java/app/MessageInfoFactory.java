/*
 * Static entry point that delegates reading a MessageInfo from ByteInput.
 */
package app;

public final class MessageInfoFactory {
    public static final MessageInfo fromBytes(ByteInput byteInput) {
        return MessageInfoReader.read(byteInput);
    }
}
