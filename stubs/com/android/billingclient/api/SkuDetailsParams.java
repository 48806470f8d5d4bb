// Stand-in for Google Play Billing (com.android.billingclient), which this build cannot have.
// The stand-in finds no SKU whatever is asked for, so the values set here are not kept.
package com.android.billingclient.api;

import java.util.List;

public final class SkuDetailsParams {

    private SkuDetailsParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {

        private Builder() {
        }

        public Builder setSkusList(List<String> skusList) {
            return this;
        }

        public Builder setType(String type) {
            return this;
        }

        /**
         * Unlike the real builder, build never fails when no type or SKU list was set.
         */
        public SkuDetailsParams build() {
            return new SkuDetailsParams();
        }
    }
}
