// Stand-in for the Google Mobile Ads SDK (not served here): the type AdapterLottoItem names.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
