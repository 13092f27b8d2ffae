/*
 * Runnable that keeps one builder and, when run, passes it to the static
 * setOnArgumentsBuilder.values.
 */
package o;

public final class BuilderRunner implements Runnable {
    public final setOnArgumentsBuilder builder;

    public BuilderRunner(setOnArgumentsBuilder builder) {
        this.builder = builder;
    }

    @Override // java.lang.Runnable
    public final void run() {
        setOnArgumentsBuilder.values(this.builder);
    }
}
