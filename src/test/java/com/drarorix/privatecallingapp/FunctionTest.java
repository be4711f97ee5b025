package com.drarorix.privatecallingapp;

import static org.junit.Assert.assertEquals;

import com.drarorix.privatecallingapp.Extra.Function;
import com.drarorix.privatecallingapp.Variables.CallRates;

import org.junit.Test;

/**
 * Checks that Function.checkCountry returns a rate as a string. A matched country gives its
 * integer CallRates value without decimals. A number that no code matches, such as one without "+"
 * or an empty one, gives MINIMUM_CALL_RATE as "2.0".
 */
public class FunctionTest {
    @Test
    public void rateOfNumberIsItsPlacesRate() {
        assertEquals(Integer.toString(CallRates.Pakistan), Function.checkCountry("+923001234567"));
    }

    @Test
    public void numberThatNoCodeMatchesGetsMinimumRate() {
        // "2.0" is the double MINIMUM_CALL_RATE in Java's default text form, unlike the
        // whole-number country rates.
        assertEquals("2.0", Function.checkCountry("03001234567"));
        assertEquals("2.0", Function.checkCountry(""));
    }

    @Test
    public void longestCodeWinsThenFirstListed() {
        // All begin with Canada's "+1"; American Samoa comes before it, the Cayman Islands and
        // the USA ("+1" too) after it.
        assertEquals(Integer.toString(CallRates.AmericanSamoa), Function.checkCountry("+16846331234"));
        assertEquals(Integer.toString(CallRates.CaymanIslands), Function.checkCountry("+13459491234"));
        // "+1212…" matches only "+1", which Canada and the USA share, and Canada's rate is chosen
        // because it comes first.
        assertEquals(Integer.toString(CallRates.Canada), Function.checkCountry("+12125551234"));
    }
}
