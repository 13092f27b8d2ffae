/*
 * Declares a key factory over a KeyInput, a FillExtrusionLayer and a long, plus four counting
 * methods that share one CountSource, CountParameters and int signature.
 */
package app;

public interface KeyCounter extends KeyCounters.Base {
    CounterKey createKey(KeyInput input, FillExtrusionLayer fillExtrusionLayer, long l);

    int countFirst(CountSource source, CountParameters parameters, int i);

    int countFourth(CountSource source, CountParameters parameters, int i);

    int countSecond(CountSource source, CountParameters parameters, int i);

    int countThird(CountSource source, CountParameters parameters, int i);
}
