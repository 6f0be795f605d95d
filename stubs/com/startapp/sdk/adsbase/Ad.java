// Stand-in for StartApp's Ad: the base of its ad objects.
package com.startapp.sdk.adsbase;

public abstract class Ad {
}
