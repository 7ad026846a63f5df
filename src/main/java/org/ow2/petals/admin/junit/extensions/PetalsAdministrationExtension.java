/*
 * Defines a field annotation that registers a JUnit Jupiter callback; before every test the
 * callback fills each annotated field of the test instance with a fresh in-memory administration
 * API, so no registered state carries over between tests.
 */
package org.ow2.petals.admin.junit.extensions;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.lang.reflect.Field;

import org.junit.jupiter.api.extension.BeforeEachCallback;
import org.junit.jupiter.api.extension.ExtendWith;
import org.junit.jupiter.api.extension.ExtensionContext;
import org.ow2.petals.admin.junit.extensions.api.PetalsAdministrationApi;

/**
 * Gives each annotated public field a new API before each test.
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@ExtendWith(PetalsAdministrationExtension.Callback.class)
public @interface PetalsAdministrationExtension {

    class Callback implements BeforeEachCallback {

        @Override
        public void beforeEach(final ExtensionContext context) throws IllegalAccessException {
            final Object testInstance = context.getRequiredTestInstance();
            // getFields returns only public fields, inherited ones included, so an annotated field
            // that is not public is never filled.
            for (final Field field : testInstance.getClass().getFields()) {
                if (field.isAnnotationPresent(PetalsAdministrationExtension.class)) {
                    // Field.set throws on a final field or one whose type cannot hold the API, and
                    // that exception fails the test.
                    field.set(testInstance, new PetalsAdministrationApi());
                }
            }
        }
    }
}
