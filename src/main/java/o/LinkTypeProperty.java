/*
 * Adapts a SupportedLocale to the TypeResolverBuilder interface through an anonymous class that
 * forwards each query to the locale. Lookups read the locale's entry list from scheduleImpl().
 * Offsets are turned into ratios or positions using values read from the locale. The suspending
 * call is passed to hasNotNullSupertype with the locale as receiver.
 */
package o;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public final class LinkTypeProperty
{
  public static final TypeResolverBuilder createResolverBuilder(final SupportedLocale locale)
  {
    return new TypeResolverBuilder()
    {
      @Override
      public int BuiltInFictitiousFunctionClassFactory()
      {
        return locale.OverwritingInputMerger();
      }
      
      @Override
      public int accessgetALLcp()
      {
        return locale.buildTransitiondefault();
      }
      
      @Override
      public int setIconSize()
      {
        // Reads the key of the last entry; CollectionsKt.last throws NoSuchElementException when
        // the list is empty.
        return CollectionsKt.last(locale.scheduleImpl().buildTransitiondefault()).accessgetALLcp();
      }
      
      @Override
      public int findIgnoreUnknownProperties()
      {
        return locale.accessconstructMessage();
      }
      
      // Finds the entry with the given key; 0 when none matches.
      @Override
      public int setIconSize(int key)
      {
        List<setDataIdextension_style_release> items = locale.scheduleImpl().buildTransitiondefault();
        int size = items.size();
        int fallback = 0;
        int index = 0;
        Object match;
        // A linear scan that stops at the first equal key, so duplicates resolve to the earliest
        // one. For keys [3, 5, 5] and key 5, it stops at index 1.
        for (;;)
        {
          if (index >= size) {
            match = null;
            break;
          }
          match = items.get(index);
          if (((setDataIdextension_style_release)match).accessgetALLcp() == key) {
            break;
          }
          index++;
        }
        setDataIdextension_style_release entry = (setDataIdextension_style_release)match;
        return entry != null ? entry.setIconSize() : fallback;
      }
      
      @Override
      public void setIconSize(updateDebugOverlay overlay, int index, int offset)
      {
        // The float cast keeps the fraction: offset 50 over 200 gives 0.25, where integer division
        // would give 0.
        float ratio = (float)offset / locale.ClassifierNamePolicySHORT();
        locale.BuiltInFictitiousFunctionClassFactory(index, ratio);
      }
      
      @Override
      public float findIgnoreUnknownProperties(int position, int offset)
      {
        // For position 4, a findIgnoreUnknownProperties() value of 2, a ProtoBufTypeBuilder()
        // value of 110 and offset 10, this gives (4 - 2) * 110 + 10 = 230.
        return (float)(position - locale.findIgnoreUnknownProperties()) * ProtoBufTypeBuilder() + offset;
      }
      
      @Override
      public Object setIconSize(Function2<? super updateDebugOverlay, ? super Continuation<? super Unit>, ? extends Object> function, Continuation<? super Unit> continuation)
      {
        Object result = hasNotNullSupertype.accessgetALLcp((contextFunctionTypeParamsCount)locale, null, function, continuation, 1, null);
        // Passing COROUTINE_SUSPENDED back lets the caller suspend; any finished result is
        // replaced by Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
          return result;
        }
        return Unit.INSTANCE;
      }
      
      @Override
      public int ProtoBufTypeBuilder()
      {
        return locale.ViewportPluginDefaultImpls() + locale.getOperatorextension_style_release();
      }
    };
  }
}
