package com.cydario.dywl;

import android.app.Activity;

import org.junit.Test;

/**
 * The app's host under Robolectric: with the stand-in server running, it launches the splash
 * Lunch_Act as a launcher does, starts the screen the app opens next, and prints that screen and the
 * texts it shows. Run: mvn -o -q test -Dtest=AppHost
 */
public class AppHost extends AppTestBase {

    @Test
    public void start() {
        Activity screen = launch();
        System.out.println("screen: " + screen.getClass().getName());
        System.out.println("texts: " + texts(screen.getWindow().getDecorView()));
    }
}
