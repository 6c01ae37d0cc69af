/*
 * Receives the user's answer to a two-choice alert through onYes or onNo.
 */
package com.taltatia.interfaces;

public interface IAlertClick {
    public void onYes();

    public void onNo();
}
