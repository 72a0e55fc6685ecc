/*
 * Stand-in for Firebase's event publisher (not served here). The code only passes it on and calls
 * none of its members.
 */
package com.google.firebase.events;

public interface Publisher {
}
