// Stand-in for the Google Mobile Ads MediationNativeListener.
package s6;

public interface l_2 {
}
