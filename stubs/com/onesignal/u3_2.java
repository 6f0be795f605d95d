// Stand-in for a OneSignal class under its shrunk name: only a parameter type in the app.
package com.onesignal;

public class u3_2 {
}
