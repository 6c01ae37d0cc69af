// Stand-in for com.google.android.libraries.places.compat.AutocompleteFilter (Places
// compatibility library). The app passes null; a filter adds no restriction in this stand-in.
package com.google.android.libraries.places.compat;

public final class AutocompleteFilter {
}
