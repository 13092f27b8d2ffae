/*
 * Declares an abstract binding from Builder.Factory to a wildcard Injector.Factory; the nested
 * Builder and Factory narrow the generic Injector interfaces to MessageFragment.
 */
package com.calmevan.errors.notifications.digital;

import com.calmevan.errors.notifications.digital.messagemodal.MessageFragment;

import common.Injector;

public abstract class ErrorsNotificationsModule_ContributeMessageFragment$errors_notifications_digital_release {
   abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

   public interface Builder extends Injector<MessageFragment> {
      public interface Factory extends Injector.Factory<MessageFragment> {
      }
   }
}
