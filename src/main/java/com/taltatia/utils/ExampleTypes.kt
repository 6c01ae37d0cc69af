/*
 * Five fixed constants that other code can select or switch on.
 */
package com.taltatia.utils

enum class ExampleTypes {
    DEFAULT,
    FULLSCREEN,
    VIEW_PAGER,
    WITHOUT_RECYCLER_VIEW,
    FRAGMENT
}
