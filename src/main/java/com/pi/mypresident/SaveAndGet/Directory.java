/*
 * Builds the path of the Android/data/ folder on external storage, ending in a slash.
 */
package com.pi.mypresident.SaveAndGet;

import android.os.Environment;

public class Directory
{
    public static String GetDirectory(){
        return Environment.getExternalStorageDirectory().getPath()+"/Android/data/";
    }
}
