/*
 * NamedPattern called "unmonitored" whose resolve returns itself; the constructor ignores both
 * arguments.
 */
package o;

final class UnmonitoredPattern extends NamedPattern {
    UnmonitoredPattern(PatternSource source, String prefix) {
        super("unmonitored");
    }

    @Override
    public final PatternNode resolve(PatternContext context, java.util.List list) {
        return this;
    }
}
