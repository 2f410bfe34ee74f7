/*
 * Holds one permission name string as a constant inside a nested class.
 */
package com.elvevio;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "ch.tailorme.permission.C2D_MESSAGE";
    }
}
