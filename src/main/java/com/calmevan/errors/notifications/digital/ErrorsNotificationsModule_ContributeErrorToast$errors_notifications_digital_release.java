/*
 * Declares an abstract binding from Builder.Factory to a wildcard Injector.Factory, where the
 * nested Builder and Factory narrow the generic Injector interfaces to ErrorToast.
 */
package com.calmevan.errors.notifications.digital;

import com.calmevan.errors.notifications.digital.toast.ErrorToast;

import common.Injector;

public abstract class ErrorsNotificationsModule_ContributeErrorToast$errors_notifications_digital_release {
   abstract Injector.Factory<?> bindFactory(Builder.Factory factory);

   public interface Builder extends Injector<ErrorToast> {
      public interface Factory extends Injector.Factory<ErrorToast> {
      }
   }
}
