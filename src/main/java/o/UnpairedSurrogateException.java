package o;

final class UnpairedSurrogateException extends IllegalArgumentException {
    UnpairedSurrogateException(int index, int limit) {
        super("Unpaired surrogate at index " + index + "" + limit);
    }
}
