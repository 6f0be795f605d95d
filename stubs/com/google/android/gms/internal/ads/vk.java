// Stand-in for the Play services mediation adapter creator handed to the AdLoader.Builder task.
package com.google.android.gms.internal.ads;

public final class vk {
}
