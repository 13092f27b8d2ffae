package o;

/**
 * Holds two values of type T and five floats. The fields are declared in a different order from
 * the parameters of set, so match them by name, not by position.
 */
public class InterpolatedValueHolder<T> {

    private float secondFloat;
    private T first;
    private T second;
    private float fourthFloat;
    private float firstFloat;
    private float thirdFloat;
    private float fifthFloat;

    /**
     * Overwrites every field at once and returns this, so one instance can be refilled and passed
     * on in a single expression.
     */
    public InterpolatedValueHolder<T> set(float firstFloat, float secondFloat, T first, T second, float thirdFloat,
            float fourthFloat, float fifthFloat) {
        this.firstFloat = firstFloat;
        this.secondFloat = secondFloat;
        this.first = first;
        this.second = second;
        this.thirdFloat = thirdFloat;
        this.fourthFloat = fourthFloat;
        this.fifthFloat = fifthFloat;
        return this;
    }

    public T getFirst() {
        return first;
    }

    public float getFirstFloat() {
        return firstFloat;
    }

    public float getFifthFloat() {
        return fifthFloat;
    }

    public float getThirdFloat() {
        return thirdFloat;
    }

    public float getFourthFloat() {
        return fourthFloat;
    }

    public T getSecond() {
        return second;
    }

    public float getSecondFloat() {
        return secondFloat;
    }
}
