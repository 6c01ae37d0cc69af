/*
 * Codes question categories as 0 to 11 through getType, each equal to its ordinal, with separate
 * codes for the vendor, driver and grocery rating questions.
 */
package com.taltatia.enumerations;

public enum QuestionType {

	NONE(0),
	CONTACT_US(1),
	HOW_TO_KNOW_ABOUT_US(2),
	VENDOR_RATING(3),
	VEHICLE_TYPE(4),
	DRIVER_RATING(5),
	CUSTOMER_RATING_BY_VENDOR(6),
	DRIVER_RATING_BY_VENDOR(7),
	CANCEL_ORDER_REASON(8),
	GROCERY_RATING(9),
	CUSTOMER_RATING_BY_GROCERY(10),
	DRIVER_RATING_BY_GROCERY(11);

	private final int type;

	QuestionType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

}
