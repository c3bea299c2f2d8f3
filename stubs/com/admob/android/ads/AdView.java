// Stand-in for the AdMob SDK (not the real library): the banner view, named by AdListener only.
package com.admob.android.ads;

public class AdView {
}
