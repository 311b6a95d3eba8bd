// Stand-in for Google Mobile Ads' AdRequest: an empty request, made by its Builder; the ad
// stand-ins never fill it.
package com.google.android.gms.ads;

public class AdRequest {

    AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
