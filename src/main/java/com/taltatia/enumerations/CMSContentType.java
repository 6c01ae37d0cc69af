/*
 * Maps each content page kind to the integer id returned by getType. The ids skip ranges (13 to
 * 15, 23 to 27, 30 to 31), so they cannot be derived from ordinal().
 */
package com.taltatia.enumerations;

public enum CMSContentType {

	TERMS_CONDITION_CUSTOMER(13),
	PRIVACY_POLICY_CUSTOMER(14),
	ABOUT_US(15),
	PRIVACY_POLICY_COOK(23),
	PRIVACY_POLICY_DRIVER(24),
	TERMS_CONDITION_COOK(25),
	TERMS_CONDITION_DRIVER(26),
	REFUND_POLICY(27),
	PRIVACY_POLICY_GROCERY(30),
	TERMS_CONDITION_GROCERY(31);

	private final int type;

	CMSContentType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}

}
