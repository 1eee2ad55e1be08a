// Stand-in for Play services Tasks: the failure listener of a task.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
