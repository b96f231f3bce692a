package com.pi.mypresident.SaveAndGet;

import android.os.Environment;

public class Directory
{
    public static String GetDirectory(){
        String Directory =  Environment.getExternalStorageDirectory().getPath()+"/Android/data/";
        return Directory;
    }
}
