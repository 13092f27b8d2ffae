package o

import javax.inject.Provider

public interface CardletViewModelProvider<TViewModel : CardletViewModel> : Provider<TViewModel> {
   /**
    * ModelRegistry calls onCreated on provider-built models, after initialize.
    */
   public interface CreationCallback {
      public fun onCreated()
   }
}
