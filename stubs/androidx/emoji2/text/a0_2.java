// Stand-in for FirebaseRemoteConfigSettings: a is the fetch timeout, b the minimum fetch interval, in seconds.
package androidx.emoji2.text;

public final class a0_2 {
    public long a = 60L;
    public long b = 43200L;
}
