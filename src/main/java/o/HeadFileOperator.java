package o;

/**
 * Both constructors use HeadTemplate.DEFAULT, and the marker argument carries no data.
 */
public final class HeadFileOperator extends OperatorBase {

    private HeadFileOperator() {

        super(HeadTemplate.DEFAULT);
    }

    // Takes an access marker so code outside the class can construct it
    HeadFileOperator(AccessMarker marker) {

        super(HeadTemplate.DEFAULT);
    }
}
