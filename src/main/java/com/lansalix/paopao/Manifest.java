/*
 * Declares one custom permission name as a string constant for code.
 */
package com.lansalix.paopao;

public final class Manifest {
    public static final class permission {
        public static final String DEVICE_STATE = "com.ut.permission.DEVICE_STATE";
	}
}
