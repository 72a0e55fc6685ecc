/*
 * Stand-in for Play services' Task (not served here), as its TaskCompletionSource completes it.
 */
package com.google.android.gms.tasks;

public class Task<T> {
    volatile boolean complete;

    public boolean isComplete() {
        return complete;
    }
}
