package com.drarorix.privatecallingapp.Variables;

/**
 * Values shared across the app.
 */
public class Variables {
    /**
     * The call rate used for a number that matches no CountryCodes constant.
     */
    public static double MINIMUM_CALL_RATE = 2.0;
}
