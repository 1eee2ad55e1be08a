// Stand-in for the Google Mobile Ads MediationInterstitialListener.
package s6;

public interface j_2 {
}
