/*
 * Holds the text classifier for a TextView. One set through setTextClassifier takes priority;
 * otherwise each getTextClassifier call asks the view's TextClassificationManager, falling back to
 * TextClassifier.NO_OP when that service is missing.
 */
package o;

import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.TextView;

public final class TextClassifierHolder
{
  private TextClassifier customClassifier;
  private TextView textView;
  
  public TextClassifierHolder(TextView textView)
  {
    this.textView = NullChecks.requireNotNull(textView);
  }
  
  public void setTextClassifier(TextClassifier classifier)
  {
    // Passing null clears the override, so later calls resolve from the system again.
    customClassifier = classifier;
  }
  
  public TextClassifier getTextClassifier()
  {
    TextClassifier classifier = customClassifier;
    if (classifier == null) {
      classifier = Resolver.resolve(textView);
    }
    return classifier;
  }
  
  static final class Resolver
  {
    static TextClassifier resolve(TextView textView)
    {
      TextClassificationManager manager = textView.getContext().getSystemService(TextClassificationManager.class);
      if (manager != null) {
        return manager.getTextClassifier();
      }
      return TextClassifier.NO_OP;
    }
  }
}
