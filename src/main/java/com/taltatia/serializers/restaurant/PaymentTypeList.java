/*
 * Holds one payment option as an id, a name and a selection flag, with every field given a zero,
 * empty or false default.
 */
package com.taltatia.serializers.restaurant;

import java.io.Serializable;

public class PaymentTypeList implements Serializable {

    private int paymentTypeId;
    private String paymentType;
    private boolean isSelect;

    public PaymentTypeList() {
        paymentTypeId = 0;
        paymentType = "";
        isSelect = false;
    }

    public int getPaymentTypeId() {
        return paymentTypeId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The selection flag is the only field with a setter; the id and name can only be read here.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

}
