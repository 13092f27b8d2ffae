package o;

public final class onWebpErrorLog {
}
