/*
 * Lets a Selector choose among three operands, then applies it to that choice and all three.
 */
package app;

public final class SelectionHelper {
    public static Operand select(Selector selector, Operand first, Operand second, Operand third) {
        return selector.apply(selector.choose(first, second, third), first, second, third);
    }
}
