// Stand-in for Firebase's ComponentContainer (com.google.firebase.components, firebase-components,
// not served here).
package com.google.firebase.components;

public interface ComponentContainer {
    Object get(Class<?> type);
}
