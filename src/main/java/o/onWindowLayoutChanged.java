package o;

@Deprecated
public final class onWindowLayoutChanged {
    public static final onWindowLayoutChanged FALSE_INSTANCE = new onWindowLayoutChanged(false);
    public final boolean enabled;

    public onWindowLayoutChanged(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object o) {
        boolean z = true;
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        if (this.enabled != ((onWindowLayoutChanged) o).enabled) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return !this.enabled ? 1 : 0;
    }
}
