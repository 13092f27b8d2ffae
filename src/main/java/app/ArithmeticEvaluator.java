/*
 * Evaluates arithmetic script commands. The constructor registers ten commands in the inherited
 * supportedCommands set. evaluate() turns the command name into a Command through
 * ShowHideButton.commandOf and branches on its ordinal. Each branch checks the argument count,
 * then evaluates the operands through the ScriptContext in list order. Numeric results are wrapped
 * in a DoubleValue, and ADD may concatenate strings instead. Ordinals that no branch matches fall
 * through to the base class's unsupportedCommand.
 */
package app;


public final class ArithmeticEvaluator extends OperatorEvaluator {
    /**
     * Lists the commands this evaluator handles; the set is inherited from OperatorEvaluator.
     */
    protected ArithmeticEvaluator() {
        this.supportedCommands.add(Command.ADD);
        this.supportedCommands.add(Command.DIVIDE);
        this.supportedCommands.add(Command.MODULUS);
        this.supportedCommands.add(Command.MULTIPLY);
        this.supportedCommands.add(Command.NEGATE);
        this.supportedCommands.add(Command.POST_DECREMENT);
        this.supportedCommands.add(Command.POST_INCREMENT);
        this.supportedCommands.add(Command.PRE_DECREMENT);
        this.supportedCommands.add(Command.PRE_INCREMENT);
        this.supportedCommands.add(Command.SUBTRACT);
    }

    @Override
    public final ScriptValue evaluate(String variableName, ScriptContext events, java.util.List list) {
        Command defaultCommand = Command.ADD;
        int ordinal = ShowHideButton.commandOf(variableName).ordinal();
        // The nested checks route by ordinal. Ordinal 59 runs the code after the innermost block,
        // 21 the code after the middle block and 0 the code after the outer block. All other
        // ordinals are handled inside.
        if (ordinal != 0) {
            if (ordinal != 21) {
                if (ordinal != 59) {
                    // Ordinals 52 and 53 take two arguments and evaluate both, so the second
                    // operand's side effects still happen. Only the first result is returned,
                    // unchanged.
                    if (ordinal == 52 || ordinal == 53) {
                        ShowHideButton.checkArgCount(variableName, 2, list);
                        ScriptValue first = events.evaluate((ScriptValue) list.get(0));
                        events.evaluate((ScriptValue) list.get(1));
                        return first;
                    } else if (ordinal == 55 || ordinal == 56) {
                        // Ordinals 55 and 56 take one argument and return its evaluated value
                        // as-is, with no numeric conversion.
                        ShowHideButton.checkArgCount(variableName, 1, list);
                        return events.evaluate((ScriptValue) list.get(0));
                    } else {
                        switch (ordinal) {
                            case 44:
                                ShowHideButton.checkArgCount(Command.MODULUS.name(), 2, list);
                                // Uses the Java double remainder, whose sign follows the dividend:
                                // 7 % -3 gives 1.0 and -7 % 3 gives -1.0. A zero divisor yields
                                // NaN instead of an exception.
                                return new DoubleValue(Double.valueOf(events.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue() % events.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue()));
                            case 45:
                                ShowHideButton.checkArgCount(Command.MULTIPLY.name(), 2, list);
                                return new DoubleValue(Double.valueOf(events.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue() * events.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue()));
                            case 46:
                                ShowHideButton.checkArgCount(Command.NEGATE.name(), 1, list);
                                // Negation goes through doubleValue, so the result is always a
                                // DoubleValue even when the operand was integral.
                                return new DoubleValue(Double.valueOf(-events.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue()));
                            default:
                                return super.unsupportedCommand(variableName);
                        }
                    }
                }
                // Subtraction adds the negated second operand: operands 5 and 3 give 5 + (-3) =
                // 2.0.
                ShowHideButton.checkArgCount(Command.SUBTRACT.name(), 2, list);
                ScriptValue minuend = events.evaluate((ScriptValue) list.get(0));
                ScriptValue subtrahend = events.evaluate((ScriptValue) list.get(1));
                return new DoubleValue(Double.valueOf(minuend.asNumber().doubleValue() + new DoubleValue(Double.valueOf(-subtrahend.asNumber().doubleValue())).asNumber().doubleValue()));
            }
            ShowHideButton.checkArgCount(Command.DIVIDE.name(), 2, list);
            // Double division, so 1 / 0 gives Infinity and 0 / 0 gives NaN instead of throwing.
            return new DoubleValue(Double.valueOf(events.evaluate((ScriptValue) list.get(0)).asNumber().doubleValue() / events.evaluate((ScriptValue) list.get(1)).asNumber().doubleValue()));
        }
        ShowHideButton.checkArgCount(Command.ADD.name(), 2, list);
        ScriptValue left = events.evaluate((ScriptValue) list.get(0));
        ScriptValue right = events.evaluate((ScriptValue) list.get(1));
        // The numeric path runs only when neither operand is a CompositeValue or a StringValue;
        // operands 2 and 3 give 5.0.
        if (!(left instanceof CompositeValue) && !(left instanceof StringValue) && !(right instanceof CompositeValue) && !(right instanceof StringValue)) {
            return new DoubleValue(Double.valueOf(left.asNumber().doubleValue() + right.asNumber().doubleValue()));
        }
        // Any string or composite operand turns addition into concatenation.
        String valueOf = String.valueOf(left.asString());
        // Each operand goes through String.valueOf, so a null asString() result becomes the text
        // "null" instead of failing in concat.
        String valueOf2 = String.valueOf(right.asString());
        return new StringValue(valueOf.concat(valueOf2));
    }
}
