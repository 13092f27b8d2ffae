/*
 * Evaluates AND, NOT and OR for an expression evaluator and sends any other operator name to the
 * superclass. The constructor registers those three kinds in the inherited ProtoBufTypeBuilder
 * collection. The overridden method checks the operand count, evaluates the operands through the
 * evaluator, and short-circuits AND and OR.
 */
package o;

public final class getRemainder extends generateFeatureKeyToVariablesMap {
   protected getRemainder() {
      this.ProtoBufTypeBuilder.add(shouldRerenderTiles.AND);
      this.ProtoBufTypeBuilder.add(shouldRerenderTiles.NOT);
      this.ProtoBufTypeBuilder.add(shouldRerenderTiles.OR);
   }

   @Override
   public final skipRawBytesSlowPath ProtoBufTypeBuilder(String operatorName, lastSupportedVersionWithThisLanguageVersion evaluator, java.util.List args) {
      shouldRerenderTiles operatorKind = shouldRerenderTiles.ADD;
      // Ordinals 1, 47 and 50 are the AND, NOT and OR operators.
      switch(ShowHideButton.accessgetALLcp(operatorName).ordinal()) {
      case 1:
         // Called with the operator's name, the expected operand count and the argument list,
         // before any argument is read.
         ShowHideButton.findIgnoreUnknownProperties(shouldRerenderTiles.AND.name(), 2, args);
         skipRawBytesSlowPath andLeft = evaluator.ProtoBufTypeBuilder((skipRawBytesSlowPath)args.get(0));
         // The right operand is evaluated only when accessgetALLcp() is true on the left result,
         // and the chosen result is returned as it is; for a false left operand, args.get(1) is
         // never evaluated.
         return (skipRawBytesSlowPath)(!andLeft.accessgetALLcp() ? andLeft : evaluator.ProtoBufTypeBuilder((skipRawBytesSlowPath)args.get(1)));
      case 47:
         ShowHideButton.findIgnoreUnknownProperties(shouldRerenderTiles.NOT.name(), 1, args);
         skipRawBytesSlowPath operand = evaluator.ProtoBufTypeBuilder((skipRawBytesSlowPath)args.get(0));
         return new mergeMetricPacket(!operand.accessgetALLcp());
      case 50:
         ShowHideButton.findIgnoreUnknownProperties(shouldRerenderTiles.OR.name(), 2, args);
         skipRawBytesSlowPath orLeft = evaluator.ProtoBufTypeBuilder((skipRawBytesSlowPath)args.get(0));
         return (skipRawBytesSlowPath)(orLeft.accessgetALLcp() ? orLeft : evaluator.ProtoBufTypeBuilder((skipRawBytesSlowPath)args.get(1)));
      default:
         return super.BuiltInFictitiousFunctionClassFactory(operatorName);
      }
   }
}
