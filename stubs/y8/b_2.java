// Stand-in for Play in-app update: AppUpdateManagerFactory's one component, built on first use.
package y8;

import j.x3_2;

public final class b_2 {
    public static x3_2 a;

    private b_2() {
    }
}
