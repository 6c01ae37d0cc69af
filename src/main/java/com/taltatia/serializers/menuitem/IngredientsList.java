/*
 * Holds an ingredient title and description as strings that default to empty; the class has no
 * setters.
 */
package com.taltatia.serializers.menuitem;

import java.io.Serializable;

public class IngredientsList implements Serializable
{

	private String ingredientsTitle = "";
	private String ingredientsDescription = "";

	
	public String getIngredientsTitle() {
		return ingredientsTitle;
	}
	public String getIngredientsDescription() {
		return ingredientsDescription;
	}
	
	
}
