/*
 * Two-choice callback whose yes answer also carries a comment string to the implementer.
 */
package com.taltatia.interfaces;

public interface ICancelOrderCommentClick {
    public void onYes(String comment);

    public void onNo();
}
