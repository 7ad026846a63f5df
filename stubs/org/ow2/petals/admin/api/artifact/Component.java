/*
 * Imitates a component artifact; its constructor discards the name, type and state passed in.
 */
package org.ow2.petals.admin.api.artifact;

/**
 * Stand-in for the real class.
 */
public class Component {

    public Component(final String name, final ComponentType componentType, final ArtifactState.State state) {
    }

    public enum ComponentType {
        BC
    }
}
