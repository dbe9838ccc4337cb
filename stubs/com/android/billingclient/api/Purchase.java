// Stand-in for the Play billing library's purchase (not served here): the stand-in client never
// makes one.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private Purchase() {
    }

    public int getPurchaseState() {
        // Getters give fixed values, not purchase data: an unspecified state, an empty token and
        // SKU, and not acknowledged.
        return PurchaseState.UNSPECIFIED_STATE;
    }

    public boolean isAcknowledged() {
        return false;
    }

    public String getPurchaseToken() {
        return "";
    }

    public String getSku() {
        return "";
    }

    public @interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
    }

    public static class PurchasesResult {
        private final BillingResult billingResult;
        private final List<Purchase> purchaseList;

        PurchasesResult(BillingResult billingResult, List<Purchase> purchaseList) {
            this.billingResult = billingResult;
            this.purchaseList = purchaseList;
        }

        public List<Purchase> getPurchasesList() {
            return purchaseList;
        }
    }
}
