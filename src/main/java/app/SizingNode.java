/*
 * Interface extending NodeBase. It declares one measure method that returns a SizingResult from a
 * scope, a child and a long, plus four int methods that each take a context, a target and an int.
 */
package app;

public interface SizingNode extends NodeBase {
    int calculate(SizingContext context, SizingTarget target, int i);

    SizingResult measure(SizingScope scope, SizingChild child, long j);

    int estimate(SizingContext context, SizingTarget target, int i);

    int evaluate(SizingContext context, SizingTarget target, int i);

    int determine(SizingContext context, SizingTarget target, int i);
}
