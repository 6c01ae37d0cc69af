/*
 * Codes the sign-up method as 0 to 2 through getType (app, Facebook or Google), each equal to its
 * ordinal.
 */
package com.taltatia.enumerations;

public enum RegisterBy {

    APP(0), FACEBOOK(1), GOOGLE(2);

    private final int registerType;

    RegisterBy(int registerType) {
        this.registerType = registerType;
    }

    public int getType() {
        return registerType;
    }

}
