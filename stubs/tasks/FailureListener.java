// Stand-in for Play services Tasks: the failure listener of a task.
package tasks;

public interface FailureListener {
    void onFailure(Exception exception);
}
