package com.mitedex.fivesupdater.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    SharedPreferences sharedpreferences;

    private String UPDATER_PREF_NAME = "UPDATER_APP_PREF";

    public PreferenceHelper(Context context) {
        // MODE_PRIVATE keeps the file to this app, and every instance opens the same named file.
        sharedpreferences = context.getSharedPreferences(UPDATER_PREF_NAME, Context.MODE_PRIVATE);
    }

    //set number of trials
    public void setPrefForNumOfTrial(String key, int value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putInt(key, value);
        // commit() writes synchronously on the caller's thread; its success result is ignored.
        editor.commit();
    }

    //get the number of trials
    public int getPrefForNumOfTrial(String key) {
        // A missing or removed key reads as 1, so removing a count resets it to 1, not 0.
        return sharedpreferences.getInt(key, 1);
    }

    //remove the number of trials
    public void removePrefForNumOfTrial(String key) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.remove(key);
        editor.commit();
    }


    //set whether term condition is accepted
    public void setPrefForTermCondition(boolean value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("termcondition", value);
        editor.commit();
    }

    //term condition is accepted or not
    public boolean getPrefForTermCondition() {
        // Reads false until accepted, and again after clearAllPreference().
        return sharedpreferences.getBoolean("termcondition", false);
    }

    //set whether the experience dialog was shown
    public void setPrefForExperienceDialog(boolean value) {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.putBoolean("experiencedialog", value);
        editor.commit();
    }

    //experience dialog was shown or not
    public boolean getPrefForExperienceDialog() {
        return sharedpreferences.getBoolean("experiencedialog", false);
    }

    /**
     * Wipes every key in the file, so trial counts and term acceptance fall back to their
     * defaults.
     */
    public void clearAllPreference() {
        SharedPreferences.Editor editor = sharedpreferences.edit();
        editor.clear();
        editor.commit();
    }
}
