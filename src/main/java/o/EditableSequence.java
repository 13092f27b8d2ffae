package o;

/**
 * A generic sequence edited by index, with range removal and moves, push and pop, and begin, end
 * and flush hooks.
 */
public interface EditableSequence<E> {
    E first();

    void flush();

    void set(int index, E element);

    void begin();

    void insert(int index, E element);

    void pop();

    void remove(int index, int count);

    void move(int from, int to, int count);

    void push(E element);

    void end();
}
