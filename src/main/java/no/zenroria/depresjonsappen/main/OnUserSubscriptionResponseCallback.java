/*
 * Callback pair for reporting a subscription check's result or an error.
 */
package no.zenroria.depresjonsappen.main;

public interface OnUserSubscriptionResponseCallback {

    void onSubscriptionResult(boolean isActive);
    void onError();
}
