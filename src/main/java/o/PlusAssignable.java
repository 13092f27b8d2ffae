package o;

public final class PlusAssignable {

}
