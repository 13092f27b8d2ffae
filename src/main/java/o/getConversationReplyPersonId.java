/*
 * Singleton loadProperties: the private constructor makes values the only instance.
 */
package o;

final class getConversationReplyPersonId implements loadProperties {
    static final loadProperties values = new getConversationReplyPersonId();

    private getConversationReplyPersonId() {
    }
}
