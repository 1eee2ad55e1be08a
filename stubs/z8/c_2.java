// Stand-in for Play in-app update: the provider of the one app update manager of a component.
package z8;

import android.content.Context;

import y8.f_2;

public final class c_2 {
    private final Context context;
    private f_2 manager;

    public c_2(Context context) {
        this.context = context;
    }

    public synchronized Object a() {
        if (manager == null) {
            manager = new f_2(context);
        }
        return manager;
    }
}
