// Stand-in for Play in-app update: the component; B provides the app update manager.
package j;

import h.a_2;
import z8.c_2;

public final class x3_2 {
    public final Object B;

    public x3_2(a_2 module) {
        this.B = new c_2(module.a);
    }
}
