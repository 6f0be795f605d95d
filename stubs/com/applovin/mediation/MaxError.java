// Stand-in for AppLovin MAX's MaxError: a load or display failure.
package com.applovin.mediation;

public interface MaxError {
}
