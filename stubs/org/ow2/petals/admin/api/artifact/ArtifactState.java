package org.ow2.petals.admin.api.artifact;

/**
 * Stand-in for the real class of this name.
 */
public class ArtifactState {

    public enum State {
        STARTED
    }
}
