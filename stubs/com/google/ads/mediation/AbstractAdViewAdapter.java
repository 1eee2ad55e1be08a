// Stand-in for the Google Mobile Ads mediation adapter base; the stand-in mediates nothing.
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
