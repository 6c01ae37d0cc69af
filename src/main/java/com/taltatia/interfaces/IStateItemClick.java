/*
 * Returns the chosen StateList on submit, or signals that selection was cancelled.
 */
package com.taltatia.interfaces;

import com.taltatia.serializers.country.StateList;

public interface IStateItemClick {
    void onSubmit(StateList stateList);
    void onCancel();
}
