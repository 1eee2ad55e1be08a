// Stand-in for the Google Mobile Ads request configuration parcel.
package m6;

public final class u2_2 {
    public final f6.q_2 configuration;

    public u2_2(f6.q_2 configuration) {
        this.configuration = configuration;
    }
}
