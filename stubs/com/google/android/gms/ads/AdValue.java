/*
 * Immutable once built, and zza is the only way to make one because the constructor is private.
 */
package com.google.android.gms.ads;

/**
 * Stand-in for the AdMob SDK's paid-event value: precision, currency and value in micros.
 */
public final class AdValue {

    public final int precisionType;
    public final String currencyCode;
    public final long valueMicros;

    private AdValue(int precisionType, String currencyCode, long valueMicros) {
        this.precisionType = precisionType;
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public static AdValue zza(int precisionType, String currencyCode, long valueMicros) {
        return new AdValue(precisionType, currencyCode, valueMicros);
    }

    public int getPrecisionType() {
        return precisionType;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
