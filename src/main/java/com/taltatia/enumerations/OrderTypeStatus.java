/*
 * Codes the order type as 1 to 3 through getType; the codes start at 1, so each is one above the
 * ordinal.
 */
package com.taltatia.enumerations;

public enum OrderTypeStatus {

	DELIVERY(1),
	SELF_PICKUP(2),
	HOST(3);

	private final int orderStatusType;

	OrderTypeStatus(int orderStatusType) {
		this.orderStatusType = orderStatusType;
	}

	public int getType() {
		return orderStatusType;
	}


}
