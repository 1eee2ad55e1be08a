// Stand-in for the Google Mobile Ads RequestConfiguration: a and b are the child/under-age tags, -1 when unset.
package f6;

public final class q_2 {
    public int a = -1;
    public int b = -1;
}
