// Stand-in for Firebase's Component (com.google.firebase.components, firebase-components, not served
// here): factory builds its instance.
package com.google.firebase.components;

public class Component {
    public final ComponentFactory factory;

    public Component(ComponentFactory factory) {
        this.factory = factory;
    }
}
