/*
 * Turns a phone number into a call rate, returned as text. checkCountry first calls dialingCode,
 * which reads every public CountryCodes field by reflection and keeps the longest one that the
 * number starts with. It then walks one long if-else chain over CountryCodes constants. Most
 * branches use contains(), a few compare that longest code with equals(), and the first true
 * branch converts a CallRates value to text. When nothing matches, the text of
 * Variables.MINIMUM_CALL_RATE is returned. Both methods are static and keep only local variables,
 * so calls share no state and need no set-up order, and nothing is cached between calls.
 */
package com.drarorix.privatecallingapp.Extra;

import com.drarorix.privatecallingapp.Variables.CallRates;
import com.drarorix.privatecallingapp.Variables.CountryCodes;
import com.drarorix.privatecallingapp.Variables.Variables;

import java.lang.reflect.Field;

/**
 *
 * A collections of common function .
 *
 */
public class Function {

    /**
     * Maps a phone number string to a call rate, returned as text, by testing it against each
     * CountryCodes constant in turn. The first constant found in the number decides the rate (a
     * longer one before a shorter one that begins it), and no later one is checked. A null
     * mobileNumber throws NullPointerException at its first startsWith call. An empty string
     * matches no non-empty constant, so it falls through to the default.
     */
    public static String checkCountry(String mobileNumber){
        // The fallback is built with Double.toString, so it comes back as floating-point text with
        // a decimal point or exponent, unlike the whole-number text the matched branches produce.
        // Were the minimum 3, the fallback would be "3.0", whereas a matched rate of 3 gives "3".
        // It is computed before any matching, so it is the value returned whenever no branch below
        // fires, including for an empty number. It is read on every call, even when a branch later
        // overwrites it.
        String rateToUse = Double.toString(Variables.MINIMUM_CALL_RATE);

        // Every constant begins with "+", which a number holds only at its start, so contains()
        // finds a constant only as the number's prefix. Branch order sets precedence. A constant
        // that begins a longer one listed after it, such as Canada's "+1" before the Cayman
        // Islands' "+1345", is therefore matched against dialingCode, the longest constant that
        // begins the number, and not with contains(). When two constants have equal values, only
        // the first is reachable. Keep this in mind when inserting or reordering branches.
        String dialingCode = dialingCode(mobileNumber);
        // The chain is one if-else ladder, so evaluation stops at the first true condition and
        // later tests never run. A match near the top costs a few contains() calls, while an
        // unmatched number pays for every test. contains() looks for the constant anywhere in the
        // number, not only at index 0, so prefix-only matching depends on the characters of the
        // constants and the number, not on this call. Each branch only assigns rateToUse and
        // nothing returns early, so control always reaches the single return at the end.
        if(mobileNumber.contains(CountryCodes.Afghanistan)){
            // Integer.toString takes an int, so each CallRates value used here must be an int or a
            // narrower integral type, and the text never has a fractional part. A rate of 12
            // becomes "12" with no trailing ".0". A negative value would keep its minus sign, as
            // in "-12".
            rateToUse = Integer.toString(CallRates.Afghanistan);
        } else if (mobileNumber.contains(CountryCodes.Aland_Islands)) {
            rateToUse = Integer.toString(CallRates.AlandIslands);
        } else if (mobileNumber.contains(CountryCodes.Albania)) {
            rateToUse = Integer.toString(CallRates.Albania);
        } else if (mobileNumber.contains(CountryCodes.Algeria)) {
            rateToUse = Integer.toString(CallRates.Algeria);
        } else if (mobileNumber.contains(CountryCodes.AmericanSamoa)) {
            rateToUse = Integer.toString(CallRates.AmericanSamoa);
        } else if (mobileNumber.contains(CountryCodes.Andorra)) {
            rateToUse = Integer.toString(CallRates.Andorra);
        } else if (mobileNumber.contains(CountryCodes.Angola)) {
            rateToUse = Integer.toString(CallRates.Angola);
        } else if (mobileNumber.contains(CountryCodes.Anguilla)) {
            rateToUse = Integer.toString(CallRates.Anguilla);
        } else if (CountryCodes.Antarctica.equals(dialingCode)) {
            rateToUse = Integer.toString(CallRates.Antarctica);
        } else if (mobileNumber.contains(CountryCodes.AntiguaandBarbuda)) {
            rateToUse = Integer.toString(CallRates.AntiguaandBarbuda);
        } else if (mobileNumber.contains(CountryCodes.Argentina)) {
            rateToUse = Integer.toString(CallRates.Argentina);
        } else if (mobileNumber.contains(CountryCodes.Armenia)) {
            rateToUse = Integer.toString(CallRates.Armenia);
        } else if (mobileNumber.contains(CountryCodes.Aruba)) {
            rateToUse = Integer.toString(CallRates.Aruba);
        } else if (CountryCodes.Australia.equals(dialingCode)) {
            rateToUse = Integer.toString(CallRates.Australia);
        } else if (mobileNumber.contains(CountryCodes.Austria)) {
            rateToUse = Integer.toString(CallRates.Austria);
        } else if (mobileNumber.contains(CountryCodes.Azerbaijan)) {
            rateToUse = Integer.toString(CallRates.Azerbaijan);
        } else if (mobileNumber.contains(CountryCodes.Bahamas)) {
            rateToUse = Integer.toString(CallRates.Bahamas);
        } else if (mobileNumber.contains(CountryCodes.Bahrain)) {
            rateToUse = Integer.toString(CallRates.Bahrain);
        } else if (mobileNumber.contains(CountryCodes.Bangladesh)) {
            rateToUse = Integer.toString(CallRates.Bangladesh);
        } else if (mobileNumber.contains(CountryCodes.Barbados)) {
            rateToUse = Integer.toString(CallRates.Barbados);
        } else if (mobileNumber.contains(CountryCodes.Belarus)) {
            rateToUse = Integer.toString(CallRates.Belarus);
        } else if (mobileNumber.contains(CountryCodes.Belgium)) {
            rateToUse = Integer.toString(CallRates.Belgium);
        } else if (mobileNumber.contains(CountryCodes.Belize)) {
            rateToUse = Integer.toString(CallRates.Belize);
        } else if (mobileNumber.contains(CountryCodes.Benin)) {
            rateToUse = Integer.toString(CallRates.Benin);
        } else if (mobileNumber.contains(CountryCodes.Bermuda)) {
            rateToUse = Integer.toString(CallRates.Bermuda);
        } else if (mobileNumber.contains(CountryCodes.Bhutan)) {
            rateToUse = Integer.toString(CallRates.Bhutan);
        } else if (mobileNumber.contains(CountryCodes.Bolivia)) {
            rateToUse = Integer.toString(CallRates.Bolivia);
        } else if (CountryCodes.Bonaire.equals(dialingCode)) {
            rateToUse = Integer.toString(CallRates.Bonaire);
        } else if (mobileNumber.contains(CountryCodes.BosniaandHerzegovina)) {
            rateToUse = Integer.toString(CallRates.BosniaandHerzegovina);
        } else if (mobileNumber.contains(CountryCodes.Botswana)) {
            rateToUse = Integer.toString(CallRates.Botswana);
        } else if (mobileNumber.contains(CountryCodes.BouvetIsland)) {
            rateToUse = Integer.toString(CallRates.BouvetIsland);
        } else if (mobileNumber.contains(CountryCodes.Brazil)) {
            rateToUse = Integer.toString(CallRates.Brazil);
        } else if (mobileNumber.contains(CountryCodes.BritishIndianOceanTerritory)) {
            rateToUse = Integer.toString(CallRates.BritishIndianOceanTerritory);
        } else if (mobileNumber.contains(CountryCodes.Brunei)) {
            rateToUse = Integer.toString(CallRates.Brunei);
        } else if (mobileNumber.contains(CountryCodes.Bulgaria)) {
            rateToUse = Integer.toString(CallRates.Bulgaria);
        } else if (mobileNumber.contains(CountryCodes.BurkinaFaso)) {
            rateToUse = Integer.toString(CallRates.BurkinaFaso);
        } else if (mobileNumber.contains(CountryCodes.Burundi)) {
            rateToUse = Integer.toString(CallRates.Burundi);
        } else if (mobileNumber.contains(CountryCodes.Cambodia)) {
            rateToUse = Integer.toString(CallRates.Cambodia);
        } else if (mobileNumber.contains(CountryCodes.Cameroon)) {
            rateToUse = Integer.toString(CallRates.Cameroon);
        } else if (CountryCodes.Canada.equals(dialingCode)) {
            rateToUse = Integer.toString(CallRates.Canada);
        } else if (mobileNumber.contains(CountryCodes.CapeVerde)) {
            rateToUse = Integer.toString(CallRates.CapeVerde);
        } else if (mobileNumber.contains(CountryCodes.CaymanIslands)) {
            rateToUse = Integer.toString(CallRates.CaymanIslands);
        } else if (mobileNumber.contains(CountryCodes.CentralAfricanRepublic)) {
            rateToUse = Integer.toString(CallRates.CentralAfricanRepublic);
        } else if (mobileNumber.contains(CountryCodes.Chad)) {
            rateToUse = Integer.toString(CallRates.Chad);
        } else if (mobileNumber.contains(CountryCodes.Chile)) {
            rateToUse = Integer.toString(CallRates.Chile);
        } else if (mobileNumber.contains(CountryCodes.China)) {
            rateToUse = Integer.toString(CallRates.China);
        } else if (mobileNumber.contains(CountryCodes.ChristmasIsland)) {
            rateToUse = Integer.toString(CallRates.ChristmasIsland);
        } else if (mobileNumber.contains(CountryCodes.CocosIslands)) {
            rateToUse = Integer.toString(CallRates.CocosIslands);
        } else if (mobileNumber.contains(CountryCodes.Colombia)) {
            rateToUse = Integer.toString(CallRates.Colombia);
        } else if (mobileNumber.contains(CountryCodes.Comoros)) {
            rateToUse = Integer.toString(CallRates.Comoros);
        } else if (mobileNumber.contains(CountryCodes.CookIslands)) {
            rateToUse = Integer.toString(CallRates.CookIslands);
        } else if (mobileNumber.contains(CountryCodes.CostaRica)) {
            rateToUse = Integer.toString(CallRates.CostaRica);
        } else if (mobileNumber.contains(CountryCodes.CotedIvoire)) {
            rateToUse = Integer.toString(CallRates.CotedIvoire);
        } else if (mobileNumber.contains(CountryCodes.Croatia)) {
            rateToUse = Integer.toString(CallRates.Croatia);
        } else if (mobileNumber.contains(CountryCodes.Cuba)) {
            rateToUse = Integer.toString(CallRates.Cuba);
        } else if (mobileNumber.contains(CountryCodes.Curacao)) {
            rateToUse = Integer.toString(CallRates.Curacao);
        } else if (mobileNumber.contains(CountryCodes.Cyprus)) {
            rateToUse = Integer.toString(CallRates.Cyprus);
        } else if (mobileNumber.contains(CountryCodes.CzechRepublic)) {
            rateToUse = Integer.toString(CallRates.CzechRepublic);
        } else if (mobileNumber.contains(CountryCodes.DemocraticRepublicoftheCongo)) {
            rateToUse = Integer.toString(CallRates.DemocraticRepublicoftheCongo);
        } else if (mobileNumber.contains(CountryCodes.Denmark)) {
            rateToUse = Integer.toString(CallRates.Denmark);
        } else if (mobileNumber.contains(CountryCodes.Djibouti)) {
            rateToUse = Integer.toString(CallRates.Djibouti);
        } else if (mobileNumber.contains(CountryCodes.Dominica)) {
            rateToUse = Integer.toString(CallRates.Dominica);
        } else if (mobileNumber.contains(CountryCodes.DominicanRepublic)) {
            rateToUse = Integer.toString(CallRates.DominicanRepublic);
        } else if (mobileNumber.contains(CountryCodes.EastTimor)) {
            rateToUse = Integer.toString(CallRates.EastTimor);
        } else if (mobileNumber.contains(CountryCodes.Ecuador)) {
            rateToUse = Integer.toString(CallRates.Ecuador);
        } else if (mobileNumber.contains(CountryCodes.Egypt)) {
            rateToUse = Integer.toString(CallRates.Egypt);
        } else if (mobileNumber.contains(CountryCodes.ElSalvador)) {
            rateToUse = Integer.toString(CallRates.ElSalvador);
        } else if (CountryCodes.England.equals(dialingCode)) {
            rateToUse = Integer.toString(CallRates.England);
        } else if (mobileNumber.contains(CountryCodes.EquatorialGuinea)) {
            rateToUse = Integer.toString(CallRates.EquatorialGuinea);
        } else if (mobileNumber.contains(CountryCodes.Eritrea)) {
            rateToUse = Integer.toString(CallRates.Eritrea);
        } else if (mobileNumber.contains(CountryCodes.Estonia)) {
            rateToUse = Integer.toString(CallRates.Estonia);
        } else if (mobileNumber.contains(CountryCodes.Ethiopia)) {
            rateToUse = Integer.toString(CallRates.Ethiopia);
        } else if (mobileNumber.contains(CountryCodes.EuropeanUnion)) {
            rateToUse = Integer.toString(CallRates.EuropeanUnion);
        } else if (mobileNumber.contains(CountryCodes.FalklandIslands)) {
            rateToUse = Integer.toString(CallRates.FalklandIslands);
        } else if (mobileNumber.contains(CountryCodes.FaroeIslands)) {
            rateToUse = Integer.toString(CallRates.FaroeIslands);
        } else if (mobileNumber.contains(CountryCodes.Fiji)) {
            rateToUse = Integer.toString(CallRates.Fiji);
        } else if (mobileNumber.contains(CountryCodes.Finland)) {
            rateToUse = Integer.toString(CallRates.Finland);
        } else if (mobileNumber.contains(CountryCodes.France)) {
            rateToUse = Integer.toString(CallRates.France);
        } else if (mobileNumber.contains(CountryCodes.FrenchGuiana)) {
            rateToUse = Integer.toString(CallRates.FrenchGuiana);
        } else if (mobileNumber.contains(CountryCodes.FrenchPolynesia)) {
            rateToUse = Integer.toString(CallRates.FrenchPolynesia);
        } else if (mobileNumber.contains(CountryCodes.TerritoryoftheFrenchSouthernandAntarcticLands)) {
            rateToUse = Integer.toString(CallRates.TerritoryoftheFrenchSouthernandAntarcticLands);
        } else if (mobileNumber.contains(CountryCodes.Gabon)) {
            rateToUse = Integer.toString(CallRates.Gabon);
        } else if (mobileNumber.contains(CountryCodes.Gambia)) {
            rateToUse = Integer.toString(CallRates.Gambia);
        } else if (mobileNumber.contains(CountryCodes.Georgia)) {
            rateToUse = Integer.toString(CallRates.Georgia);
        } else if (mobileNumber.contains(CountryCodes.Germany)) {
            rateToUse = Integer.toString(CallRates.Germany);
        } else if (mobileNumber.contains(CountryCodes.Ghana)) {
            rateToUse = Integer.toString(CallRates.Ghana);
        } else if (mobileNumber.contains(CountryCodes.Gibraltar)) {
            rateToUse = Integer.toString(CallRates.Gibraltar);
        } else if (mobileNumber.contains(CountryCodes.Greece)) {
            rateToUse = Integer.toString(CallRates.Greece);
        } else if (mobileNumber.contains(CountryCodes.Greenland)) {
            rateToUse = Integer.toString(CallRates.Greenland);
        } else if (mobileNumber.contains(CountryCodes.Grenada)) {
            rateToUse = Integer.toString(CallRates.Grenada);
        } else if (mobileNumber.contains(CountryCodes.Guadeloupe)) {
            rateToUse = Integer.toString(CallRates.Guadeloupe);
        } else if (mobileNumber.contains(CountryCodes.Guam)) {
            rateToUse = Integer.toString(CallRates.Guam);
        } else if (mobileNumber.contains(CountryCodes.Guatemala)) {
            rateToUse = Integer.toString(CallRates.Guatemala);
        } else if (mobileNumber.contains(CountryCodes.Guernsey)) {
            rateToUse = Integer.toString(CallRates.Guernsey);
        } else if (mobileNumber.contains(CountryCodes.Guinea)) {
            rateToUse = Integer.toString(CallRates.Guinea);
        } else if (mobileNumber.contains(CountryCodes.GuineaBissau)) {
            rateToUse = Integer.toString(CallRates.GuineaBissau);
        } else if (mobileNumber.contains(CountryCodes.Guyana)) {
            rateToUse = Integer.toString(CallRates.Guyana);
        } else if (mobileNumber.contains(CountryCodes.Haiti)) {
            rateToUse = Integer.toString(CallRates.Haiti);
        } else if (CountryCodes.HeardIsland.equals(dialingCode)) {
            rateToUse = Integer.toString(CallRates.HeardIsland);
        } else if (mobileNumber.contains(CountryCodes.Honduras)) {
            rateToUse = Integer.toString(CallRates.Honduras);
        } else if (mobileNumber.contains(CountryCodes.HongKong)) {
            rateToUse = Integer.toString(CallRates.HongKong);
        } else if (mobileNumber.contains(CountryCodes.Hungary)) {
            rateToUse = Integer.toString(CallRates.Hungary);
        } else if (mobileNumber.contains(CountryCodes.Iceland)) {
            rateToUse = Integer.toString(CallRates.Iceland);
        } else if (mobileNumber.contains(CountryCodes.India)) {
            rateToUse = Integer.toString(CallRates.India);
        } else if (mobileNumber.contains(CountryCodes.Indonesia)) {
            rateToUse = Integer.toString(CallRates.Indonesia);
        } else if (mobileNumber.contains(CountryCodes.Iran)) {
            rateToUse = Integer.toString(CallRates.Iran);
        } else if (mobileNumber.contains(CountryCodes.Iraq)) {
            rateToUse = Integer.toString(CallRates.Iraq);
        } else if (mobileNumber.contains(CountryCodes.Ireland)) {
            rateToUse = Integer.toString(CallRates.Ireland);
        } else if (mobileNumber.contains(CountryCodes.IsleofMan)) {
            rateToUse = Integer.toString(CallRates.IsleofMan);
        } else if (mobileNumber.contains(CountryCodes.Israel)) {
            rateToUse = Integer.toString(CallRates.Israel);
        } else if (mobileNumber.contains(CountryCodes.Italy)) {
            rateToUse = Integer.toString(CallRates.Italy);
        } else if (mobileNumber.contains(CountryCodes.Jamaica)) {
            rateToUse = Integer.toString(CallRates.Jamaica);
        } else if (mobileNumber.contains(CountryCodes.Japan)) {
            rateToUse = Integer.toString(CallRates.Japan);
        } else if (mobileNumber.contains(CountryCodes.Jersey)) {
            rateToUse = Integer.toString(CallRates.Jersey);
        } else if (mobileNumber.contains(CountryCodes.Jordan)) {
            rateToUse = Integer.toString(CallRates.Jordan);
        } else if (mobileNumber.contains(CountryCodes.Kazakhstan)) {
            rateToUse = Integer.toString(CallRates.Kazakhstan);
        } else if (mobileNumber.contains(CountryCodes.Kenya)) {
            rateToUse = Integer.toString(CallRates.Kenya);
        } else if (mobileNumber.contains(CountryCodes.Kiribati)) {
            rateToUse = Integer.toString(CallRates.Kiribati);
        } else if (mobileNumber.contains(CountryCodes.Kosovo)) {
            rateToUse = Integer.toString(CallRates.Kosovo);
        } else if (mobileNumber.contains(CountryCodes.Kuwait)) {
            rateToUse = Integer.toString(CallRates.Kuwait);
        } else if (mobileNumber.contains(CountryCodes.Kyrgyzstan)) {
            rateToUse = Integer.toString(CallRates.Kyrgyzstan);
        } else if (mobileNumber.contains(CountryCodes.Laos)) {
            rateToUse = Integer.toString(CallRates.Laos);
        } else if (mobileNumber.contains(CountryCodes.Latvia)) {
            rateToUse = Integer.toString(CallRates.Latvia);
        } else if (mobileNumber.contains(CountryCodes.Lebanon)) {
            rateToUse = Integer.toString(CallRates.Lebanon);
        } else if (mobileNumber.contains(CountryCodes.Lesotho)) {
            rateToUse = Integer.toString(CallRates.Lesotho);
        } else if (mobileNumber.contains(CountryCodes.Liberia)) {
            rateToUse = Integer.toString(CallRates.Liberia);
        } else if (mobileNumber.contains(CountryCodes.Libya)) {
            rateToUse = Integer.toString(CallRates.Libya);
        } else if (mobileNumber.contains(CountryCodes.Liechtenstein)) {
            rateToUse = Integer.toString(CallRates.Liechtenstein);
        } else if (mobileNumber.contains(CountryCodes.Lithuania)) {
            rateToUse = Integer.toString(CallRates.Lithuania);
        } else if (mobileNumber.contains(CountryCodes.Luxembourg)) {
            rateToUse = Integer.toString(CallRates.Luxembourg);
        } else if (mobileNumber.contains(CountryCodes.Macao)) {
            rateToUse = Integer.toString(CallRates.Macao);
        } else if (mobileNumber.contains(CountryCodes.Macedonia)) {
            rateToUse = Integer.toString(CallRates.Macedonia);
        } else if (mobileNumber.contains(CountryCodes.Madagascar)) {
            rateToUse = Integer.toString(CallRates.Madagascar);
        } else if (mobileNumber.contains(CountryCodes.Malawi)) {
            rateToUse = Integer.toString(CallRates.Malawi);
        } else if (mobileNumber.contains(CountryCodes.Malaysia)) {
            rateToUse = Integer.toString(CallRates.Malaysia);
        } else if (mobileNumber.contains(CountryCodes.Maldives)) {
            rateToUse = Integer.toString(CallRates.Maldives);
        } else if (mobileNumber.contains(CountryCodes.Mali)) {
            rateToUse = Integer.toString(CallRates.Mali);
        } else if (mobileNumber.contains(CountryCodes.Malta)) {
            rateToUse = Integer.toString(CallRates.Malta);
        } else if (mobileNumber.contains(CountryCodes.MarshallIslands)) {
            rateToUse = Integer.toString(CallRates.MarshallIslands);
        } else if (mobileNumber.contains(CountryCodes.Martinique)) {
            rateToUse = Integer.toString(CallRates.Martinique);
        } else if (mobileNumber.contains(CountryCodes.Mauritania)) {
            rateToUse = Integer.toString(CallRates.Mauritania);
        } else if (mobileNumber.contains(CountryCodes.Mauritius)) {
            rateToUse = Integer.toString(CallRates.Mauritius);
        } else if (mobileNumber.contains(CountryCodes.Mayotte)) {
            rateToUse = Integer.toString(CallRates.Mayotte);
        } else if (mobileNumber.contains(CountryCodes.Mexico)) {
            rateToUse = Integer.toString(CallRates.Mexico);
        } else if (mobileNumber.contains(CountryCodes.Micronesia)) {
            rateToUse = Integer.toString(CallRates.Micronesia);
        } else if (mobileNumber.contains(CountryCodes.Moldova)) {
            rateToUse = Integer.toString(CallRates.Moldova);
        } else if (mobileNumber.contains(CountryCodes.Monaco)) {
            rateToUse = Integer.toString(CallRates.Monaco);
        } else if (mobileNumber.contains(CountryCodes.Mongolia)) {
            rateToUse = Integer.toString(CallRates.Mongolia);
        } else if (mobileNumber.contains(CountryCodes.Montenegro)) {
            rateToUse = Integer.toString(CallRates.Montenegro);
        } else if (mobileNumber.contains(CountryCodes.Montserrat)) {
            rateToUse = Integer.toString(CallRates.Montserrat);
        } else if (mobileNumber.contains(CountryCodes.Morocco)) {
            rateToUse = Integer.toString(CallRates.Morocco);
        } else if (mobileNumber.contains(CountryCodes.Mozambique)) {
            rateToUse = Integer.toString(CallRates.Mozambique);
        } else if (mobileNumber.contains(CountryCodes.Myanmar)) {
            rateToUse = Integer.toString(CallRates.Myanmar);
        } else if (mobileNumber.contains(CountryCodes.Namibia)) {
            rateToUse = Integer.toString(CallRates.Namibia);
        } else if (mobileNumber.contains(CountryCodes.Nauru)) {
            rateToUse = Integer.toString(CallRates.Nauru);
        } else if (mobileNumber.contains(CountryCodes.Nepal)) {
            rateToUse = Integer.toString(CallRates.Nepal);
        } else if (mobileNumber.contains(CountryCodes.Netherlands)) {
            rateToUse = Integer.toString(CallRates.Netherlands);
        } else if (mobileNumber.contains(CountryCodes.NewCaledonia)) {
            rateToUse = Integer.toString(CallRates.NewCaledonia);
        } else if (mobileNumber.contains(CountryCodes.NewZealand)) {
            rateToUse = Integer.toString(CallRates.NewZealand);
        } else if (mobileNumber.contains(CountryCodes.Nicaragua)) {
            rateToUse = Integer.toString(CallRates.Nicaragua);
        } else if (mobileNumber.contains(CountryCodes.Niger)) {
            rateToUse = Integer.toString(CallRates.Niger);
        } else if (mobileNumber.contains(CountryCodes.Nigeria)) {
            rateToUse = Integer.toString(CallRates.Nigeria);
        } else if (mobileNumber.contains(CountryCodes.Niue)) {
            rateToUse = Integer.toString(CallRates.Niue);
        } else if (mobileNumber.contains(CountryCodes.NorfolkIsland)) {
            rateToUse = Integer.toString(CallRates.NorfolkIsland);
        } else if (mobileNumber.contains(CountryCodes.NorthKorea)) {
            rateToUse = Integer.toString(CallRates.NorthKorea);
        } else if (mobileNumber.contains(CountryCodes.NorthernMarianaIslands)) {
            rateToUse = Integer.toString(CallRates.NorthernMarianaIslands);
        } else if (mobileNumber.contains(CountryCodes.Norway)) {
            rateToUse = Integer.toString(CallRates.Norway);
        } else if (mobileNumber.contains(CountryCodes.Oman)) {
            rateToUse = Integer.toString(CallRates.Oman);
        } else if (mobileNumber.contains(CountryCodes.Pakistan)) {
            rateToUse = Integer.toString(CallRates.Pakistan);
        } else if (mobileNumber.contains(CountryCodes.Palau)) {
            rateToUse = Integer.toString(CallRates.Palau);
        } else if (mobileNumber.contains(CountryCodes.Palestinianterritories)) {
            rateToUse = Integer.toString(CallRates.Palestinianterritories);
        } else if (mobileNumber.contains(CountryCodes.Panama)) {
            rateToUse = Integer.toString(CallRates.Panama);
        } else if (mobileNumber.contains(CountryCodes.PapuaNewGuinea)) {
            rateToUse = Integer.toString(CallRates.PapuaNewGuinea);
        } else if (mobileNumber.contains(CountryCodes.Paraguay)) {
            rateToUse = Integer.toString(CallRates.Paraguay);
        } else if (mobileNumber.contains(CountryCodes.Peru)) {
            rateToUse = Integer.toString(CallRates.Peru);
        } else if (mobileNumber.contains(CountryCodes.Philippines)) {
            rateToUse = Integer.toString(CallRates.Philippines);
        } else if (mobileNumber.contains(CountryCodes.PitcairnIslands)) {
            rateToUse = Integer.toString(CallRates.PitcairnIslands);
        } else if (mobileNumber.contains(CountryCodes.Poland)) {
            rateToUse = Integer.toString(CallRates.Poland);
        } else if (mobileNumber.contains(CountryCodes.Portugal)) {
            rateToUse = Integer.toString(CallRates.Portugal);
        } else if (mobileNumber.contains(CountryCodes.PuertoRico)) {
            rateToUse = Integer.toString(CallRates.PuertoRico);
        } else if (mobileNumber.contains(CountryCodes.Qatar)) {
            rateToUse = Integer.toString(CallRates.Qatar);
        } else if (mobileNumber.contains(CountryCodes.Congo)) {
            rateToUse = Integer.toString(CallRates.Congo);
        } else if (mobileNumber.contains(CountryCodes.Reunion)) {
            rateToUse = Integer.toString(CallRates.Reunion);
        } else if (mobileNumber.contains(CountryCodes.Romania)) {
            rateToUse = Integer.toString(CallRates.Romania);
        } else if (mobileNumber.contains(CountryCodes.Russia)) {
            rateToUse = Integer.toString(CallRates.Russia);
        } else if (mobileNumber.contains(CountryCodes.Rwanda)) {
            rateToUse = Integer.toString(CallRates.Rwanda);
        } else if (mobileNumber.contains(CountryCodes.SaintBarthelemy)) {
            rateToUse = Integer.toString(CallRates.SaintBarthelemy);
        } else if (mobileNumber.contains(CountryCodes.SaintHelena)) {
            rateToUse = Integer.toString(CallRates.SaintHelena);
        } else if (mobileNumber.contains(CountryCodes.SaintKittsandNevis)) {
            rateToUse = Integer.toString(CallRates.SaintKittsandNevis);
        } else if (mobileNumber.contains(CountryCodes.SaintLucia)) {
            rateToUse = Integer.toString(CallRates.SaintLucia);
        } else if (mobileNumber.contains(CountryCodes.SaintMartin)) {
            rateToUse = Integer.toString(CallRates.SaintMartin);
        } else if (mobileNumber.contains(CountryCodes.SaintPierreandMiquelon)) {
            rateToUse = Integer.toString(CallRates.SaintPierreandMiquelon);
        } else if (mobileNumber.contains(CountryCodes.SaintVincentandtheGrenadines)) {
            rateToUse = Integer.toString(CallRates.SaintVincentandtheGrenadines);
        } else if (mobileNumber.contains(CountryCodes.Samoa)) {
            rateToUse = Integer.toString(CallRates.Samoa);
        } else if (mobileNumber.contains(CountryCodes.SanMarino)) {
            rateToUse = Integer.toString(CallRates.SanMarino);
        } else if (mobileNumber.contains(CountryCodes.SaoTomeandPrincipe)) {
            rateToUse = Integer.toString(CallRates.SaoTomeandPrincipe);
        } else if (mobileNumber.contains(CountryCodes.SaudiArabia)) {
            rateToUse = Integer.toString(CallRates.SaudiArabia);
        } else if (mobileNumber.contains(CountryCodes.Scotland)) {
            rateToUse = Integer.toString(CallRates.Scotland);
        } else if (mobileNumber.contains(CountryCodes.Senegal)) {
            rateToUse = Integer.toString(CallRates.Senegal);
        } else if (mobileNumber.contains(CountryCodes.Serbia)) {
            rateToUse = Integer.toString(CallRates.Serbia);
        } else if (mobileNumber.contains(CountryCodes.Seychelles)) {
            rateToUse = Integer.toString(CallRates.Seychelles);
        } else if (mobileNumber.contains(CountryCodes.SierraLeone)) {
            rateToUse = Integer.toString(CallRates.SierraLeone);
        } else if (mobileNumber.contains(CountryCodes.Singapore)) {
            rateToUse = Integer.toString(CallRates.Singapore);
        } else if (mobileNumber.contains(CountryCodes.SintMaarten)) {
            rateToUse = Integer.toString(CallRates.SintMaarten);
        } else if (mobileNumber.contains(CountryCodes.Slovakia)) {
            rateToUse = Integer.toString(CallRates.Slovakia);
        } else if (mobileNumber.contains(CountryCodes.Slovenia)) {
            rateToUse = Integer.toString(CallRates.Slovenia);
        } else if (mobileNumber.contains(CountryCodes.SolomonIslands)) {
            rateToUse = Integer.toString(CallRates.SolomonIslands);
        } else if (mobileNumber.contains(CountryCodes.Somalia)) {
            rateToUse = Integer.toString(CallRates.Somalia);
        } else if (mobileNumber.contains(CountryCodes.SouthAfrica)) {
            rateToUse = Integer.toString(CallRates.SouthAfrica);
        } else if (mobileNumber.contains(CountryCodes.SouthGeorgiaandtheSouthSandwichIslands)) {
            rateToUse = Integer.toString(CallRates.SouthGeorgiaandtheSouthSandwichIslands);
        } else if (mobileNumber.contains(CountryCodes.SouthKorea)) {
            rateToUse = Integer.toString(CallRates.SouthKorea);
        } else if (mobileNumber.contains(CountryCodes.SouthSudan)) {
            rateToUse = Integer.toString(CallRates.SouthSudan);
        } else if (mobileNumber.contains(CountryCodes.SovietUnion)) {
            rateToUse = Integer.toString(CallRates.SovietUnion);
        } else if (mobileNumber.contains(CountryCodes.Spain)) {
            rateToUse = Integer.toString(CallRates.Spain);
        } else if (mobileNumber.contains(CountryCodes.SriLanka)) {
            rateToUse = Integer.toString(CallRates.SriLanka);
        } else if (mobileNumber.contains(CountryCodes.Sudan)) {
            rateToUse = Integer.toString(CallRates.Sudan);
        } else if (mobileNumber.contains(CountryCodes.Suriname)) {
            rateToUse = Integer.toString(CallRates.Suriname);
        } else if (mobileNumber.contains(CountryCodes.SvalbardandJanMayen)) {
            rateToUse = Integer.toString(CallRates.SvalbardandJanMayen);
        } else if (mobileNumber.contains(CountryCodes.Swaziland)) {
            rateToUse = Integer.toString(CallRates.Swaziland);
        } else if (mobileNumber.contains(CountryCodes.Sweden)) {
            rateToUse = Integer.toString(CallRates.Sweden);
        } else if (mobileNumber.contains(CountryCodes.Switzerland)) {
            rateToUse = Integer.toString(CallRates.Switzerland);
        } else if (mobileNumber.contains(CountryCodes.Syria)) {
            rateToUse = Integer.toString(CallRates.Syria);
        } else if (mobileNumber.contains(CountryCodes.Taiwan)) {
            rateToUse = Integer.toString(CallRates.Taiwan);
        } else if (mobileNumber.contains(CountryCodes.Tajikistan)) {
            rateToUse = Integer.toString(CallRates.Tajikistan);
        } else if (mobileNumber.contains(CountryCodes.Tanzania)) {
            rateToUse = Integer.toString(CallRates.Tanzania);
        } else if (mobileNumber.contains(CountryCodes.Thailand)) {
            rateToUse = Integer.toString(CallRates.Thailand);
        } else if (mobileNumber.contains(CountryCodes.Togo)) {
            rateToUse = Integer.toString(CallRates.Togo);
        } else if (mobileNumber.contains(CountryCodes.Tokelau)) {
            rateToUse = Integer.toString(CallRates.Tokelau);
        } else if (mobileNumber.contains(CountryCodes.Tonga)) {
            rateToUse = Integer.toString(CallRates.Tonga);
        } else if (mobileNumber.contains(CountryCodes.TrinidadandTobago)) {
            rateToUse = Integer.toString(CallRates.TrinidadandTobago);
        } else if (mobileNumber.contains(CountryCodes.Tunisia)) {
            rateToUse = Integer.toString(CallRates.Tunisia);
        } else if (mobileNumber.contains(CountryCodes.Turkey)) {
            rateToUse = Integer.toString(CallRates.Turkey);
        } else if (mobileNumber.contains(CountryCodes.Turkmenistan)) {
            rateToUse = Integer.toString(CallRates.Turkmenistan);
        } else if (mobileNumber.contains(CountryCodes.TurksandCaicosIslands)) {
            rateToUse = Integer.toString(CallRates.TurksandCaicosIslands);
        } else if (mobileNumber.contains(CountryCodes.Tuvalu)) {
            rateToUse = Integer.toString(CallRates.Tuvalu);
        } else if (mobileNumber.contains(CountryCodes.Uganda)) {
            rateToUse = Integer.toString(CallRates.Uganda);
        } else if (mobileNumber.contains(CountryCodes.Ukraine)) {
            rateToUse = Integer.toString(CallRates.Ukraine);
        } else if (mobileNumber.contains(CountryCodes.UnitedArabEmirates)) {
            rateToUse = Integer.toString(CallRates.UnitedArabEmirates);
        } else if (mobileNumber.contains(CountryCodes.UnitedKingdom)) {
            rateToUse = Integer.toString(CallRates.UnitedKingdom);
        } else if (CountryCodes.UnitedStatesofAmerica.equals(dialingCode)) {
            rateToUse = Integer.toString(CallRates.UnitedStatesofAmerica);
        } else if (mobileNumber.contains(CountryCodes.Uruguay)) {
            rateToUse = Integer.toString(CallRates.Uruguay);
        } else if (mobileNumber.contains(CountryCodes.Uzbekistan)) {
            rateToUse = Integer.toString(CallRates.Uzbekistan);
        } else if (mobileNumber.contains(CountryCodes.Vanuatu)) {
            rateToUse = Integer.toString(CallRates.Vanuatu);
        } else if (mobileNumber.contains(CountryCodes.VaticanCity)) {
            rateToUse = Integer.toString(CallRates.VaticanCity);
        } else if (mobileNumber.contains(CountryCodes.Venezuela)) {
            rateToUse = Integer.toString(CallRates.Venezuela);
        } else if (mobileNumber.contains(CountryCodes.Vietnam)) {
            rateToUse = Integer.toString(CallRates.Vietnam);
        } else if (mobileNumber.contains(CountryCodes.VirginIslands)) {
            rateToUse = Integer.toString(CallRates.VirginIslands);
        } else if (mobileNumber.contains(CountryCodes.VirginIslandsoftheUnitedStates)) {
            rateToUse = Integer.toString(CallRates.VirginIslandsoftheUnitedStates);
        } else if (mobileNumber.contains(CountryCodes.Wales)) {
            rateToUse = Integer.toString(CallRates.Wales);
        } else if (mobileNumber.contains(CountryCodes.WallisandFutuna)) {
            rateToUse = Integer.toString(CallRates.WallisandFutuna);
        } else if (mobileNumber.contains(CountryCodes.WesternSahara)) {
            rateToUse = Integer.toString(CallRates.WesternSahara);
        } else if (mobileNumber.contains(CountryCodes.Yemen)) {
            rateToUse = Integer.toString(CallRates.Yemen);
        } else if (mobileNumber.contains(CountryCodes.Zambia)) {
            rateToUse = Integer.toString(CallRates.Zambia);
        } else if (mobileNumber.contains(CountryCodes.Zimbabwe)) {
            rateToUse = Integer.toString(CallRates.Zimbabwe);
        }

        // The two result forms differ: a matched rate comes back as integer text such as "12", the
        // fallback as double text such as "12.0". Double.parseDouble reads both. Integer.parseInt
        // throws NumberFormatException on the fallback form, and a string comparison treats "12"
        // and "12.0" as different.
        return rateToUse;
    }

