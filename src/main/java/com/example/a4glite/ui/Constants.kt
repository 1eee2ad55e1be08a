/*
 * Holds a preferences file name as a const val, so every use is inlined at compile time as the
 * literal name.
 */
package com.example.a4glite.ui

object Constants {
    /** The app's settings file, the one that holds MODE. */
    const val SHARED_PREF_TAG = "Myrehgffs"
}
