// Stand-in for Play services Tasks: the success listener of a task.
package tasks;

public interface SuccessListener {
    void onResult(Object result);
}
