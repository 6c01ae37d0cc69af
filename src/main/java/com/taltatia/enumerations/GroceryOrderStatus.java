/*
 * Codes grocery order states as 1 to 14 through getType, one above each ordinal. It uses the same
 * numbering as OrderStatus, with grocery acceptance, rejection and cancellation in place of the
 * vendor ones.
 */
package com.taltatia.enumerations;

public enum GroceryOrderStatus {

    PENDING(1),
    GROCERY_ACCEPT_ORDER(2),
    ASSIGN_TO_DRIVER(3),
    READY_FOR_DELIVERY(4),
    PICKED_UP(5),
    DELIVERED(6),
    CANCEL_BY_GROCERY(7),
    GROCERY_REJECT_ORDER(8),
    DRIVER_ACCEPT_ORDER(9),
    DRIVER_REJECT_ORDER(10),
    CANCEL_BY_CUSTOMER(11),
    DRIVER_ARRIVED(12),
    CANCEL_DELIVERY_BY_DRIVER(13),
    CANCEL_DELIVERY_BY_GROCERY(14);

    private final int orderStatusType;

    GroceryOrderStatus(int orderStatusType) {
        this.orderStatusType = orderStatusType;
    }

    public int getType() {
        return orderStatusType;
    }


}
