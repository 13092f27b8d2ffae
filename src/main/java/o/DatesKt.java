package o;

/** Kotshi's named adapter: a {@link WeekHeader} that names the type it was generated for. */
public abstract class DatesKt<T> extends WeekHeader<T> {
    private final String name;

    protected DatesKt(String name) {
        this.name = name;
    }

    @Override
    public final String toString() {
        return "GeneratedJsonAdapter(" + name + ")";
    }
}
