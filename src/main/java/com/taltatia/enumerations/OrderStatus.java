/*
 * Codes order lifecycle and cancellation states as 1 to 14 through getType, one above each
 * ordinal. GroceryOrderStatus assigns the same numbers in the same order.
 */
package com.taltatia.enumerations;

public enum OrderStatus {

	PENDING(1),
	VENDOR_ACCEPT_ORDER(2),
	ASSIGN_TO_DRIVER(3),
	READY_FOR_DELIVERY(4),
	PICKED_UP(5),
	DELIVERED(6),
	CANCEL_BY_VENDOR(7),
	VENDOR_REJECT_ORDER(8),
	DRIVER_ACCEPT_ORDER(9),
	DRIVER_REJECT_ORDER(10),
	CANCEL_BY_CUSTOMER(11),
	DRIVER_ARRIVED(12),
	CANCEL_DELIVERY_BY_DRIVER(13),
	CANCEL_DELIVERY_BY_VENDOR(14);

	private final int orderStatusType;

	OrderStatus(int orderStatusType) {
		this.orderStatusType = orderStatusType;
	}

	public int getType() {
		return orderStatusType;
	}


}
