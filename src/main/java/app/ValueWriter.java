/*
 * Declares how a T value is written with an int, alone or alongside a MilestoneBuilder.
 */
package app;

public interface ValueWriter<T> {

    void writeValue(T t, int i);

    void writeIndexed(MilestoneBuilder milestoneBuilder, T t, int i);
}
