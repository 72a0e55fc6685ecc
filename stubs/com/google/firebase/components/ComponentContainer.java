/*
 * Stand-in for Firebase's component container (not served here): hands out every registered
 * instance of a type.
 */
package com.google.firebase.components;

import java.util.Set;

public interface ComponentContainer {
    <T> Set<T> setOf(Class<T> type);
}
