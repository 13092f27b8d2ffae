/*
 * Holds an optional TextClassifier for a TextView. It returns the one set explicitly or, when none
 * is set, the classifier from the view's TextClassificationManager.
 */
package o;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

public final class TextViewClassifier {
   private android.widget.TextView textView;
   private TextClassifier classifier;

   public TextViewClassifier(android.widget.TextView view) {
      // The view must be non-null, since it is kept for the fallback lookup.
      this.textView = Checks.requireNonNull(view);
   }

   // Falls back to the system classifier when none has been set.
   public TextClassifier getTextClassifier() {
      // The fallback is looked up on every call and never stored, so setting null brings it back.
      return this.classifier == null ? TextViewClassifier.DefaultClassifierFactory.createDefaultClassifier(this.textView) : this.classifier;
   }

   public void setTextClassifier(TextClassifier classifier) {
      this.classifier = classifier;
   }

   static final class DefaultClassifierFactory {
      static TextClassifier createDefaultClassifier(android.widget.TextView view) {
         // If the TextClassificationManager service is missing, the result is TextClassifier.NO_OP
         // instead of null.
         TextClassificationManager manager = view.getContext().getSystemService(TextClassificationManager.class);
         return manager != null ? manager.getTextClassifier() : TextClassifier.NO_OP;
      }
   }
}
