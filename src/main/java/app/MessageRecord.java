/*
 * Contract for a record exposing metadata, message info and a settable timestamp.
 */
package app;

public interface MessageRecord {
    EventMetadata getMetadata();

    void setTimestamp(long j);

    long getTimestamp();

    MessageInfo getMessageInfo();
}
