/*
 * Answers both flag queries by passing itself to TypeChecks, and ignores any visitor given to
 * visit.
 */
package o;

public final class BooleanFlagHolder extends ActionValidator.Base implements SpecialType {
	@Override
	public boolean isFirstFlag(){
		return TypeChecks.isFirstFlag(this);
	};

	@Override
	public boolean isSecondFlag(){
		return TypeChecks.isSecondFlag(this);
	};

	@Override
	public void visit(ExpressionVisitor visitor){
	};


}
