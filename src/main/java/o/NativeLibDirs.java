package o;

public final class NativeLibDirs {
}
