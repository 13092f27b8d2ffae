/*
 * Declares an abstract binding from Builder.Factory to a wildcard Injector.Factory, with the
 * nested Builder and Factory narrowing the generic Injector interfaces to MessageModalFragment, so
 * the declared types carry the binding.
 */
package com.calmevan.errors.notifications.digital;

import com.calmevan.errors.notifications.digital.messagemodal.MessageModalFragment;

import common.Injector;

public abstract class ErrorsNotificationsModule_ContributeMessageModalFragment$errors_notifications_digital_release {
   abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

   public interface Builder extends Injector<MessageModalFragment> {
      public interface Factory extends Injector.Factory<MessageModalFragment> {
      }
   }
}
