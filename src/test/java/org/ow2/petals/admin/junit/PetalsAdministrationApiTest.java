/*
 * Checks that fields annotated with the Petals administration extension each get their own admin
 * API whose registered state is cleared between test methods. The two ordered tests share
 * globalAdminApi: order 0 registers a domain, container, component and system info, and order 1
 * expects the domain and system info to be gone. The isolation test shows that one field's
 * registrations never appear in another's domain. The last test checks when the registerArtifact
 * shortcut refuses to register.
 */
package org.ow2.petals.admin.junit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.junit.jupiter.api.function.Executable;
import org.ow2.petals.admin.api.artifact.ArtifactState.State;
import org.ow2.petals.admin.api.artifact.Component;
import org.ow2.petals.admin.api.artifact.SharedLibrary;
import org.ow2.petals.admin.junit.exception.MoreThanOneContainerRegisteredException;
import org.ow2.petals.admin.junit.exception.NoContainerRegisteredException;
import org.ow2.petals.admin.junit.exception.NoDomainRegisteredException;
import org.ow2.petals.admin.junit.extensions.PetalsAdministrationExtension;
import org.ow2.petals.admin.junit.extensions.api.PetalsAdministrationApi;

/**
 * Unit test the JUnit extension to spawn Petals Admin API.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class PetalsAdministrationApiTest {

    /**
     * Each annotated field is a separate instance; globalAdminApi serves the ordered tests, while
     * adminApiOne and adminApiTwo serve the isolation and refusal tests.
     */
    @PetalsAdministrationExtension
    public PetalsAdministrationApi globalAdminApi;

    @PetalsAdministrationExtension
    public PetalsAdministrationApi adminApiOne;

    @PetalsAdministrationExtension
    public PetalsAdministrationApi adminApiTwo;

    @Test
    @Order(0)
    public void adminApiRuleClearedAtTheEnd_0()
            throws NoContainerRegisteredException, NoDomainRegisteredException, MoreThanOneContainerRegisteredException {
        final Component component = new Component("component-name", Component.ComponentType.BC, State.STARTED);
        // The chain builds domain, then a container in it, then the component in that container.
        this.globalAdminApi.registerDomain().registerContainer().registerArtifact(component);
        this.globalAdminApi.registerSystemInfo("info");
        assertEquals("info", this.globalAdminApi.getSystemInfo());
    }

    @Test
    @Order(1)
    public void adminApiRuleClearedAtTheEnd_1()
            throws NoContainerRegisteredException, NoDomainRegisteredException, MoreThanOneContainerRegisteredException {
        // This passes only if the state from order 0 was cleared, relying on the order annotation
        // to run this test after it.
        assertNull(this.globalAdminApi.getSystemInfo(), "System info not reset");
        assertNull(this.globalAdminApi.getDomain(), "Domain not reset");

        // Register again the same artifact as in the previous test
        final Component componentOne = new Component("component-name", Component.ComponentType.BC, State.STARTED);
        // The test passes only if registering the same component name again throws nothing.
        this.globalAdminApi.registerDomain().registerContainer().registerArtifact(componentOne);
    }

    @Test
    public void isolation() throws NoContainerRegisteredException, NoDomainRegisteredException,
            MoreThanOneContainerRegisteredException {
        final Component componentOne = new Component("component-name", Component.ComponentType.BC, State.STARTED);
        this.adminApiOne.registerDomain().registerContainer().registerArtifact(componentOne);

        // get(0) is the single container just registered, holding the one component.
        assertEquals(1, this.adminApiOne.getDomain().getContainers().get(0).getComponents().size());

        // adminApiTwo still has no domain although adminApiOne has one.
        assertNull(this.adminApiTwo.getDomain());

        this.adminApiTwo.registerDomain().registerContainer()
                .registerArtifact(new SharedLibrary("shared-library", "version"));
        // adminApiOne keeps 1 component and 0 shared libraries, while adminApiTwo shows the
        // reverse, 0 components and 1 library.
        assertEquals(1, this.adminApiOne.getDomain().getContainers().get(0).getComponents().size());
        assertEquals(0, this.adminApiOne.getDomain().getContainers().get(0).getSharedLibraries().size());
        assertEquals(1, this.adminApiTwo.getDomain().getContainers().get(0).getSharedLibraries().size());
        assertEquals(0, this.adminApiTwo.getDomain().getContainers().get(0).getComponents().size());
    }

    @Test
    public void registerArtifactRefused() throws NoDomainRegisteredException {
        // The same Executable runs twice: first with no domain, then after the domain gets two
        // containers.
        final Executable register = () -> this.adminApiOne.registerArtifact(new SharedLibrary("name", "version"));
        assertThrows(NoDomainRegisteredException.class, register);
        // Two chained registerContainer calls leave the domain with two containers, so the
        // shortcut has no single container to register into.
        this.adminApiOne.registerDomain().registerContainer().registerContainer();
        assertThrows(MoreThanOneContainerRegisteredException.class, register);
    }
}
