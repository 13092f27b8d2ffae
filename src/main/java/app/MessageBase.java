/*
 * A package-private subclass of ClientId that adds only a no-argument constructor.
 */
package app;

class MessageBase extends ClientId {
    MessageBase() {
    }
}
