package app;

/** Takes the offsets that TransitionOffsetApplier hands on. */
public interface OffsetTarget {
    void applyOffset(float first, float second);
}
