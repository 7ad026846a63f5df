package org.ow2.petals.admin.junit.exception;

/**
 * Thrown when the domain has several containers.
 */
public class MoreThanOneContainerRegisteredException extends Exception {
}
