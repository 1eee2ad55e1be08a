// Stand-in for Play services Tasks: the continuation of onSuccessTask.
package com.google.android.gms.tasks;

public interface SuccessContinuation {
    Task then(Object result) throws Exception;
}
