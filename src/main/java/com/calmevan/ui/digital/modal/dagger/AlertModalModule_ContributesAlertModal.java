/*
 * Declares a builder type for AlertModal, its factory type, and an abstract binding that exposes
 * that factory under the wildcard ContributorBuilder.Factory type.
 */
package com.calmevan.ui.digital.modal.dagger;

import com.calmevan.ui.digital.modal.AlertModal;

import o.ContributorBuilder;

public abstract class AlertModalModule_ContributesAlertModal {
    abstract ContributorBuilder.Factory<?> bindFactory(Builder.Factory builder);

    public interface Builder extends ContributorBuilder<AlertModal> {
        public interface Factory extends ContributorBuilder.Factory<AlertModal> {}
    }
}
