package o;

public final class StringValue {
}
