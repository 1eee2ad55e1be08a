// Stand-in for Play services Tasks: the continuation of continueWithTask.
package com.google.android.gms.tasks;

public interface Continuation {
    Task then(Task task) throws Exception;
}
