package o;

public final class RuleMatchHolder {
}
