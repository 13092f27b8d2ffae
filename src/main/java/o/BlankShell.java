package o;

public final class BlankShell {
}
