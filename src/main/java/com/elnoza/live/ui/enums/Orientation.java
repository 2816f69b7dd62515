/*
 * Four orientation choices as plain enum constants, with no fields or methods.
 */
package com.elnoza.live.ui.enums;

public enum Orientation {

    AUTO,
    AUTO_START_WITH_LANDSCAPE,
    ONLY_LANDSCAPE,
    ONLY_PORTRAIT;
}
