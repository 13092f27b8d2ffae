/*
 * Annotation with a required int value and a Mode that is DEFAULT unless set.
 */
package o;

public @interface PriorityStarvingThrottlingProducerThrottlerConsumer {
    Mode mode() default Mode.DEFAULT;

    int value();

    enum Mode {
        DEFAULT,
        SIGNED,
        FIXED
    }
}
