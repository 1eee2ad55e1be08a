// Stand-in for the Google Mobile Ads AdRequest and its Builder, which takes no targeting; builder is the request as the loaders take it.
package com.google.android.gms.ads;

public final class AdRequest {
    public static final class Builder {
    }

    public final Builder builder;

    public AdRequest(Builder builder) {
        this.builder = builder;
    }
}
