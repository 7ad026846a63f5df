/*
 * Models a domain in memory as a list of containers, each holding a list of components and a list
 * of shared libraries; callers add entries by changing the lists the getters return.
 */
package org.ow2.petals.admin.junit.extensions.api;

import java.util.ArrayList;
import java.util.List;

import org.ow2.petals.admin.api.artifact.Component;
import org.ow2.petals.admin.api.artifact.SharedLibrary;

/**
 * In-memory domain.
 */
public class Domain {

    private final List<Container> containers = new ArrayList<>();

    public List<Container> getContainers() {
        // Returns the list itself, not a copy.
        return this.containers;
    }

    public static class Container {

        private final List<Component> components = new ArrayList<>();

        private final List<SharedLibrary> sharedLibraries = new ArrayList<>();

        public List<Component> getComponents() {
            return this.components;
        }

        public List<SharedLibrary> getSharedLibraries() {
            return this.sharedLibraries;
        }
    }
}
