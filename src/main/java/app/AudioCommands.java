/*
 * A stateless singleton whose only instance is the public INSTANCE field.
 */
package app;

public final class AudioCommands {
    public static final AudioCommands INSTANCE = new AudioCommands();

    private AudioCommands() {
    }
}
