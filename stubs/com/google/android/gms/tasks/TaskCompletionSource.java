/*
 * Stand-in for Play services' TaskCompletionSource (not served here): setResult() completes its task.
 */
package com.google.android.gms.tasks;

public class TaskCompletionSource<T> {
    public final Task<T> task = new Task<>();

    public Task<T> getTask() {
        return task;
    }

    /**
     * The result is dropped and a second call never throws, unlike Play services.
     */
    public void setResult(T result) {
        task.complete = true;
    }
}
