package org.ow2.petals.admin.junit.exception;

/**
 * Thrown when the domain has no container.
 */
public class NoContainerRegisteredException extends Exception {
}
