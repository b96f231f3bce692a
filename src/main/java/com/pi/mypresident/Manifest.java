/*
 * Holds the package-scoped name of the custom C2D_MESSAGE permission as a constant.
 */
package com.pi.mypresident;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.pi.mypresident.permission.C2D_MESSAGE";
    }
}
