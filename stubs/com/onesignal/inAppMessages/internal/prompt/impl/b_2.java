package com.onesignal.inAppMessages.internal.prompt.impl;

/**
 * Stand-in for the OneSignal in-app message prompt type (type only; app/eldador/InAppMessageState
 * holds one).
 */
public class b_2 {
}
