package o;

public final class HeadTypeConstructor {}
