/*
 * Restores the shared session in LogoActivity.sessionMP from a file written with Java
 * serialization, the format Save.SaveSession produces. After an IOException or
 * ClassNotFoundException, or when the stored state is above 41, a fresh SessionMP is set instead,
 * so sessionMP is assigned on each of those paths.
 */
package com.pi.mypresident.SaveAndGet;

import com.pi.mypresident.main.LogoActivity;
import com.pi.mypresident.objects.SessionMP;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;

public class Get
{

    public static void GetSavedSession(File mFile)
    {
        try (FileInputStream fileIn = new FileInputStream(mFile);
             ObjectInputStream ToRead = new ObjectInputStream(fileIn))
        {


                System.out.println("Ok");
                SessionMP obj = (SessionMP) ToRead.readObject();
                   // Example: a saved CurrentState of 42 is dropped for a new session, while 41 is
                   // kept as read.
                   if(obj.CurrentState>41){
                        LogoActivity.sessionMP = new SessionMP();
                   }else{
                       LogoActivity.sessionMP = obj;
                   }
                    System.out.println("ICI:254 "+LogoActivity.sessionMP.CurrentState);

            }catch(IOException e)
            {
                System.out.println("ERREUR1");
                e.printStackTrace();
                LogoActivity.sessionMP = new SessionMP();

            }catch(ClassNotFoundException e)
            {
                System.out.println("ERREUR2");

                e.printStackTrace();
                LogoActivity.sessionMP = new SessionMP();
            }
    }
}
