/*
 * Subscription operations the hosting activity offers to its fragments.
 */
package no.zenroria.depresjonsappen.main;

public interface MainActivityCallbacks {

    boolean isUserSubscriptionActive();
    void initSubscriptionPurchase();
}
