/*
 * Callback that receives four float values in one call.
 */
package app;

public interface QuadFloatConsumer {
    void accept(float first, float second, float third, float fourth);
}
