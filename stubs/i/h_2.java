// Stand-in for Play in-app update: the builder of the update component.
package i;

import h.a_2;
import j.x3_2;

public final class h_2 {
    public a_2 w;

    public x3_2 I() {
        return new x3_2(w);
    }
}
