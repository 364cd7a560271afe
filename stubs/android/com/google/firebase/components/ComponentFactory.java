// Stand-in for Firebase's ComponentFactory (com.google.firebase.components, firebase-components, not
// served here).
package com.google.firebase.components;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
