// Stand-in for FirebaseRemoteConfigSettings: the fetch timeout and the minimum fetch interval, in seconds.
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public long fetchTimeoutInSeconds = 60L;
    public long minimumFetchIntervalInSeconds = 43200L;
}
