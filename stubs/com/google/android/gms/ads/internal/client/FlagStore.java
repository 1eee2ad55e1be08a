// Stand-in for the Google Mobile Ads flag store: INSTANCE.flags.read(flag) reads a flag; every flag is off in the stand-in.
package com.google.android.gms.ads.internal.client;

public final class FlagStore {
    public static final class Flags {
        public Object read(Object flag) {
            return Boolean.FALSE;
        }
    }

    public static final FlagStore INSTANCE = new FlagStore();
    public final Flags flags = new Flags();
}
