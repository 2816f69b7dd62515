/*
 * Nine quality levels as plain constants with no fields or methods; their declaration order sets
 * each ordinal.
 */
package com.elnoza.live.ui.enums;

public enum Quality {
    FIRST,
    SECOND,
    THIRD,
    FOURTH,
    MAXIMUM,
    STANDARD_DEFINITION,
    MEDIUM,
    HIGH,
    DEFAULT
}
