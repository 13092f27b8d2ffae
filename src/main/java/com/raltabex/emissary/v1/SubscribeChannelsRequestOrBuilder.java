/*
 * Read-only accessors for the repeated subscriptions field of a channel subscribe request. It can
 * be read by index, by count, as a list, or as OrBuilder views.
 */
package com.raltabex.emissary.v1;

import com.google.protobuf.MessageOrBuilder;

import java.util.List;

public interface SubscribeChannelsRequestOrBuilder extends MessageOrBuilder {
    Subscription getSubscriptions(int i);

    int getSubscriptionsCount();

    List<Subscription> getSubscriptionsList();

    SubscriptionOrBuilder getSubscriptionsOrBuilder(int i);

    List<? extends SubscriptionOrBuilder> getSubscriptionsOrBuilderList();
}
