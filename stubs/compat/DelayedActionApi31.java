package compat;

import app.wallpaper.core.DelayedAction;

/**
 * Stand-in for the API 31 launch-screen installer of androidx core-splashscreen
 * (SplashScreen.Impl31), which is not in the build; install() keeps the app theme like kind 7.
 */
public class DelayedActionApi31 extends DelayedAction {
    public DelayedActionApi31(Object activity) {
        super(7, activity);
    }
}
