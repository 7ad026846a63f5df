/*
 * Keeps an in-memory domain and a system info string for tests. A domain must be registered before
 * containers, and artifacts go into the single container. registerDomain and registerContainer
 * return this for chaining. Both artifact overloads reach the container through getContainer,
 * which rejects every layout except exactly one container.
 */
package org.ow2.petals.admin.junit.extensions.api;

import org.ow2.petals.admin.api.artifact.Component;
import org.ow2.petals.admin.api.artifact.SharedLibrary;
import org.ow2.petals.admin.junit.exception.MoreThanOneContainerRegisteredException;
import org.ow2.petals.admin.junit.exception.NoContainerRegisteredException;
import org.ow2.petals.admin.junit.exception.NoDomainRegisteredException;

/**
 * In-memory administration API.
 */
public class PetalsAdministrationApi {

    private Domain domain;

    private String systemInfo;

    /**
     * Replaces any earlier domain, dropping its containers and artifacts.
     */
    public PetalsAdministrationApi registerDomain() {
        this.domain = new Domain();
        return this;
    }

    public PetalsAdministrationApi registerContainer() throws NoDomainRegisteredException {
        if (this.domain == null) {
            throw new NoDomainRegisteredException();
        }
        // Adding a second container is allowed here; it only fails later, when an artifact is
        // registered.
        this.domain.getContainers().add(new Domain.Container());
        return this;
    }

    public void registerArtifact(final Component component) throws NoDomainRegisteredException,
            NoContainerRegisteredException, MoreThanOneContainerRegisteredException {
        this.getContainer().getComponents().add(component);
    }

    public void registerArtifact(final SharedLibrary sharedLibrary) throws NoDomainRegisteredException,
            NoContainerRegisteredException, MoreThanOneContainerRegisteredException {
        this.getContainer().getSharedLibraries().add(sharedLibrary);
    }

    /**
     * Checks run in this order, so a missing domain is reported first; zero containers gives
     * NoContainerRegisteredException and two give MoreThanOneContainerRegisteredException.
     */
    private Domain.Container getContainer() throws NoDomainRegisteredException, NoContainerRegisteredException,
            MoreThanOneContainerRegisteredException {
        if (this.domain == null) {
            throw new NoDomainRegisteredException();
        }
        if (this.domain.getContainers().isEmpty()) {
            throw new NoContainerRegisteredException();
        }
        if (this.domain.getContainers().size() > 1) {
            throw new MoreThanOneContainerRegisteredException();
        }
        return this.domain.getContainers().get(0);
    }

    /**
     * Null until registerDomain is called.
     */
    public Domain getDomain() {
        return this.domain;
    }

    public void registerSystemInfo(final String systemInfo) {
        this.systemInfo = systemInfo;
    }

    public String getSystemInfo() {
        return this.systemInfo;
    }
}
