/*
 * Creates folder curr and writes ipAddr as UTF-8 into curr/ipAddr.json, replacing its previous
 * content. It returns false only when opening or writing the file fails.
 */
package com.lq.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;

public class LjfMakeDirUtil {

    public static Boolean initDataFileByPath(String curr, String ipAddr) {
        File file = new File(curr);
        file.mkdirs();
        File fileIpAddr = new File(curr, "ipAddr.json");
        try {
            // A failure here is only printed, because FileOutputStream below creates the file
            // anyway or fails itself.
            fileIpAddr.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        try (BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(new File(curr, "ipAddr.json")), StandardCharsets.UTF_8))) {
            bufferedWriter.write(ipAddr);
            bufferedWriter.flush();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

}
