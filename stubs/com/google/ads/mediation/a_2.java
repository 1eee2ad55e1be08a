// Stand-in for the Google Mobile Ads native ad mapper: m overrides impression recording, n click handling.
package com.google.ads.mediation;

public class a_2 {
    public boolean m;
    public boolean n;
}
