package org.ow2.petals.admin.api.artifact;

/**
 * Stand-in for the real class of this name.
 */
public class SharedLibrary {

    public SharedLibrary(final String name, final String version) {
    }
}
