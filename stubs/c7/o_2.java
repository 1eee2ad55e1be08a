// Stand-in for the Google Mobile Ads AdError: a code and its message (x).
package c7;

public class o_2 {
    public final int a;
    public final String x;

    public o_2(int code, String message) {
        this.a = code;
        this.x = message;
    }
}
