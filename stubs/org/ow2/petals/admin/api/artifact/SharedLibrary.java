package org.ow2.petals.admin.api.artifact;

/**
 * Stand-in for the real class.
 */
public class SharedLibrary {

    public SharedLibrary(final String name, final String version) {
    }
}
