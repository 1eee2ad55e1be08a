// Stand-in for the Google Mobile Ads flag store: d.c.a(flag) reads a flag; every flag is off in the stand-in.
package m6;

public final class q_2 {
    public static final class Flags {
        public Object a(Object flag) {
            return Boolean.FALSE;
        }
    }

    public static final q_2 d = new q_2();
    public final Flags c = new Flags();
}
