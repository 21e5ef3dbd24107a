/*
 * Builds a permission name by appending BuildConfig.APPLICATION_ID to a fixed prefix.
 */
package com.elvorio.wsy;

/** Automatically generated file. DO NOT MODIFY */
public final class Manifest {
    public static final class permission {
        public static final String pangubang="getui.permission.GetuiService." + BuildConfig.APPLICATION_ID;			
    }
}
