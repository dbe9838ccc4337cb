// Stand-in for the Play billing library's SKU details (not served here): the stand-in client never
// makes any.
package com.android.billingclient.api;

public class SkuDetails {
    private SkuDetails() {
    }

    public String getSku() {
        return "";
    }
}
