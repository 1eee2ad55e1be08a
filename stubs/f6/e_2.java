// Stand-in for the Google Mobile Ads AdRequest.Builder; the stand-in takes no targeting.
package f6;

public final class e_2 {
}
