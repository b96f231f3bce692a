/*
 * Writes a SessionMP to the given file with Java serialization, the format Get.GetSavedSession
 * reads back.
 */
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
            // createNewFile returns false without error when the file already exists, and the
            // stream below then overwrites it.
            mFile.createNewFile();
            try (FileOutputStream fileOut = new FileOutputStream(mFile);
                 ObjectOutputStream oos = new ObjectOutputStream(fileOut)) {
                oos.writeObject(ToSave);
            }
        } catch (IOException e)
        {

            e.printStackTrace();
        }
    }
}
