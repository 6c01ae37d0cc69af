/*
 * Codes each offer kind as 0 to 5 through getType, where each code equals the constant's ordinal
 * and NONE is 0.
 */
package com.taltatia.enumerations;

public enum OfferType {

	NONE(0),
	DISCOUNT_ON_PRODUCT(1),
	BUY_GET_FREE_PRODUCT(2),
	MINIMUM_ORDER_DISCOUNT(3),
	GENERAL_DISCOUNT(4),
	FREE_SHIPPING(5);

	private final int type;

	OfferType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

}
