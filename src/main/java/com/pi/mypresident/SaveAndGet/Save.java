package com.pi.mypresident.SaveAndGet;

import com.pi.mypresident.objects.SessionMP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;

public class Save {

    public static void SaveSession(File mFile,SessionMP ToSave)
    {
        try
        {

            System.out.println("ICI:254 ");
            mFile.createNewFile();
            ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(mFile));
            oos.writeObject(ToSave);
            oos.close();
        } catch (IOException e)
        {

            e.printStackTrace();
        }
    }
}
