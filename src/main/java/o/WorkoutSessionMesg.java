/*
 * Dagger factory for wrongBuf, which needs two inputs, a pollLast and a setIconHaloWidth, each
 * from its own provider. get() calls provideBuf(), which reads both providers and passes the
 * values to the static newBuf(), where the wrongBuf is constructed. create() wraps the two
 * providers in a new factory. Static counter and state values advance mod 128 and steer branches
 * only.
 */
package o;

import dagger.internal.Factory;

public final class WorkoutSessionMesg implements Factory {
    /**
     * Both providers are read once per provideBuf() call; neither result is kept in this factory.
     */
    private final javax.inject.Provider<pollLast> lastProvider;
    private final javax.inject.Provider<setIconHaloWidth> widthProvider;
    private static int counter = 0;
    private static int state = 1;

    @Override
    public Object get() {
        int i = 2 % 2;
        int i2 = state + 119;
        counter = i2 % 128;
        int i3 = i2 % 2;
        wrongBuf provideBuf = provideBuf();
        int i4 = state + 69;
        counter = i4 % 128;
        if (i4 % 2 != 0) {
            throw null;
        }
        return provideBuf;
    }

    public WorkoutSessionMesg(javax.inject.Provider<pollLast> lastProvider, javax.inject.Provider<setIconHaloWidth> widthProvider) {
        this.lastProvider = lastProvider;
        this.widthProvider = widthProvider;
    }

    public wrongBuf provideBuf() {
        int i = 2 % 2;
        int i2 = counter + 9;
        state = i2 % 128;
        if (i2 % 2 == 0) {
            newBuf(this.lastProvider.get(), this.widthProvider.get());
            throw null;
        }
        // lastProvider is read before widthProvider because Java evaluates arguments left to
        // right; a new wrongBuf comes back on each call.
        wrongBuf newBuf = newBuf(this.lastProvider.get(), this.widthProvider.get());
        int i3 = state + 123;
        counter = i3 % 128;
        int i4 = i3 % 2;
        return newBuf;
    }

    public static WorkoutSessionMesg create(javax.inject.Provider<pollLast> lastProvider, javax.inject.Provider<setIconHaloWidth> widthProvider) {
        int i = 2 % 2;
        WorkoutSessionMesg workoutSessionMesg = new WorkoutSessionMesg(lastProvider, widthProvider);
        int i2 = state + 57;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            return workoutSessionMesg;
        }
        throw null;
    }

    /**
     * Static, so both inputs can be supplied directly; last and width go to the constructor in
     * that order.
     */
    public static wrongBuf newBuf(pollLast last, setIconHaloWidth width) {
        int i = 2 % 2;
        wrongBuf buf = new wrongBuf(last, width);
        int i2 = counter + 119;
        state = i2 % 128;
        int i3 = i2 % 2;
        return buf;
    }
}
