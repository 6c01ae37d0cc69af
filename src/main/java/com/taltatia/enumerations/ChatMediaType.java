/*
 * Codes each chat media kind as 0 to 3 through getType, where each code equals the constant's
 * ordinal.
 */
package com.taltatia.enumerations;

public enum  ChatMediaType {

	TEXT(0), IMAGE(1), VIDEO(2), DOCUMENT(3);

	private final int type;

	ChatMediaType(int type) {
		this.type = type;
	}

	public int getType() {
		return type;
	}
}
