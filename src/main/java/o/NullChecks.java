package o;

public final class NullChecks {
    public static final void check(boolean z) {
    }
}
