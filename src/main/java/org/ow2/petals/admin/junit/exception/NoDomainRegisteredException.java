package org.ow2.petals.admin.junit.exception;

/**
 * Thrown when no domain is registered.
 */
public class NoDomainRegisteredException extends Exception {
}
