/*
 * Returns the chosen CityList on submit, or signals that selection was cancelled.
 */
package com.taltatia.interfaces;

import com.taltatia.serializers.country.CityList;

public interface ICityItemClick {
    void onSubmit(CityList cityList);
    void onCancel();
}
