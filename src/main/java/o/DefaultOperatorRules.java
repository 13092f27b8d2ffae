/*
 * Evaluates binary equality and comparison operators on two operands and returns Expression.TRUE
 * or Expression.FALSE. The constructor fills the inherited operators collection with the eight
 * operators handled here. evaluate passes the operands to OperatorSupport.checkArity with an arity
 * of 2, evaluates both through the evaluator, then picks a helper by the operator's ordinal. Some
 * cases pass the operands swapped, so the less-than helpers also serve the reverse comparison.
 * isEqual converts mixed operand types to DoubleValue or ComparableValue and recurses on the
 * converted pair.
 */
package o;

public final class DefaultOperatorRules
        extends OperatorRules {

    public DefaultOperatorRules() {
        this.operators.add(Operator.EQUALS);
        this.operators.add(Operator.GREATER_THAN);
        this.operators.add(Operator.GREATER_THAN_EQUALS);
        this.operators.add(Operator.IDENTITY_EQUALS);
        this.operators.add(Operator.IDENTITY_NOT_EQUALS);
        this.operators.add(Operator.LESS_THAN);
        this.operators.add(Operator.LESS_THAN_EQUALS);
        this.operators.add(Operator.NOT_EQUALS);
    }

    /**
     * Operands of the same class compare by content. Mixed classes are converted and compared
     * again recursively, and any pair no branch matches is unequal.
     */
    private static boolean isEqual(Expression left, Expression right) {
        if (left.getClass().equals(right.getClass())) {
            // Any two Literal or ListValue operands of the same class count as equal without their
            // contents being inspected.
            if (left instanceof Literal || left instanceof ListValue) {
                return true;
            }
            if (left instanceof DoubleValue) {
                // NaN equals nothing, itself included, so NaN against NaN gives false. Because of
                // ==, 0.0 and -0.0 compare equal.
                return !Double.isNaN(left.numberValue().doubleValue())
                        && !Double.isNaN(right.numberValue().doubleValue())
                        && left.numberValue().doubleValue() == right.numberValue().doubleValue();
            }
            if (left instanceof ComparableValue) {
                return left.comparableValue().equals(right.comparableValue());
            }
            if (left instanceof ObjectValue) {
                return left.objectValue().equals(right.objectValue());
            }
            // Any other same-class type falls back to reference identity.
            return left == right;
        }
        if ((left instanceof Literal || left instanceof ListValue) && (right instanceof Literal
                || right instanceof ListValue)) {
            return true;
        }
        // The comparable side becomes a DoubleValue, so the recursive call reaches the same-class
        // numeric branch.
        if (left instanceof DoubleValue && right instanceof ComparableValue) {
            Expression other = new DoubleValue(right.numberValue());
            return isEqual(left, other);
        }
        if (left instanceof ComparableValue && right instanceof DoubleValue) {
            Expression other = new DoubleValue(left.numberValue());
            return isEqual(other, right);
        }
        // An ObjectValue on either side is compared by its numberValue.
        if (left instanceof ObjectValue) {
            Expression other = new DoubleValue(left.numberValue());
            return isEqual(other, right);
        }
        if (right instanceof ObjectValue) {
            Expression other = new DoubleValue(right.numberValue());
            return isEqual(left, other);
        }
        if ((left instanceof ComparableValue || left instanceof DoubleValue) && right instanceof ReferenceValue) {
            Expression other = new ComparableValue(right.comparableValue());
            return isEqual(left, other);
        }
        if (left instanceof ReferenceValue && (right instanceof ComparableValue || right instanceof DoubleValue)) {
            Expression other = new ComparableValue(left.comparableValue());
            return isEqual(other, right);
        }
        return false;
    }

    /**
     * This is true only when both sides are comparables, or both numbers are non-NaN, and right is
     * not less than left.
     */
    private static boolean isLessOrEqual(Expression left, Expression right) {
        if (left instanceof ReferenceValue) {
            left = new ComparableValue(left.comparableValue());
        }
        if (right instanceof ReferenceValue) {
            right = new ComparableValue(right.comparableValue());
        }
        // The NaN guard is needed because isLessThan returns false for NaN. Without it, NaN <= 1.0
        // would evaluate to true.
        return (left instanceof ComparableValue && right instanceof ComparableValue
                || !Double.isNaN(left.numberValue().doubleValue()) && !Double.isNaN(right
                .numberValue().doubleValue())) && !isLessThan(right, left);
    }

    /**
     * ReferenceValues are unwrapped to comparables first. Two comparables use compareTo, and every
     * other pair is compared as doubles.
     */
    private static boolean isLessThan(Expression left, Expression right) {
        if (left instanceof ReferenceValue) {
            left = new ComparableValue(left.comparableValue());
        }
        if (right instanceof ReferenceValue) {
            right = new ComparableValue(right.comparableValue());
        }
        if ((left instanceof ComparableValue) && (right instanceof ComparableValue)) {
            return left.comparableValue().compareTo(right.comparableValue()) < 0;
        }
        double lhs = left.numberValue().doubleValue();
        double rhs = right.numberValue().doubleValue();
        // -0.0 and 0.0 count as equal here, unlike in Double.compare
        if ((Double.isNaN(lhs) || Double.isNaN(rhs)) || (lhs == 0.0d && rhs == 0.0d)) {
            return false;
        }
        // Once NaN and both-zero pairs are excluded, Double.compare agrees with <; for example,
        // 1.0 against 2.0 gives a negative result, so true.
        return Double.compare(lhs, rhs) < 0;
    }

    @Override
    public final Expression evaluate(String operatorString, Evaluator evaluator, java.util.List operands) {
        // Arity is checked before any operand is evaluated, so a wrong operand count fails without
        // evaluating anything.
        OperatorSupport.checkArity(OperatorSupport.operatorOf(operatorString).name(), 2, operands);
        // The left operand is evaluated before the right one.
        Expression left = evaluator.evaluate((Expression) operands.get(0));
        Expression right = evaluator.evaluate((Expression) operands.get(1));
        boolean result;
        // dispatch on the ordinal of the parsed operator
        switch (OperatorSupport.operatorOf(operatorString).ordinal()) {
            case 23:
                result = isEqual(left, right);
                break;
            case 42:
                result = isLessThan(left, right);
                break;
            case 38:
                result = isLessOrEqual(right, left);
                break;
            case 37:
                result = isLessThan(right, left);
                break;
            case 43:
                result = isLessOrEqual(left, right);
                break;
            case 39:
                result = OperatorSupport.isIdentical(left, right);
                break;
            case 40:
                result = !OperatorSupport.isIdentical(left, right);
                break;
            case 48:
                result =  !isEqual(left, right);
                break;
            default:
                // An unmatched ordinal skips the boolean conversion and returns the superclass's
                // result directly.
                return super.defaultResult(operatorString);
        }
        return result ? Expression.TRUE : Expression.FALSE;
    }
}
