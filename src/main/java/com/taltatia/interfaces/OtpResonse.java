/*
 * Receives an untyped Object when verification succeeds, so implementers must cast it themselves.
 */
package com.taltatia.interfaces;

public interface OtpResonse {
    public void OnVerifySuccess(Object object);
}
