package o;

public final class BlankStub {
}
