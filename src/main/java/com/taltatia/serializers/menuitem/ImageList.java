/*
 * Holds a single icon URL that defaults to an empty string.
 */
package com.taltatia.serializers.menuitem;

import java.io.Serializable;

public class ImageList implements Serializable
{
	private String iconUrl = "";

	public String getIconUrl() {
		return iconUrl;
	}

}
