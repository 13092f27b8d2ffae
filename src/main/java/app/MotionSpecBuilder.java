package app;

/**
 * Single-method interface whose build call supplies a MotionSpecConfig.
 */
public interface MotionSpecBuilder
{
    MotionSpecConfig build();
}
