/*
 * App-wide static premium flags plus two string constants naming the premium options.
 */
package com.talvatra.common;

public class PremiumClass {
    public static boolean isPremium;
    public static boolean oncePremiumCheck;
    public static final String PREMIUM = "premium";
    public static final String PREMIUM_ANNUAL = "premium_annual";
}
