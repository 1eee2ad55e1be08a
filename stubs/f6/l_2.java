// Stand-in for the Google Mobile Ads LoadAdError.
package f6;

public final class l_2 extends c7.o_2 {
    public l_2(int code, String message) {
        super(code, message);
    }
}