    /** The longest CountryCodes constant that the number begins with, or null when none does. */
    private static String dialingCode(String mobileNumber) {
        // null, not the empty string, marks "no match", and checkCountry's equality branches make
        // a null result simply false. Because of the null check below, the first candidate found
        // is taken whatever its length.
        String longest = null;
        // getFields returns every public field of CountryCodes, including inherited public ones,
        // in no guaranteed order, and this scan runs on every call. Order does not change the
        // answer. Two prefixes of the same number with equal length are the same string, so the
        // length comparison always settles on one value.
        for (Field field : CountryCodes.class.getFields()) {
            try {
                // get(null) reads a static field without an instance, and the cast expects a
                // String. Every public field of CountryCodes must therefore be a non-null static
                // String, since startsWith(null) would also throw, for this loop to finish without
                // an exception.
                String code = (String) field.get(null);
                // Worked example with made-up constants "+5" and "+58" and the number "+5812345".
                // If "+5" is seen first it is stored because longest is null; then "+58" replaces
                // it because 3 > 2. If "+58" comes first, "+5" is skipped because 2 is not greater
                // than 3. Both orders return "+58". A constant occurring later in the number, as
                // in "00+58", does not count, since startsWith tests only index 0.
                if (mobileNumber.startsWith(code)
                        && (longest == null || code.length() > longest.length())) {
                    longest = code;
                }
            } catch (IllegalAccessException e) {
                // IllegalAccessException is checked, so it is wrapped in an unchecked
                // IllegalStateException with the original as its cause. checkCountry catches
                // nothing, so the exception escapes to its caller instead of a rate.
                throw new IllegalStateException(e);
            }
        }
        // The result is a value read from a CountryCodes field, or null. checkCountry compares it
        // only by value with equals, never by reference.
        return longest;
    }
}
