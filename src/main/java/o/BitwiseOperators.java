/*
 * Registers the seven bitwise operators in the inherited operators collection and evaluates them
 * in apply. For each call, apply resolves the operator string to an Operator, checks the operand
 * count, evaluates each operand through the supplied Evaluator, narrows the numeric result to a
 * 32-bit int (a long for the unsigned shift's left side), applies the Java operator and wraps the
 * result in a DoubleValue. Strings that match none of the seven cases go to the inherited
 * findFunction.
 */
package o;

import java.util.List;

/**
 * Evaluates the bitwise operators. Operands are converted to integers before each
 * operation and the result is returned as a double.
 */
public final class BitwiseOperators extends OperatorRegistry {
  public BitwiseOperators() {
    operators.add(Operator.BITWISE_AND);
    operators.add(Operator.BITWISE_LEFT_SHIFT);
    operators.add(Operator.BITWISE_NOT);
    operators.add(Operator.BITWISE_OR);
    operators.add(Operator.BITWISE_RIGHT_SHIFT);
    operators.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT);
    operators.add(Operator.BITWISE_XOR);
  }

  @Override
  public final EvalResult apply(String operatorStr, Evaluator operandEvaluator,
      List<EvalResult> operands) {
    // In every case checkArgCount runs before any operand is evaluated, and operands are evaluated
    // in index order, 0 then 1.
    switch (OperatorUtils.operatorOf(operatorStr)) {
      case BITWISE_AND: {
        OperatorUtils.checkArgCount(Operator.BITWISE_AND.name(), 2, operands);
        int first = OperatorUtils.truncate(operandEvaluator.evaluate(operands.get(0))
            .toNumber().doubleValue());
        int second = OperatorUtils.truncate(operandEvaluator.evaluate(operands.get(1))
            .toNumber().doubleValue());
        return new DoubleValue((double) (first & second));
      }
      case BITWISE_LEFT_SHIFT: {
        OperatorUtils.checkArgCount(Operator.BITWISE_LEFT_SHIFT.name(), 2, operands);
        int lhs = OperatorUtils.truncate(operandEvaluator.evaluate(operands.get(0))
            .toNumber().doubleValue());
        // The shift count is masked to its low five bits while still a long, so it lies in 0..31;
        // for example 33 becomes 1 and 32 becomes 0.
        int rhs = (int) (OperatorUtils.toLong(
            operandEvaluator.evaluate(operands.get(1)).toNumber().doubleValue()) & 0x1FL);
        // The shift happens in 32-bit int arithmetic and wraps, so 1 shifted by 31 gives
        // -2147483648.
        return new DoubleValue((double) (lhs << rhs));
      }
      case BITWISE_NOT: {
        OperatorUtils.checkArgCount(Operator.BITWISE_NOT.name(), 1, operands);
        int value = OperatorUtils.truncate(operandEvaluator.evaluate(operands.get(0))
            .toNumber().doubleValue());
        // Bitwise NOT of an int equals -(value + 1), so 5 yields -6.
        return new DoubleValue((double) (~ value));
      }
      case BITWISE_OR: {
        OperatorUtils.checkArgCount(Operator.BITWISE_OR.name(), 2, operands);
        int first = OperatorUtils.truncate(operandEvaluator.evaluate(operands.get(0))
            .toNumber().doubleValue());
        int second = OperatorUtils.truncate(operandEvaluator.evaluate(operands.get(1))
            .toNumber().doubleValue());
        return new DoubleValue((double) (first | second));
      }
      case BITWISE_RIGHT_SHIFT: {
        OperatorUtils.checkArgCount(Operator.BITWISE_RIGHT_SHIFT.name(), 2, operands);
        int lhs = OperatorUtils.truncate(operandEvaluator.evaluate(operands.get(0))
            .toNumber().doubleValue());
        int rhs = (int) (OperatorUtils.toLong(operandEvaluator.evaluate(
            operands.get(1)).toNumber().doubleValue()) & 0x1FL);
        return new DoubleValue((double) (lhs >> rhs));
      }
      case BITWISE_UNSIGNED_RIGHT_SHIFT: {
        OperatorUtils.checkArgCount(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, operands);
        // The left operand stays a 64-bit long here, so the shift brings zero bits in at bit 63
        // rather than bit 31, while the count is still limited to 0..31.
        long lhs = OperatorUtils.toLong(operandEvaluator.evaluate(operands.get(0))
            .toNumber().doubleValue());
        int rhs = (int) (OperatorUtils.toLong(operandEvaluator.evaluate(
            operands.get(1)).toNumber().doubleValue()) & 0x1FL);
        return new DoubleValue((double) (lhs >>> rhs));
      }
      case BITWISE_XOR: {
        OperatorUtils.checkArgCount(Operator.BITWISE_XOR.name(), 2, operands);
        int first = OperatorUtils.truncate(operandEvaluator.evaluate(operands.get(0))
            .toNumber().doubleValue());
        int second = OperatorUtils.truncate(operandEvaluator.evaluate(operands.get(1))
            .toNumber().doubleValue());
        return new DoubleValue((double) (first ^ second));
      }
    }
    return super.findFunction(operatorStr);
  }
}
