/*
 * Stand-in for Firebase's component factory (not served here): builds a component from the
 * container it is handed.
 */
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
