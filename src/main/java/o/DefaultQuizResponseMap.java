/*
 * Both constructors pass null to QuizResponseMapBase and ignore the ConstructorToken argument.
 */
package o;

final class DefaultQuizResponseMap extends QuizResponseMapBase {

    private DefaultQuizResponseMap() {
        super(null);
    }

    DefaultQuizResponseMap(ConstructorToken token) {
        super(null);
    }
}
