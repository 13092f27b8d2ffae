/*
 * Exposes five boolean flags through getters, with no way to set them.
 */
package app;

public interface FlagSource {
    boolean isFifth();

    boolean isFirst();

    boolean isFourth();

    boolean isSecond();

    boolean isThird();
}
