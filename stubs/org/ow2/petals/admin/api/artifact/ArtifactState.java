package org.ow2.petals.admin.api.artifact;

/**
 * Stand-in for the real class.
 */
public class ArtifactState {

    public enum State {
        STARTED
    }
}
