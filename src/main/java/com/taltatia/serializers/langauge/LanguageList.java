/*
 * Holds one language's id, name and code, which keep their defaults of 0 and "" unless filled by
 * other means. It also holds a selection flag; setSelected is the only mutator, so a caller
 * marking a new choice must clear the old row itself.
 */
package com.taltatia.serializers.langauge;

import java.io.Serializable;

/**
 * One language the server offers. Only the chosen row is marked selected.
 */
public class LanguageList implements Serializable {
    private int languageId = 0;
    private String languageName = "";
    private String languageCode = "";
    private boolean isSelected = false;

    public int getLanguageId() {
        return languageId;
    }

    public String getLanguageName() {
        return languageName;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }
}
