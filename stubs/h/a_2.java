// Stand-in for Play in-app update: the module that hands the app context to the update component.
package h;

import android.content.Context;

public final class a_2 {
    public final Context a;

    public a_2(Context context) {
        this.a = context;
    }
}
