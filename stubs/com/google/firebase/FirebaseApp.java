/*
 * Stand-in for the Firebase app entry point: the Firebase servers can't be had here, so
 * initializeApp opens the local stand-in database (see FirebaseDatabase) in the app's files folder.
 */
package com.google.firebase;

import android.content.Context;

import com.google.firebase.database.FirebaseDatabase;

public class FirebaseApp {
    private FirebaseApp() {
    }

    public static FirebaseApp initializeApp(Context context) {
        FirebaseDatabase.open(context.getFilesDir());
        return new FirebaseApp();
    }
}
