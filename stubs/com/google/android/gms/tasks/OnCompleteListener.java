// Stand-in for Play services Tasks: the completion listener of a task.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
