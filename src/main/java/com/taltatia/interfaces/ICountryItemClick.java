/*
 * Returns the chosen CountryList on submit, or signals that selection was cancelled.
 */
package com.taltatia.interfaces;

import com.taltatia.serializers.country.CountryList;

public interface ICountryItemClick {
    void onSubmit(CountryList countryList);
    void onCancel();
}
