/*
 * Defines a message channel: fetch takes a Continuation, as a Kotlin suspend function does, and
 * yields a String; write sends bytes, writeText sends text, and close ends the channel.
 */
package common;

import kotlin.coroutines.Continuation;

import okio.ByteString;

public interface MessageChannel {
    Object fetch(Continuation<? super String> continuation);

    void close();

    void write(ByteString byteString);

    void writeText(String string);
}
