/*
 * Receives the three message kinds, with one handler per kind.
 */
package app;

interface MessageSink {
    void handleStatus(StatusMessage message);

    void handleRecord(RecordMessage message);

    void handleExtra(ExtraMessage message);
}
